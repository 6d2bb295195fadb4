package com.obnolix.vsaa.giftcards;

import static com.obnolix.vsaa.checkout.Checkout.serverOrder;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.checkout.Checkout;
import com.obnolix.vsaa.shopping.ui.ShoppingActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CheckoutFragment;
import unnamed.SelectGiftCardFragment;

/** Issue 12 job 2: a saved gift card selected from the checkout's gift card panel is applied to the order. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardCheckoutTest {
    private AppDriver driver;

    private boolean waitFor(BooleanSupplier done) throws Exception {
        return Checkout.waitFor(driver, done);
    }

    private Fragment screen() {
        return ((ShoppingActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void savedCardSelectedAtCheckoutIsAppliedToTheOrder() throws Exception {
        // The shopper's saved bag becomes the session's order on sign-in; the saved card 7890 has a balance.
        Checkout.setSavedBag("SKU-1001");
        driver = new AppDriver();
        Checkout.signIn(driver);
        // A bag link reaching the dashboard opens the native bag (see checkout/Checkout.openBag).
        Checkout.openBag(driver);
        assertTrue(driver.describe(), waitFor(() -> driver.describe().contains("Lace Push-Up Bra")));
        driver.current.findViewById(R.id.checkout_button).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof CheckoutFragment));
        driver.runFor(Duration.ofSeconds(1));

        // The shopper has a card with a balance, so the gift card panel opens the selection list.
        screen().requireView().findViewById(R.id.payment_gift_card_add_cta).performClick();
        assertTrue(driver.describe(), waitFor(() -> screen() instanceof SelectGiftCardFragment));
        assertTrue(driver.describe(), waitFor(() -> row("7890") != null));
        row("7890").performClick();

        assertTrue(driver.describe(), waitFor(() -> serverOrder().contains("\"uuid\":\"6006491234567890\"")));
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

}
