/*
 * The contract for a form view that holds an ArgumentParentheses state, selected items, and flags
 * for busy, editable, error, loading and summary display. Listener, action and callback objects
 * are injected through setters.
 */
package unnamed;

import java.util.Set;

public interface FormStateView {

    public static final class FormStateHelpers {
        /**
         * Reports the value of getHasParentheses from the view's current state.
         */
        public static boolean isPrimaryCardValid(FormStateView formState) {
            return formState.getState().getHasParentheses();
        }

        /**
         * Reports the value of getAlwaysParenthesized from the view's current state.
         */
        public static boolean isSecondaryCardValid(FormStateView formState) {
            return formState.getState().getAlwaysParenthesized();
        }
    }

    ArgumentParentheses getState();

    boolean isSelectionEnabled();

    void setBusy(boolean busy);

    void setEditable(boolean isEditable);

    void setErrorVisible(boolean isVisible);

    void setHasCoupon(boolean hasCoupon);

    void setLoadingVisible(boolean isVisible);

    void setModel(ArgumentParentheses model);

    void setOptions(Set<? extends FormOption> options);

    void setRetryEnabled(boolean isEnabled);

    void setSelectedItems(Set<ClassIdentifier> selectedItems);

    void setShowSummary(boolean shouldShowSummary);

    boolean isValid();

    Set<ClassIdentifier> getSelectedItems();

    void setAction(FormAction action);

    void setCallback(EscapeMode escapeMode);

    void setListener(FormStateListener listener);
}
