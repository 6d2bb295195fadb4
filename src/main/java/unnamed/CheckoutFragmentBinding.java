/*
 * Declares the checkout page's views as final fields for an implementing binding to fill. The
 * implementation finds each view and passes them all to the constructor in one fixed order. It
 * also implements setViewModel to take a CheckoutViewModel2, and the bindable viewModel field
 * holds that value. This class itself sets no adapter, listener or text on any view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.alvenia.libs.shopping.ui.view.CreditCardInputView;
import com.alvenia.libs.shopping.ui.view.PinnedFooterView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.data.DataComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

/**
 * Binding of the checkout page (fragment_checkout); the mapper builds CheckoutSummaryBindingImpl.
 * Views come in the order CheckoutSummaryBindingImpl passes them.
 */
public abstract class CheckoutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DataComponent paymentMethodView;
    /**
     * The RecyclerView fields (appliedOffersList, bagItemsList, shippingAddressesList,
     * lineItemsList, productsList, giftListView) keep whatever adapter and layout manager the
     * layout or a caller gives them; this class sets neither.
     */
    @NonNull
    public final RecyclerView appliedOffersList;
    /**
     * Most summary rows share the DataComponent type, so only the order of the DataComponent
     * arguments ties each row field to its view.
     */
    @NonNull
    public final DataComponent footerView;
    @NonNull
    public final DataComponent appliedOffersHeader;
    @NonNull
    public final RecyclerView bagItemsList;
    /**
     * The LinearLayout fields (newCardContainer, primaryContainer, checkoutAllowedContainer,
     * checkoutBagItemsContainer, recaptchaContainer, sectionContainer, giftCardsContainer,
     * orderReviewBreakdownContainer, requiredContainer, optionalContainer, loadingContainer,
     * contentContainer) let code show, hide or fill a group as one unit. Their children are
     * reachable here only when they have a field of their own.
     */
    @NonNull
    public final LinearLayout newCardContainer;
    @NonNull
    public final ButtonComponent paymentButton;
    /**
     * savedCardDivider, orderReviewBreakdownSpacer and pinnedButtonFooterDivider are typed as
     * plain View, so code using them can only change what every view has, such as visibility.
     */
    @NonNull
    public final View savedCardDivider;
    @NonNull
    public final LinearLayout primaryContainer;
    @NonNull
    public final DataComponent promoView;
    @NonNull
    public final LinearLayout checkoutAllowedContainer;
    @NonNull
    public final DataComponent billingAddressHeader;
    @NonNull
    public final DataComponent billingUnitDesignatorAddCta;
    @NonNull
    public final RecyclerView shippingAddressesList;
    @NonNull
    public final LinearLayout checkoutBagItemsContainer;
    @NonNull
    public final LinearLayout recaptchaContainer;
    /**
     * CheckoutSetup's focusInput and setupInput take any View and search it for an EditText. They
     * therefore work on these InputComponent fields and on creditCardNumberInput whenever an
     * EditText sits inside.
     */
    @NonNull
    public final InputComponent checkoutMainAddressInput;
    @NonNull
    public final InputComponent addressLineInput;
    @NonNull
    public final InputComponent firstNameInput;
    @NonNull
    public final InputComponent lastNameInput;
    @NonNull
    public final InputComponent phoneInput;
    @NonNull
    public final ListItemMultiTextComponent checkoutMyBagHeader;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CreditCardInputView creditCardNumberInput;
    @NonNull
    public final LinearLayout sectionContainer;
    @NonNull
    public final DataComponent headerView;
    @NonNull
    public final DataComponent deliveryView;
    @NonNull
    public final DataComponent giftCardAddCta;
    @NonNull
    public final RecyclerView lineItemsList;
    @NonNull
    public final LinearLayout giftCardsContainer;
    @NonNull
    public final DataComponent giftCardsHeader;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final MessageComponent liveChatHelpMessage;
    @NonNull
    public final DataComponent subtotalView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout orderReviewBreakdownContainer;
    @NonNull
    public final View orderReviewBreakdownSpacer;
    @NonNull
    public final DataComponent orderTotalView;
    @NonNull
    public final DataComponent discountView;
    @NonNull
    public final HeaderComponent header;
    @NonNull
    public final DataComponent paymentGiftCardAddCta;
    @NonNull
    public final LinearLayout requiredContainer;
    @NonNull
    public final DataComponent paymentMethodHeader;
    @NonNull
    public final LinearLayout optionalContainer;
    @NonNull
    public final DataComponent giftCardPaymentView;
    @NonNull
    public final View pinnedButtonFooterDivider;
    @NonNull
    public final PinnedFooterView pinnedFooterContainer;
    @NonNull
    public final ButtonComponent placeOrderButton;
    @NonNull
    public final MessageComponent removedItemText;
    @NonNull
    public final RecyclerView giftListView;
    @NonNull
    public final DataComponent totalView;
    @NonNull
    public final ListItemMultiTextComponent savePreferredCreditCard;
    @NonNull
    public final DataComponent line1View;
    /**
     * Nothing here switches between loadingContainer and contentContainer; any showing and hiding
     * of the two is left to the code that holds this binding.
     */
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final DataComponent shippingAddressFormHeader;
    @NonNull
    public final DataComponent shippingAddressHeader;
    @NonNull
    public final DataComponent shippingView;
    @NonNull
    public final DataComponent shippingUnitDesignatorAddCta;

    @Bindable
    public CheckoutViewModel2 viewModel;

    /**
     * Fields are matched to views only by argument position. Swapping two arguments of the same
     * type in the implementation's call still compiles and puts the wrong view in both fields.
     */
    public CheckoutFragmentBinding(Object bindingComponent, View root, int localFieldCount, DataComponent paymentMethodView, RecyclerView appliedOffersList, DataComponent footerView, DataComponent appliedOffersHeader, RecyclerView bagItemsList, LinearLayout newCardContainer, ButtonComponent paymentButton, View savedCardDivider, LinearLayout primaryContainer, DataComponent promoView, LinearLayout checkoutAllowedContainer, DataComponent billingAddressHeader, DataComponent billingUnitDesignatorAddCta, RecyclerView shippingAddressesList, LinearLayout checkoutBagItemsContainer, LinearLayout recaptchaContainer, InputComponent checkoutMainAddressInput, InputComponent addressLineInput, InputComponent firstNameInput, InputComponent lastNameInput, InputComponent phoneInput, ListItemMultiTextComponent checkoutMyBagHeader, RelativeLayout rootLayout, CreditCardInputView creditCardNumberInput, LinearLayout sectionContainer, DataComponent headerView, DataComponent deliveryView, DataComponent giftCardAddCta, RecyclerView lineItemsList, LinearLayout giftCardsContainer, DataComponent giftCardsHeader, RecyclerView productsList, MessageComponent liveChatHelpMessage, DataComponent subtotalView, NestedScrollView scrollView, LinearLayout orderReviewBreakdownContainer, View orderReviewBreakdownSpacer, DataComponent orderTotalView, DataComponent discountView, HeaderComponent header, DataComponent paymentGiftCardAddCta, LinearLayout requiredContainer, DataComponent paymentMethodHeader, LinearLayout optionalContainer, DataComponent giftCardPaymentView, View pinnedButtonFooterDivider, PinnedFooterView pinnedFooterContainer, ButtonComponent placeOrderButton, MessageComponent removedItemText, RecyclerView giftListView, DataComponent totalView, ListItemMultiTextComponent savePreferredCreditCard, DataComponent line1View, LinearLayout loadingContainer, LinearLayout contentContainer, DataComponent shippingAddressFormHeader, DataComponent shippingAddressHeader, DataComponent shippingView, DataComponent shippingUnitDesignatorAddCta) {
        // localFieldCount tells ViewDataBinding how many observed fields the implementation
        // tracks, which sizes its listener slots.
        super(bindingComponent, root, localFieldCount);
        this.paymentMethodView = paymentMethodView;
        this.appliedOffersList = appliedOffersList;
        this.footerView = footerView;
        this.appliedOffersHeader = appliedOffersHeader;
        this.bagItemsList = bagItemsList;
        this.newCardContainer = newCardContainer;
        this.paymentButton = paymentButton;
        this.savedCardDivider = savedCardDivider;
        this.primaryContainer = primaryContainer;
        this.promoView = promoView;
        this.checkoutAllowedContainer = checkoutAllowedContainer;
        this.billingAddressHeader = billingAddressHeader;
        this.billingUnitDesignatorAddCta = billingUnitDesignatorAddCta;
        this.shippingAddressesList = shippingAddressesList;
        this.checkoutBagItemsContainer = checkoutBagItemsContainer;
        this.recaptchaContainer = recaptchaContainer;
        this.checkoutMainAddressInput = checkoutMainAddressInput;
        this.addressLineInput = addressLineInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.checkoutMyBagHeader = checkoutMyBagHeader;
        this.rootLayout = rootLayout;
        this.creditCardNumberInput = creditCardNumberInput;
        this.sectionContainer = sectionContainer;
        this.headerView = headerView;
        this.deliveryView = deliveryView;
        this.giftCardAddCta = giftCardAddCta;
        this.lineItemsList = lineItemsList;
        this.giftCardsContainer = giftCardsContainer;
        this.giftCardsHeader = giftCardsHeader;
        this.productsList = productsList;
        this.liveChatHelpMessage = liveChatHelpMessage;
        this.subtotalView = subtotalView;
        this.scrollView = scrollView;
        this.orderReviewBreakdownContainer = orderReviewBreakdownContainer;
        this.orderReviewBreakdownSpacer = orderReviewBreakdownSpacer;
        this.orderTotalView = orderTotalView;
        this.discountView = discountView;
        this.header = header;
        this.paymentGiftCardAddCta = paymentGiftCardAddCta;
        this.requiredContainer = requiredContainer;
        this.paymentMethodHeader = paymentMethodHeader;
        this.optionalContainer = optionalContainer;
        this.giftCardPaymentView = giftCardPaymentView;
        this.pinnedButtonFooterDivider = pinnedButtonFooterDivider;
        this.pinnedFooterContainer = pinnedFooterContainer;
        this.placeOrderButton = placeOrderButton;
        this.removedItemText = removedItemText;
        this.giftListView = giftListView;
        this.totalView = totalView;
        this.savePreferredCreditCard = savePreferredCreditCard;
        this.line1View = line1View;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.shippingAddressFormHeader = shippingAddressFormHeader;
        this.shippingAddressHeader = shippingAddressHeader;
        this.shippingView = shippingView;
        this.shippingUnitDesignatorAddCta = shippingUnitDesignatorAddCta;
    }

    /**
     * Each implementation decides how the given model reaches the views; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel2 viewModel);
}
