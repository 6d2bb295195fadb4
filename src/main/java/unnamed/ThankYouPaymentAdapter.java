/*
 * RecyclerView adapter that receives its rows through consume and binds each one in
 * PaymentViewHolder.bindItem. consume replaces the whole list and calls notifyDataSetChanged, and
 * getItemCount and onBindViewHolder read that same list by position. Every row is inflated from
 * one layout holding a value text and an icon. bindItem first sets the row's spacing from its
 * position, then fills the text and icon according to the item's runtime type, returning after the
 * first type that matches.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.image.ImageComponent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Shows the payment lines on the thank-you screen, one row per item. Only CardInfo, GiftCard and
 * PaymentDetails (PayPal) items get text and an icon.
 */
public final class ThankYouPaymentAdapter extends RecyclerView.Adapter<ThankYouPaymentAdapter.PaymentViewHolder> implements ListConsumer<Object> {
    /**
     * Starts empty, so getItemCount is 0 until consume is called.
     */
    public List<Object> items = new ArrayList();

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public PaymentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        /**
         * any must be non-null; position is used only to decide the spacing.
         */
        public final void bindItem(Object any, int position) {
            int iconAttr;
            Intrinsics.checkNotNullParameter(any, "any");
            // Every item but the last one gets the medium spacing
            if (!ThankYouPaymentAdapter.this.getItems().isEmpty() & (position < ThankYouPaymentAdapter.this.getItems().size() - 1)) {
                // With three items, positions 0 and 1 take this branch, because each is below size
                // - 1 = 2. The & evaluates both sides, which is harmless because size() - 1 on an
                // empty list is just -1.
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                View itemView2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                Context context5 = itemView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
                TextStyler.applySpacing(itemView, ColorResolver.resolveDimension(context5, AttrResourceIds.space_md));
            } else {
                // Only the last position reaches here while the list is non-empty, so the last row
                // gets space_none.
                View itemView3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
                View itemView4 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
                Context context6 = itemView4.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
                TextStyler.applySpacing(itemView3, ColorResolver.resolveDimension(context6, AttrResourceIds.space_none));
            }
            if (any instanceof CardInfo) {
                View itemView5 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
                // The row's views are looked up again on every bind rather than cached in the
                // holder.
                AppCompatTextView appCompatTextView = (AppCompatTextView) itemView5.findViewById(ViewIds3.item_payment_value);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemView.item_payment_value");
                appCompatTextView.setText(((CardInfo) any).getValue());
                View itemView6 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView6, "itemView");
                ImageComponent imageComponent4 = (ImageComponent) itemView6.findViewById(ViewIds3.item_payment_card_icon);
                View itemView7 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView7, "itemView");
                Context context7 = itemView7.getContext();
                View itemView8 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView8, "itemView");
                Context context8 = itemView8.getContext();
                Intrinsics.checkNotNullExpressionValue(context8, "itemView.context");
                CardBrand cardBrand = ((CardInfo) any).getBrand();
                // A card with no brand shows the generic card icon.
                if (cardBrand == null) {
                    iconAttr = AttrResourceIds.icon_card_generic;
                } else {
                    // VSC_CARD and ANGEL_CARD share icon_card_angel, GIFT_CARD uses the same icon
                    // as GiftCard rows, and any brand not listed falls back to the generic icon.
                    switch (cardBrand) {
                        case VISA:
                            iconAttr = AttrResourceIds.icon_card_visa;
                            break;
                        case MASTER_CARD:
                            iconAttr = AttrResourceIds.icon_card_mastercard;
                            break;
                        case AMEX:
                            iconAttr = AttrResourceIds.icon_card_amex;
                            break;
                        case DISCOVER:
                            iconAttr = AttrResourceIds.icon_card_discover;
                            break;
                        case VSC_CARD:
                            iconAttr = AttrResourceIds.icon_card_angel;
                            break;
                        case ANGEL_CARD:
                            iconAttr = AttrResourceIds.icon_card_angel;
                            break;
                        case CHINA_UNION_PAY:
                            iconAttr = AttrResourceIds.icon_card_union_pay;
                            break;
                        case JCB:
                            iconAttr = AttrResourceIds.icon_card_jcb;
                            break;
                        case GIFT_CARD:
                            iconAttr = AttrResourceIds.icon_gift_card_with_no_padding;
                            break;
                        default:
                            iconAttr = AttrResourceIds.icon_card_generic;
                            break;
                    }
                }
                // The attribute in iconAttr is first resolved to a resource id with the item
                // view's context, and that id is then loaded as a drawable.
                imageComponent4.setImageComponent(ContextCompat.getDrawable(context7, ColorResolver.resolveResourceId(context8, iconAttr)));
                // Returning here keeps the later type checks from running for a CardInfo item.
                return;
            } else if (any instanceof GiftCard) {
                View itemView9 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView9, "itemView");
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemView9.findViewById(ViewIds3.item_payment_value);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "itemView.item_payment_value");
                appCompatTextView2.setText(((GiftCard) any).getValue());
                View itemView10 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView10, "itemView");
                ImageComponent imageComponent5 = (ImageComponent) itemView10.findViewById(ViewIds3.item_payment_card_icon);
                View itemView11 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView11, "itemView");
                Context context9 = itemView11.getContext();
                View itemView12 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView12, "itemView");
                Context context10 = itemView12.getContext();
                Intrinsics.checkNotNullExpressionValue(context10, "itemView.context");
                // GiftCard rows always show the gift-card icon, with no per-brand choice.
                imageComponent5.setImageComponent(ContextCompat.getDrawable(context9, ColorResolver.resolveResourceId(context10, AttrResourceIds.icon_gift_card_with_no_padding)));
                return;
            } else if (any instanceof PaymentDetails) {
                View itemView13 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView13, "itemView");
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemView13.findViewById(ViewIds3.item_payment_value);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "itemView.item_payment_value");
                appCompatTextView3.setText(((PaymentDetails) any).getValue());
                // Unlike the other branches, the PayPal icon attribute is passed straight to
                // setImageComponent rather than resolved and loaded as a drawable here.
                View itemView14 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView14, "itemView");
                ((ImageComponent) itemView14.findViewById(ViewIds3.item_payment_card_icon)).setImageComponent(AttrResourceIds.icon_paypal_committed);
                return;
            }
        }
    }

    @Override
    public void consume(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // The new list replaces the old one wholesale; notifyDataSetChanged then rebinds every row
        // because no per-item change is computed.
        this.items = TypeIntrinsics.asMutableList(list);
        notifyDataSetChanged();
    }

    public final List<Object> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder paymentViewHolder, int i) {
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        // The position is also passed to bindItem so it can tell whether this is the last row.
        paymentViewHolder.bindItem(this.items.get(i), i);
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_thank_you_payment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n      \u2026      false\n            )");
        return new PaymentViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Reads the list that consume last set.
        return this.items.size();
    }
}
