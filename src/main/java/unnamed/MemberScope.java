package unnamed;

import java.util.Collection;

/**
 * Each lookup is scoped to the class descriptor it is given; getFunctions also filters by name.
 */
public interface MemberScope {

    /**
     * Returns a collection of functions with the given name.
     *
     * @param name              the name to look for.
     * @param classDescriptor the class descriptor.
     * @return a collection of functions.
     */
    Collection<FunctionDeclaration> getFunctions(Element name, TextStyle classDescriptor);

    /**
     * Returns a collection of constructors for the given class descriptor.

     * @param classDescriptor the class descriptor.
     * @return a collection of constructors.
     */
    Collection<TrackGroupArray> getConstructors(TextStyle classDescriptor);

    /**
     * Returns a collection of nested classifiers for the given class descriptor.
     *
     * @param classDescriptor the class descriptor.
     * @return a collection of nested classifiers.
     */
    Collection<AbstractEquatableNode> getNestedClassifiers(TextStyle classDescriptor);

    /**
     * Returns a collection of function names for the given class descriptor.
     *
     * @param classDescriptor the class descriptor.
     * @return a collection of function names.
     */
    Collection<Element> getFunctionNames(TextStyle classDescriptor);


    /**
     * A scope with no members. Every lookup returns an empty list whatever name or descriptor is
     * given, so callers can use it in place of a real scope without a null check.
     */
    final class EmptyMemberScope implements MemberScope {
        /**
         * One shared instance serves all callers, since the scope holds no state.
         */
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override
        public Collection<FunctionDeclaration> getFunctions(Element name, TextStyle classDescriptor) {
            Intrinsics.f(name, "name");
            Intrinsics.f(classDescriptor, "classDescriptor");
            return ArrayIterables.emptyList();
        }

        @Override
        public Collection<TrackGroupArray> getConstructors(TextStyle classDescriptor) {
            Intrinsics.f(classDescriptor, "classDescriptor");
            return ArrayIterables.emptyList();
        }

        @Override
        public Collection<AbstractEquatableNode> getNestedClassifiers(TextStyle classDescriptor) {
            Intrinsics.f(classDescriptor, "classDescriptor");
            return ArrayIterables.emptyList();
        }

        @Override
        public Collection<Element> getFunctionNames(TextStyle classDescriptor) {
            Intrinsics.f(classDescriptor, "classDescriptor");
            return ArrayIterables.emptyList();
        }
    }
}
