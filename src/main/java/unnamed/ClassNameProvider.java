/*
 * Lists the class names in a package given its fully qualified name; the Empty singleton returns
 * an empty list for every package.
 */
package unnamed;

import java.util.List;

public interface ClassNameProvider {
   List<String> getClassNames(String packageFqName);

   public static final class Empty implements ClassNameProvider {
      public static final ClassNameProvider.Empty EMPTY = new ClassNameProvider.Empty();

      @Override
      public List<String> getClassNames(String packageFqName) {
         q62.f(packageFqName, "packageFqName");
         return ArrayIterables.emptyList();
      }
   }
}
