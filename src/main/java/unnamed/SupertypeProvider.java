/*
 * Joins two source interfaces and offers their supertype lookup as a static helper that forwards
 * to ClassDescriptorSource.Companion.
 */
package unnamed;

import java.util.List;

public interface SupertypeProvider extends ClassifierSource, ClassDescriptorSource {

    final class ContractHelper {

        public static List<Supertype> getSupertypes(SupertypeProvider clazz) {
            return ClassDescriptorSource.Companion.getSupertypes(clazz);
        }

    }

}
