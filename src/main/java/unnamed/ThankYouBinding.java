/*
 * Declares the views of the order thank-you page and a bindable view model for it. A subclass
 * passes every view to the constructor in one fixed order and implements setViewModel. Screens
 * read the views through the public final fields, which the subclass sets once and never changes.
 * The views include order details, totals, shipping, payment and help message views, plus two
 * lists. The base class only stores the views; binding values to them is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.data.DataComponent;
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

/**
 * Binding of the thank-you page (fragment_thank_you_page); the mapper builds OrderReviewBinding.
 * Views come in the order OrderReviewBinding passes them.
 */
public abstract class ThankYouBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderItemsRecyclerView;
    @NonNull
    public final LinearLayout checkoutBagItemsContainer;
    @NonNull
    public final ListItemMultiTextComponent checkoutMyBagHeader;
    @NonNull
    public final ButtonComponent closeIcon;
    @NonNull
    public final DataComponent estimatedDeliveryComponent;
    @NonNull
    public final MessageComponent liveChatHelpMessage;
    @NonNull
    public final DataComponent merchandiseComponent;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final DataComponent orderNumberComponent;
    @NonNull
    public final LinearLayout orderReviewBreakdownContainer;
    @NonNull
    public final DataComponent orderTotalComponent;
    /**
     * A second RecyclerView of the same type as orderItemsRecyclerView.
     */
    @NonNull
    public final RecyclerView lineItemsRecyclerView;
    @NonNull
    public final RelativeLayout paymentInfoContainer;
    @NonNull
    public final AppCompatTextView paymentInfoLabel;
    @NonNull
    public final DataComponent salesTaxComponent;
    @NonNull
    public final DataComponent shippingComponent;
    @NonNull
    public final DataComponent shippingAddressComponent;
    @NonNull
    public final LinearLayout thankYouLayout;
    @NonNull
    public final MessageComponent thankYouMessage;

    /**
     * Holds the model the subclass binds from; screens set it through setViewModel.
     */
    @Bindable
    public CheckoutThankYouViewModel viewModel;

    /**
     * Views are assigned strictly by parameter position. Many parameters share a type, such as the
     * eight DataComponents, both RecyclerViews and the three LinearLayouts. The compiler therefore
     * cannot catch two swapped arguments, and the swapped fields would quietly hold the wrong
     * views.
     */
    public ThankYouBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView orderItemsRecyclerView, LinearLayout checkoutBagItemsContainer, ListItemMultiTextComponent checkoutMyBagHeader, ButtonComponent closeIcon, DataComponent estimatedDeliveryComponent, MessageComponent liveChatHelpMessage, DataComponent merchandiseComponent, NestedScrollView nestedScroll, DataComponent orderNumberComponent, LinearLayout orderReviewBreakdownContainer, DataComponent orderTotalComponent, RecyclerView lineItemsRecyclerView, RelativeLayout paymentInfoContainer, AppCompatTextView paymentInfoLabel, DataComponent salesTaxComponent, DataComponent shippingComponent, DataComponent shippingAddressComponent, LinearLayout thankYouLayout, MessageComponent thankYouMessage) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.orderItemsRecyclerView = orderItemsRecyclerView;
        this.checkoutBagItemsContainer = checkoutBagItemsContainer;
        this.checkoutMyBagHeader = checkoutMyBagHeader;
        this.closeIcon = closeIcon;
        this.estimatedDeliveryComponent = estimatedDeliveryComponent;
        this.liveChatHelpMessage = liveChatHelpMessage;
        this.merchandiseComponent = merchandiseComponent;
        this.nestedScroll = nestedScroll;
        this.orderNumberComponent = orderNumberComponent;
        this.orderReviewBreakdownContainer = orderReviewBreakdownContainer;
        this.orderTotalComponent = orderTotalComponent;
        this.lineItemsRecyclerView = lineItemsRecyclerView;
        this.paymentInfoContainer = paymentInfoContainer;
        this.paymentInfoLabel = paymentInfoLabel;
        this.salesTaxComponent = salesTaxComponent;
        this.shippingComponent = shippingComponent;
        this.shippingAddressComponent = shippingAddressComponent;
        this.thankYouLayout = thankYouLayout;
        this.thankYouMessage = thankYouMessage;
    }

    /**
     * The subclass implements this method; this class only declares the bindable field.
     */
    public abstract void setViewModel(@Nullable CheckoutThankYouViewModel viewModel);
}
