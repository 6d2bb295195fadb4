/*
 * Source element for a package fragment: the constructor checks the fragment for null through
 * NullChecks, getSource returns the shared NamedItem.EMPTY, and toString prints the fragment with
 * its content map's keys.
 */
package unnamed;

public final class PackageSourceElement implements SourceElement {
    public final PackageFragment packageFragment;

    public PackageSourceElement(PackageFragment packageFragment) {
        NullChecks.checkParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    public NamedItem getSource() {
        NamedItem EMPTY = NamedItem.EMPTY;
        NullChecks.checkExpressionValue(EMPTY, "SourceFile.NO_SOURCE_FILE");
        return EMPTY;
    }

    @Override
    public String toString() {
        return packageFragment + ": " + packageFragment.getContentMap().keySet();
    }

}
