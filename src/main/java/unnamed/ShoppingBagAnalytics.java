/*
 * Sends shopping-bag analytics events through AnalyticsEvents.INSTANCE. Each track method fires
 * one action with fixed labels plus the caller's string, except trackPageView, which fires a page
 * event with the current page name. The static $default methods follow Kotlin's default-argument
 * convention: a set bit in mask n replaces the matching argument with null, and o is ignored.
 */
package unnamed;

public final class ShoppingBagAnalytics {
	
	public static final ShoppingBagAnalytics INSTANCE = new ShoppingBagAnalytics();

	public static void trackApplyOffers$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		// Example: n = 1 calls trackApplyOffers(null), while n = 0 passes s through; the other
		// single-string $default methods work the same way.
		shoppingBagAnalytics.trackApplyOffers((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackCheckout$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackCheckout((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackCloseShoppingBag$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackCloseShoppingBag((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackEditAppliedOffers$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackEditAppliedOffers((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackLiveChat$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackLiveChat((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackPageView$default(final ShoppingBagAnalytics shoppingBagAnalytics, final SimpleCheckoutOrderDetail checkoutOrderDetail, final Throwable t, final int n, final Object o) {
		// Only bit 0x2 is tested, matching t in second place, so checkoutOrderDetail is always
		// passed as given.
		shoppingBagAnalytics.trackPageView(checkoutOrderDetail, (n & 0x2) != 0x0 ? null : t);
	}

	public static void trackPaypal$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackPaypal((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackProductSelected$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackProductSelected((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackRemoveProduct$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final SimpleCheckoutOrderDetail checkoutOrderDetail, final String s2, final Throwable t, final int n, final Object o) {
		// Bits 0x1, 0x2, 0x4 and 0x8 cover s, checkoutOrderDetail, s2 and t in that order; n = 0xA
		// (10) nulls checkoutOrderDetail and t.
		shoppingBagAnalytics.trackRemoveProduct((n & 0x1) != 0x0 ? null : s, (n & 0x2) != 0x0 ? null : checkoutOrderDetail,
				(n & 0x4) != 0x0 ? null : s2, (n & 0x8) != 0x0 ? null : t);
	}

	public static void trackSignInFromBag$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackSignInFromBag((n & 0x1) != 0x0 ? null : s);
	}

	public static void trackSignInFromHeader$default(final ShoppingBagAnalytics shoppingBagAnalytics, final String s, final int n, final Object o) {
		shoppingBagAnalytics.trackSignInFromHeader((n & 0x1) != 0x0 ? null : s);
	}

	public final void trackApplyOffers(final String s) {
		// Mask 2016 is bits 5 through 10 (32 + 64 + 128 + 256 + 512 + 1024), so the six trailing
		// nulls are placeholders that trackAction$default replaces with its defaults and only the
		// first five arguments are real. The other single-string actions use the same mask.
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Apply Offers", "shopping bag", s, "shopping bag cta", "apply offers", null, null, null, null, null, null, 2016, null);
	}

	public final void trackCheckout(final String s) {
		// Checkout is filed under the purchase cta category, as trackPaypal is.
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Checkout", "shopping bag", s, "purchase cta", "checkout", null, null, null, null, null, null, 2016, null);
	}

	public final void trackCloseShoppingBag(final String s) {
		// Filed as a header cta, like trackSignInFromHeader.
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Close Shopping bag", "shopping bag", s, "header cta", "close shopping bag", null, null, null, null, null, null, 2016, null);
	}

	public final void trackEditAppliedOffers(final String s) {
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Edit Applied Offers", "shopping bag", s, "shopping bag cta", "edit applied offers", null, null, null, null, null, null, 2016, null);
	}

	public final void trackLiveChat(final String s) {
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Live Chat", "shopping bag", s, "shopping bag cta", "live chat", null, null, null, null, null, null, 2016, null);
	}

	public final void trackPageView(final SimpleCheckoutOrderDetail checkoutOrderDetail, final Throwable t) {
		// Mask 32 sets only bit 5, so just the null after t is defaulted; the page name is read
		// from Analytics2.INSTANCE at call time.
		AnalyticsEvents.trackPage$default(AnalyticsEvents.INSTANCE, "Page Name", "shopping bag", Analytics2.INSTANCE.getPageName(), checkoutOrderDetail, t, null, "Shopping View", 32, null);
	}

	public final void trackPaypal(final String s) {
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Paypal", "shopping bag", s, "purchase cta", "paypal", null, null, null, null, null, null, 2016, null);
	}

	public final void trackProductSelected(final String s) {
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Product Selected", "shopping bag", s, "shopping bag cta", "product selected", null, null, null, null, null, null, 2016, null);
	}

	public final void trackRemoveProduct(final String s, final SimpleCheckoutOrderDetail checkoutOrderDetail, final String s2, final Throwable t) {
		// Mask 1280 is 1024 + 256, bits 10 and 8, so only the two nulls are defaulted while
		// checkoutOrderDetail, s2, t and the Shopping Remove label go through.
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Remove Product", "shopping bag", s, "shopping bag cta", "remove product", checkoutOrderDetail, s2, t, null, "Shopping Remove", null, 1280, null);
	}

	public final void trackSignInFromBag(final String s) {
		// Same Sign in action as trackSignInFromHeader; only the category, shopping bag cta here
		// versus header cta there, tells the two apart.
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Sign in", "shopping bag", s, "shopping bag cta", "sign in", null, null, null, null, null, null, 2016, null);
	}

	public final void trackSignInFromHeader(final String s) {
		AnalyticsEvents.trackAction$default(AnalyticsEvents.INSTANCE, "Sign in", "shopping bag", s, "header cta", "sign in", null, null, null, null, null, null, 2016, null);
	}
}
