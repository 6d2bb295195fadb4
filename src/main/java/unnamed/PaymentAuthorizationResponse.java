/*
 * Gson fills the three fields from the reply to a payment creation. getLink scans links in order
 * for a rel, and getApprovalUrl uses it to find the page the caller sends the buyer to.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A created PayPal payment: its id, state ("created" until the buyer approves) and links (approval_url: the page the buyer approves on). */
public final class PaymentAuthorizationResponse {
    @SerializedName("id")
    public final String id;
    @SerializedName("state")
    public final String state;
    @SerializedName("links")
    public final List<Link> links;

    public PaymentAuthorizationResponse(String id, String state, List<Link> links) {
        this.id = id;
        this.state = state;
        this.links = links;
    }

    /** Default-argument constructor: bit 1 of mask leaves out id, 2 state, 4 links. */
    public PaymentAuthorizationResponse(String id, String state, List<Link> links, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with null before the main constructor runs: mask 5
        // (bits 1 and 4) keeps only state, and mask 0 keeps all three.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : links);
    }

    public final String getId() {
        return id;
    }

    public final String getState() {
        return state;
    }

    public final List<Link> getLinks() {
        return links;
    }

    /** The href of the link with the given rel, or null. */
    public final String getLink(String rel) {
        // A reply without links, or a response built with mask bit 4, yields null instead of
        // failing.
        if (links == null) return null;
        for (Link link : links) {
            // Null entries are skipped and the first matching rel wins. rel itself must not be
            // null once a non-null link is reached, because equals is called on it.
            if (link != null && rel.equals(link.rel)) return link.href;
        }
        return null;
    }

    public final String getApprovalUrl() {
        return getLink("approval_url");
    }

    /** A HATEOAS link of the payment. */
    public static final class Link {
        @SerializedName("href")
        public String href;
        @SerializedName("rel")
        public String rel;
        @SerializedName("method")
        public String method;
    }
}
