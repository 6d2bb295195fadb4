/*
 * Shows a dialog with one text field for an offer code plus cancel and apply buttons, and hands a
 * non-empty code to a registered listener. onCreateView inflates the layout, sets up the field to
 * force upper case and turn off suggestions, and wires both buttons. Apply clears the field's
 * focus, checks the text with validateInput, and passes it to the OfferCodeAdditionListener set
 * through setAdditionListener before dismissing. If no listener was set, the dialog still
 * dismisses and the code goes nowhere. Lookups made after creation go through findViewCached,
 * whose map onDestroyView empties.
 */
package unnamed;

import com.obnolix.vsaa.R;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment for entering an offer code.
 */

public final class AddOfferCodeDialogFragment extends BaseDialogFragment2 {
    /**
     * Maps a view id to the View found for it. findViewCached creates it on first use, and
     * clearViewCache empties it when the view hierarchy is destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Stays null until setAdditionListener is called; while it is null, apply dismisses without
     * reporting the code.
     */
    public OfferCodeAdditionListener additionListener;

    public final void setAdditionListener(OfferCodeAdditionListener offerCodeAdditionListener) {
        Intrinsics.checkNotNullParameter(offerCodeAdditionListener, "offerCodeAdditionListener");
        this.additionListener = offerCodeAdditionListener;
    }

    /**
     * Returns true only when the input exists and its text has at least one character, so "A" and
     * even " " pass. A null input, null text or "" all return false, and when the input exists it
     * also gets setError("").
     */
    public final boolean validateInput(InputComponent inputComponent) {
        CharSequence text;
        boolean skipValidation = (inputComponent != null
                && (text = inputComponent.getText()) != null && text.length() != 0) ? false : true;
        if (skipValidation) {
            if (inputComponent != null) inputComponent.setError("");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Goes through the cache because getView() is available by now; if the root has no such
        // view, CheckoutSetup is skipped.
        InputComponent inputComponent = (InputComponent)this.findViewCached(ViewIds3.offer_code_input);
        if (inputComponent != null) {
            CheckoutSetup.setupInput(inputComponent);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View root = inflateThemedView(inflater, null, R.layout.dialog_fragment_add_offer_code);

        InputComponent controlInput = root.findViewById(ViewIds3.offer_code_input);
        if (controlInput != null) {
            // The listener calls resetInputState on every focus change, so clearing focus in the
            // button handlers also resets the field.
            controlInput.setOnInputComponentFocusTransferListener(new OfferCodeInputFocusListener());
        }

        InputComponent inputId = root.findViewById(ViewIds3.offer_code_input);
        // Plain text with suggestions turned off, so the keyboard offers no corrections for the
        // code.
        inputId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        InputComponent inputFilter = root.findViewById(ViewIds3.offer_code_input);
        if (inputFilter != null) {
            // AllCaps turns typed or pasted letters into upper case before they reach the field,
            // so the listener gets an upper-case code.
            InputFilter.AllCaps allCaps = new InputFilter.AllCaps();
            java.util.List<InputFilter> allCaps1 = CollectionsKt.listOf(allCaps);
            inputFilter.setFilters(allCaps1);
        }

        ButtonComponent btnCancel = root.findViewById(ViewIds3.offer_code_input_cancel);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InputComponent input = root.findViewById(ViewIds3.offer_code_input);
                    if (input != null) {
                        input.clearFocus();
                    }
                    // Cancel never calls the listener; it only clears focus and closes the dialog.
                    AddOfferCodeDialogFragment.this.dismiss();
                }
            });
        }

        ButtonComponent btnSave = root.findViewById(ViewIds3.offer_code_input_apply);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InputComponent controlInput = root.findViewById(ViewIds3.offer_code_input);
                if (controlInput != null) {
                    controlInput.clearFocus();
                }

                // When the field is empty, validation fails and the dialog stays open with the
                // error set.
                if (AddOfferCodeDialogFragment.isInputValid(AddOfferCodeDialogFragment.this,
                        root.findViewById(ViewIds3.offer_code_input))) {
                    OfferCodeAdditionListener mListener = AddOfferCodeDialogFragment.getAdditionListener(AddOfferCodeDialogFragment.this);
                    if (mListener != null) {
                        InputComponent controlInput2 = root.findViewById(ViewIds3.offer_code_input);
                        CharSequence text = controlInput2 != null ? controlInput2.getText() : null;
                        // A missing field or null text gives the listener a null code rather than
                        // "".
                        String localOfferCode = (text != null) ? text.toString() : null;
                        mListener.onOfferCodeAdded(localOfferCode);
                    }

                    AddOfferCodeDialogFragment.this.dismiss();
                }
            }
        });
        return root;
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Looks the id up in the map first and queries the fragment's root view only on a miss,
     * storing the result. It returns null without caching when the fragment has no view yet. A
     * null from findViewById is stored too, but a null map value counts as a miss, so the next
     * call searches again.
     */
    public View findViewCached(int id)
    {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            View rootView;
            if((rootView = this.getView()) == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after the views are torn down means a recreated view never receives
        // references from the old hierarchy.
        this.clearViewCache();
    }

    public interface OfferCodeAdditionListener {
        void onOfferCodeAdded(String offerCode);
    }

    /**
     * Static bridge that the anonymous click listener uses to reach validateInput.
     */
    public static final boolean isInputValid(AddOfferCodeDialogFragment fragment, InputComponent inputComponent) {
        return fragment.validateInput(inputComponent);
    }

    public static final OfferCodeAdditionListener getAdditionListener(AddOfferCodeDialogFragment fragment) {
        return fragment.additionListener;
    }

}
