package com.obnolix.vsaa.giftcards;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CheckoutFragment;
import unnamed.SelectGiftCardFragment;
import unnamed.ShopHttp;
import unnamed.SignInFragment;

/** Issue 12 job 2: a saved gift card selected from the checkout's gift card panel is applied to the order. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardCheckoutTest {
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        TestServer.ensureStarted();
    }

    private boolean waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 75 && !done.getAsBoolean(); i++) driver.runFor(Duration.ofMillis(200));
        return done.getAsBoolean();
    }

    private Fragment screen() {
        return ((ShoppingActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void savedCardSelectedAtCheckoutIsAppliedToTheOrder() throws Exception {
        // The shopper's saved bag becomes the session's order on sign-in; the saved card 7890 has a balance.
        JsonObject line = new JsonObject();
        line.addProperty("sku", "SKU-1001");
        line.addProperty("quantity", 1);
        JsonArray bag = new JsonArray();
        bag.add(line);
        shopper().add("bag", bag);
        Intent signIn = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("Entry Point", "More");
        driver = new AppDriver().start(signIn).runFor(Duration.ofMillis(500));
        SignInFragment form = (SignInFragment) ((SignInActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SIGNIN");
        form.binding.signInEmail.setEditTextValue("shopper@example.com");
        form.binding.signInPassword.setEditTextValue("Shopper123");
        form.binding.secureSignIn.performClick();
        assertTrue(waitFor(() -> VSApplication.getInstance().getUserSession().isLoggedIn()));
        // A bag link reaching the dashboard opens the native bag (see checkout/BagCheckoutTest).
        VSApplication.getInstance().fetchAccountThenNotify();
        assertTrue(waitFor(() -> VSApplication.getInstance().getAbActiveService().isEnabled()));
        LBModuleLink link = new LBModuleLink();
        link.click_behaviour_type = "Shop Tab Link";
        link.href = TestServer.ensureStarted().baseUrl() + "/shop/checkout";
        Intent dashboard = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        driver.start(dashboard).runFor(Duration.ofMillis(500));
        ((DashboardActivity) driver.current).onNewIntent(new Intent(dashboard).putExtra("EXTRA_CTA", link));
        assertTrue(driver.describe(), waitFor(() -> driver.current instanceof ShoppingActivity));
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Cotton Cheeky Panty")));
        driver.current.findViewById(R.id.checkout_button).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment));
        driver.runFor(Duration.ofSeconds(1));

        // The shopper has a card with a balance, so the gift card panel opens the selection list.
        screen().requireView().findViewById(R.id.payment_gift_card_add_cta).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SelectGiftCardFragment));
        assertTrue(driver.describe(), waitFor(() -> row("7890") != null));
        row("7890").performClick();

        assertTrue(driver.describe(), waitFor(() -> serverOrder().contains("\"cardNumber\":\"6006491234567890\"")));
    }

    /** The check box of the listed card ending in these digits. */
    private CheckBox row(String lastFour) {
        RecyclerView list = screen().requireView().findViewById(R.id.applied_gift_cards_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View child = row.getChildAt(j);
                if (child instanceof TextView && !(child instanceof CheckBox) && ((TextView) child).getText().toString().contains(lastFour)) {
                    return (CheckBox) row.getChildAt(0);
                }
            }
        }
        return null;
    }

    /** The session's current order as the stand-in server answers it to the app's shop client. */
    private static String serverOrder() {
        return ShopHttp.get("checkout/order", JsonObject.class).blockingGet().toString();
    }

    private static JsonObject shopper() {
        try {
            java.lang.reflect.Field field = stubs.server.StubServer.class.getDeclaredField("state");
            field.setAccessible(true);
            JsonObject state = (JsonObject) field.get(TestServer.ensureStarted());
            for (JsonElement user : state.getAsJsonObject("shop").getAsJsonArray("users")) {
                if ("shopper@example.com".equals(user.getAsJsonObject().get("email").getAsString())) return user.getAsJsonObject();
            }
            throw new AssertionError("no served shopper");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
