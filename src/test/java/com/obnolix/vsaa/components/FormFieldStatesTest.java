/*
 * Builds each form widget directly from a themed context and a Robolectric attribute set, then
 * checks its state through the views it exposes. For InputComponent that is the hint's text and
 * colour, for LBAFormEditText the hint view and three error flags, and for LBAFormButton the text
 * and loader visibility. The restore test saves one field's state and gives it to a second field
 * built from the same attributes, so the error has to travel through the Parcelable. Each test
 * creates its own widgets and shares only the context.
 */
package com.obnolix.vsaa.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.formui.edittext.LBAFormEditText;
import com.alvenia.libs.ui.components.input.InputComponent;
import com.obnolix.vsaa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Error states of the form fields (set, shown, cleared), restricted characters, and the button's loading state. */
@RunWith(RobolectricTestRunner.class)
public class FormFieldStatesTest {
    /**
     * Colours such as comp_error and comp_neutral_dark are read from this same themed context, so
     * the expected and actual values resolve alike.
     */
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ComponentLibTheme);

    @Test
    public void inputComponentShowsErrorInErrorColourUntilReset() {
        InputComponent input = new InputComponent(ctx, Robolectric.buildAttributeSet().build());
        TextView hint = input.findViewById(R.id.input_component_hint_text_view);
        int errorColor = ContextCompat.getColor(ctx, R.color.comp_error);

        input.setError("Required");
        assertEquals("Required", hint.getText().toString());
        assertEquals(errorColor, hint.getCurrentTextColor());

        input.resetInputState();
        // After the reset, the hint drops the error text and returns to comp_neutral_dark.
        assertNotEquals("Required", hint.getText().toString());
        assertEquals(ContextCompat.getColor(ctx, R.color.comp_neutral_dark), hint.getCurrentTextColor());
    }

    @Test
    public void formEditTextErrorReplacesLabelUntilCleared() {
        LBAFormEditText field = new LBAFormEditText(ctx,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Email").build());

        field.setError("Invalid");
        // All three getters are checked together, so setError must turn every one of them true and
        // clearError every one of them false.
        assertTrue(field.isError() && field.hasError() && field.isErrorShown());
        assertEquals("Invalid", field.hintView.getText().toString());

        field.clearError();
        assertFalse(field.isError() || field.hasError() || field.isErrorShown());
        // The android:hint label comes back after clearing, so the field keeps its label apart
        // from the error text that replaced it.
        assertEquals("Email", field.hintView.getText().toString());
    }

    @Test
    public void formEditTextShowsRestoredError() {
        LBAFormEditText field = new LBAFormEditText(ctx,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Email").build());
        field.setError("Invalid");
        // The saved state has to carry the error, because restored is a separate instance on which
        // setError is never called.
        Parcelable state = field.onSaveInstanceState();

        LBAFormEditText restored = new LBAFormEditText(ctx,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Email").build());
        restored.onRestoreInstanceState(state);
        assertTrue(restored.isError());
        assertEquals("Invalid", restored.hintView.getText().toString());
    }

    @Test
    public void formEditTextShownPasswordStaysTextField() {
        LBAFormEditText field = new LBAFormEditText(ctx, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.inputType, "textPassword")
                .addAttribute(R.attr.showPassword, "true").build());

        // Clicking the toggle on a textPassword field with showPassword set must keep the type's
        // class part as text while its variation part becomes visible password; the two masks
        // below check each part separately.
        field.showPasswordToggle.performClick();
        int inputType = field.getEditTextView().getInputType();
        assertEquals(InputType.TYPE_CLASS_TEXT, inputType & InputType.TYPE_MASK_CLASS);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, inputType & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void formEditTextDropsRestrictedChars() {
        LBAFormEditText field = new LBAFormEditText(ctx,
                Robolectric.buildAttributeSet().addAttribute(R.attr.restrictedChars, "<>").build());
        field.getEditTextView().setText("a<b>c");
        assertEquals("abc", field.getEditTextValue());
    }

    @Test
    public void formButtonSwapsTextForSpinningLoaderWhileLoading() {
        LBAFormButton button = new LBAFormButton(ctx,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Sign in").build());

        button.showLoading();
        assertEquals(View.INVISIBLE, button.getTextView().getVisibility());
        assertEquals(View.VISIBLE, button.loadingImage.getVisibility());
        // A non-null animation shows the loader was started, and resetLoading must clear that
        // animation as well as hide the image.
        assertNotNull(button.loadingImage.getAnimation());

        button.resetLoading();
        assertEquals(View.VISIBLE, button.getTextView().getVisibility());
        // After loading, the loader goes to GONE, not back to INVISIBLE.
        assertEquals(View.GONE, button.loadingImage.getVisibility());
        assertNull(button.loadingImage.getAnimation());
    }
}
