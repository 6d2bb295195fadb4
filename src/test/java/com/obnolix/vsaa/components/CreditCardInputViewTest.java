/*
 * Drives a CreditCardInputView, inflated on the component theme, under Robolectric. Text set on
 * the number and expiry fields is reformatted as it is entered, validation reports through the
 * card field's hint text and colour, and setError marks both fields. inflate builds a fresh view
 * before every test, so no state carries between tests. Validity rests on the
 * CreditCardActionListener: with none set the number is rejected, and the Listener here accepts
 * every number and expiry.
 */
package com.obnolix.vsaa.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import com.alvenia.libs.shopping.ui.view.CreditCardInputView;
import com.alvenia.libs.ui.components.input.InputComponent;
import com.obnolix.vsaa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CardType;

/** The card form: numbers grouped by brand, the expiry gets its separator, the listener decides validity. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardInputViewTest {
    private CreditCardInputView view;
    private InputComponent cardField;
    private InputComponent expiryField;

    @Before
    public void inflate() {
        // The view is built on ComponentLibTheme rather than the bare application, and with a null
        // attribute set, so it takes its defaults.
        view = new CreditCardInputView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ComponentLibTheme), null);
        cardField = view.findViewById(R.id.credit_card_input_card_number);
        expiryField = view.findViewById(R.id.credit_card_expiration_input);
    }

    @Test
    public void typedNumbersAreGroupedByBrandAndExpiryGetsSeparator() {
        EditText number = cardField.getInputTextField();
        number.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", number.getText().toString());
        number.setText("378282246310005");
        // A 15-digit number starting 37 groups as 4-6-5, while the 16-digit Visa above groups as
        // 4-4-4-4, so the grouping follows the brand that CardType detects.
        assertEquals("3782 822463 10005", number.getText().toString());

        EditText expiry = expiryField.getInputTextField();
        expiry.setText("1225");
        // Four digits gain a slash after the month pair: "1225" becomes "12/25".
        assertEquals("12/25", expiry.getText().toString());
    }

    @Test
    public void numberIsInvalidWithoutListenerAndShowsTheError() {
        assertFalse(view.validateCardNumberInput());
        // Entering the error state starts label animations, and without idling the looper the
        // hint's text and colour would be read before they settle.
        settleAnimations();
        assertEquals("Enter a valid card number", hint(cardField).getText().toString());
        assertEquals(errorColor(), hint(cardField).getCurrentTextColor());
    }

    @Test
    public void listenerAcceptingTheNumberLeavesNoError() {
        view.setCreditCardActionListener(new Listener());
        cardField.getInputTextField().setText("4111111111111111");
        assertTrue(view.validateCardNumberInput());
        // Only the absence of the error text and colour is checked, not which label is shown in
        // their place.
        assertNotEquals("Enter a valid card number", hint(cardField).getText().toString());
        assertNotEquals(errorColor(), hint(cardField).getCurrentTextColor());
    }

    @Test
    public void declinedCardPutsBothFieldsInError() {
        // setError is called on the whole view, and both fields' hints are read to show that one
        // call marks both.
        view.setError("Card declined");
        settleAnimations();
        assertEquals("Card declined", hint(cardField).getText().toString());
        assertEquals(errorColor(), hint(cardField).getCurrentTextColor());
        assertEquals(errorColor(), hint(expiryField).getCurrentTextColor());
    }

    /** Lets the label animations that the error state starts run to their end. */
    private static void settleAnimations() {
        // Advances Robolectric's main looper by one second, running the tasks queued within that
        // span.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static TextView hint(InputComponent field) {
        return field.findViewById(R.id.input_component_hint_text_view);
    }

    private int errorColor() {
        return ContextCompat.getColor(view.getContext(), R.color.comp_error);
    }

    /**
     * Accepts every number and expiry and ignores every event, so a passing validation here comes
     * from the listener's answer.
     */
    private static final class Listener implements CreditCardInputView.CreditCardActionListener {
        @Override public void onCardNumberFocusChanged(boolean onlyObfuscatedCharFilled) { }
        @Override public boolean isExpirationValid(CharSequence expirationDate, CardType cardType) { return true; }
        @Override public void onCardSubmitted(CharSequence cardNumber, CharSequence expirationDate) { }
        @Override public void onExpirationFocusChanged(boolean expirationFilled) { }
        @Override public void onMaskedCardTapped() { }
        @Override public boolean isCardNumberValid(CharSequence cardNumber) { return true; }
    }
}
