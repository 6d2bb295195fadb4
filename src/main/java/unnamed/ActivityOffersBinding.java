/*
 * Declares the binding for an offers and checkout screen layout. It exposes the layout's header,
 * nine input fields, submit button, offers list, empty-state panel, content column and scroll
 * container as final fields, plus a bindable CheckoutViewModel. The constructor only stores the
 * views it is handed, and a subclass must implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

public abstract class ActivityOffersBinding extends ViewDataBinding {
    @NonNull
    public final InputComponent addressInput;
    @NonNull
    public final ButtonComponent submitButton;
    @NonNull
    public final InputComponent codeInput;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final InputComponent emailInput;
    @NonNull
    public final InputComponent passwordInput;
    @NonNull
    public final InputComponent promoInput;
    @NonNull
    public final HeaderComponent header;
    @NonNull
    public final InputComponent firstNameInput;
    @NonNull
    public final InputComponent lastNameInput;
    @NonNull
    public final InputComponent phoneInput;
    @NonNull
    public final InputComponent zipInput;
    @NonNull
    public final RecyclerView offersList;
    @NonNull
    public final RelativeLayout emptyStateLayout;
    @NonNull
    public final NestedScrollView scrollView;

    @Bindable
    public CheckoutViewModel viewModel;

    /**
     * Arguments are matched by position, not by field order. The first InputComponent becomes
     * codeInput, the ninth becomes addressInput, and the button comes last, so any caller must
     * pass the views in exactly this sequence.
     */
    public ActivityOffersBinding(Object obj, View view, int i, InputComponent inputComponent,
                                    LinearLayout linearLayout, InputComponent inputComponent2, InputComponent inputComponent3,
                                    InputComponent inputComponent4, HeaderComponent headerComponent,
                                    InputComponent inputComponent5, InputComponent inputComponent6, InputComponent inputComponent7,
                                    InputComponent inputComponent8, InputComponent inputComponent9, RecyclerView recyclerView,
                                    RelativeLayout relativeLayout, NestedScrollView nestedScrollView, ButtonComponent buttonComponent) {
        // ViewDataBinding takes the binding component, the root view and the number of observable
        // local fields the binding tracks.
        super(obj, view, i);
        this.addressInput = inputComponent9;
        this.codeInput = inputComponent;
        this.contentLayout = linearLayout;
        this.emailInput = inputComponent2;
        this.passwordInput = inputComponent3;
        this.promoInput = inputComponent4;
        this.header = headerComponent;
        this.firstNameInput = inputComponent5;
        this.lastNameInput = inputComponent6;
        this.phoneInput = inputComponent7;
        this.zipInput = inputComponent8;
        this.offersList = recyclerView;
        this.emptyStateLayout = relativeLayout;
        this.scrollView = nestedScrollView;
        this.submitButton = buttonComponent;
    }

    public abstract void setViewModel(@Nullable CheckoutViewModel checkoutViewModel);
}
