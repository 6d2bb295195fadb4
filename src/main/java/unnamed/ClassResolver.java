/*
 * Maps a Java class description to a resolved TextStyle by trying three routes in turn. A
 * source-origin class with a known qualified name comes from the resolver cache. A nested class
 * resolves its outer class recursively and looks its own name up in that class's inner-classes
 * scope. Any other class with a qualified name is searched for in the first package fragment of
 * its parent package. Any route that comes up empty returns null.
 */
package unnamed;

/**
 * This class provides resolution from a Java Class to a ClassDescriptor.
 */
public final class ClassResolver {
    public final PackageFragmentSource packageFragmentProvider;
    public final ResolverCache javaResolverCache;

    public ClassResolver(PackageFragmentSource packageFragmentProvider, ResolverCache javaResolverCache) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        this.packageFragmentProvider = packageFragmentProvider;
        this.javaResolverCache = javaResolverCache;
    }

    public final PackageFragmentSource getPackageFragmentProvider() {
        return this.packageFragmentProvider;
    }

    public final TextStyle resolveClass(Descriptor javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        FqName fqName = javaClass.getFqName();
        // Only source-origin classes use the cache; binary classes with a name fall through to the
        // outer-class or package lookup.
        if (fqName != null && javaClass.getOriginKind() == ClassOriginKind.SOURCE) {
            return this.javaResolverCache.getSourceClass(fqName);
        }
        Descriptor outerClass = javaClass.getOuterClass();
        if (outerClass != null) {
            // Nested class: look it up in the resolved outer class's inner classes scope
            TextStyle outerResolved = resolveClass(outerClass);
            ClassifierScope innerScope = outerResolved != null ? outerResolved.getInnerClassesScope() : null;
            Classifier classifier = innerScope != null
                    ? innerScope.getClassifier(javaClass.getName(), LookupOrigin.FROM_JAVA_LOADER)
                    : null;
            // A missing outer class, a missing scope, or a classifier that is not a TextStyle all
            // give null.
            return classifier instanceof TextStyle ? (TextStyle) classifier : null;
        }
        // A top-level class with no qualified name cannot be found by package, so resolution
        // stops.
        if (fqName == null) {
            return null;
        }
        PackageFragmentSource packageFragmentProvider = this.packageFragmentProvider;
        FqName parentName = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parentName, "fqName.parent()");
        // Only the first fragment registered for the parent package is searched; if none is
        // registered, the result is null.
        PackageFragment packageFragment = CollectionUtils.firstOrNull(packageFragmentProvider.getPackageFragments(parentName));
        return packageFragment != null ? packageFragment.findClass(javaClass) : null;
    }
}
