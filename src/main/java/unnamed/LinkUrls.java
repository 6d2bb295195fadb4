/*
 * Holds one link read by Gson as href, rel and method strings, with equality and hashing over all
 * three fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkUrls {
    @Expose
    @SerializedName(value = "href")
    public final String href;
    /**
     * rel has no getter, so in this class only equals, hashCode and toString read it.
     */
    @Expose
    @SerializedName(value = "rel")
    public final String rel;
    @Expose
    @SerializedName(value = "method")
    public final String linkMethod;

    public final String getHref() {
        return href;
    }

    public final String getLinkMethod() {
        return linkMethod;
    }

    public LinkUrls(String href, String rel, String linkMethod) {
        super();
        this.href = href;
        this.rel = rel;
        this.linkMethod = linkMethod;
    }

    public LinkUrls(String href, String rel, String linkMethod, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with null: bit 1 for href, bit 2 for rel and bit 4
        // for linkMethod. A mask of 7 nulls all three.
        this((defaultsMask & 1) != 0 ? null : href, (defaultsMask & 2) != 0 ? null : rel, (defaultsMask & 4) != 0 ? null : linkMethod);
    }

    public LinkUrls() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinkUrls) {
                LinkUrls that = (LinkUrls) other;
                if (Intrinsics.areEqual(href, that.href) && Intrinsics.areEqual(rel, that.rel)
                        && Intrinsics.areEqual(linkMethod, that.linkMethod)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so three null fields give (0 * 31 + 0) * 31 + 0 = 0.
        int result = (href != null ? href.hashCode() : 0) * 31;
        result = (result + (rel != null ? rel.hashCode() : 0)) * 31;
        return result + (linkMethod != null ? linkMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "LinkURLs(href=" + href + ", rel=" + rel + ", linkMethod=" + linkMethod + ")";
    }
}
