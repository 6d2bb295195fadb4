/*
 * Supplies the checkout's PayPal settings: one lazily created PayPalService on the app's API
 * client, a fixed USD currency, and return and cancel URLs built from the shop_url string
 * resource.
 */
package unnamed;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

/**
 * The PayPal settings of the checkout: the PayPal service (on the app's API client, so the PayPal
 * paths resolve against its host), the currency, and the pages PayPal sends the buyer back to
 * (under R.string.shop_url) after approving or cancelling.
 */
public final class ConfigRepository {
    public static final String CURRENCY = "USD";

    public final Object accountConfig;
    private PayPalService payPalService;

    public ConfigRepository(Object accountConfig) {
        this.accountConfig = accountConfig;
    }

    public synchronized PayPalService getPayPalService() {
        if (payPalService == null) {
            // Built once under the method's lock, so concurrent callers share a single instance.
            payPalService = PayPalServiceImpl.factory.create(VSApplication.getInstance().getNetworkModule().getApiClient());
        }
        return payPalService;
    }

    public String getCurrency() {
        return CURRENCY;
    }

    public String getPayPalReturnUrl() {
        // Rebuilt on each call as the shop_url value followed by /paypal/return, with no slash
        // added or removed.
        return VSApplication.getInstance().getString(R.string.shop_url) + "/paypal/return";
    }

    public String getPayPalCancelUrl() {
        return VSApplication.getInstance().getString(R.string.shop_url) + "/paypal/cancel";
    }
}
