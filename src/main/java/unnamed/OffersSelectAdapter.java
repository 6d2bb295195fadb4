/*
 * Shows offers as rows with a checkable icon and turns icon toggles into requests to an optional
 * listener. Checking an offer asks the listener to apply the codes of every selected offer plus
 * the tapped one; unchecking asks it to remove that offer. When the listener declines, the icon is
 * set back to the offer's own selected flag, so the row reflects that flag and not the tap. The
 * shown code only reads the offers' selected state and never sets it.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.icon.IconComponent;
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class OffersSelectAdapter extends RecyclerView.Adapter<OffersSelectAdapter.OfferViewHolder> {
    /**
     * Held by reference, not copied. Adapter positions are indices into this list, so changes to
     * it need a matching notify call.
     */
    public final List<AppliedOffer> offers;
    /**
     * May be null; each callback null-checks it before calling.
     */
    public final OfferSelectListener listener;

    public interface OfferSelectListener {
        boolean onApplyCodes(List<String> list);

        boolean onRemoveOffer(AppliedOffer appliedOffer);

        void onOfferClicked(AppliedOffer appliedOffer);
    }

    public OffersSelectAdapter(List<AppliedOffer> list, OfferSelectListener offerSelectListener) {
        Intrinsics.checkNotNullParameter(list, "offersList");
        this.offers = list;
        this.listener = offerSelectListener;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder offerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(offerViewHolder, "viewHolder");
        // The second argument is true only for the final position, which hides that row's divider.
        offerViewHolder.bind(this.offers.get(i), i == this.offers.size() - 1);
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_offers_select, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…rs_select, parent, false)");
        return new OfferViewHolder(inflate);
    }

    /** Returns the codes of the selected offers that are not among the given ones, followed by the given ones. */
    public final List<String> collectOfferCodes(String... strArr) {
        Intrinsics.checkNotNullParameter(strArr, "additionalCodes");
        List<String> arrayList = new ArrayList<>();
        for (AppliedOffer offer : offers) {
            // Given codes are skipped here and appended afterwards, so each appears once. Example:
            // with A and C selected and B unselected, additional code C gives [A, C], and
            // additional D gives [A, C, D].
            if (offer.getSelected() && !ArraysKt.contains(strArr, offer.getCode())) {
                arrayList.add(offer.getCode());
            }
        }
        CollectionsKt.addAll(arrayList, strArr);
        return arrayList;
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {

        public OfferViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        public final void bind(final AppliedOffer offer, boolean isLast) {
            Intrinsics.checkNotNullParameter(offer, "offer");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            final ListItemMultiTextComponent component =
                    (ListItemMultiTextComponent) itemView.findViewById(R.id.selected_offer);
            // Offers without an image URL fall back to the generic thumbnail drawable.
            if (offer.getImageUrl() == null) {
                Context context = component.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                component.setThumbnailImage(
                        ContextCompat.getDrawable(context, R.drawable.icon_generic_offer_thumbnail));
            } else {
                component.setThumbnailImage(offer.getImageUrl());
            }
            // Recycled holders still carry the previous row's listener. Detaching it first stops
            // setRightIconChecked from firing a callback for the old offer or for a tap that never
            // happened.
            component.setRightIconOnCheckChangedListener(null);
            component.setRightIconChecked(offer.getSelected());
            component.setRightIconContentDescription(component.getContext()
                    .getString(offer.getSelected() ? StringResources.remove_offer_button_content_description
                    : StringResources.apply_offer_button_content_description));
            // A fresh listener per bind captures this row's offer and component, and passes itself
            // back in when it re-attaches after a revert.
            component.setRightIconOnCheckChangedListener(new IconComponent.OnCheckChangedListener() {
                @Override
                public void onCheckChanged(IconComponent iconComponent, boolean checked) {
                    Intrinsics.checkNotNullParameter(iconComponent, "iconComponent");
                    if (checked) {
                        OfferSelectListener selectListener = listener;
                        // Without a listener, or when it refuses the codes, the icon goes back to the offer's state.
                        if (selectListener == null || !selectListener.onApplyCodes(collectOfferCodes(offer.getCode()))) {
                            component.setRightIconOnCheckChangedListener(null);
                            component.setRightIconChecked(offer.getSelected());
                            component.setRightIconOnCheckChangedListener(this);
                        }
                    } else {
                        // Unchecking reverts only when a listener exists and refuses the removal;
                        // with no listener the icon stays unchecked.
                        OfferSelectListener selectListener = listener;
                        if (selectListener != null && !selectListener.onRemoveOffer(offer)) {
                            // Detach, set, re-attach: the same guard as in bind, so the revert
                            // itself does not call back into this method.
                            component.setRightIconOnCheckChangedListener(null);
                            component.setRightIconChecked(offer.getSelected());
                            component.setRightIconOnCheckChangedListener(this);
                        }
                    }
                }
            });
            component.setDividerVisible(!isLast);
            // With details, the row shows the description plus a clickable see-details label that
            // reports the offer. Without details, it shows code and description, and the label's
            // click listener is cleared so a recycled row does not report an older offer.
            if (offer.getHasDetails()) {
                component.setPrimaryTextLabel(InputValidator.sanitize(offer.getDescription()));
                component.setSecondaryTextLabel(InputValidator.sanitize(
                        component.getContext().getString(StringResources.see_details)));
                component.findViewById(R.id.component_list_item_secondary_text)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OfferSelectListener selectListener = OffersSelectAdapter.this.listener;
                                if (selectListener != null) {
                                    selectListener.onOfferClicked(offer);
                                }
                            }
                        });
            } else {
                component.setPrimaryTextLabel(InputValidator.sanitize(offer.getCode()));
                component.setSecondaryTextLabel(InputValidator.sanitize(offer.getDescription()));
                component.findViewById(R.id.component_list_item_secondary_text).setOnClickListener(null);
            }
        }
    }
}
