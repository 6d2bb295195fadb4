/*
 * Lists saved offers in two sections, in-store first and in-app second, with each row swipeable to
 * reveal a remove button. setOffers splits the input, copies dual-listed offers into both
 * sections, sorts each section and builds a second list of in-store offers still usable now.
 * onBindViewHolder styles each row by its status and chooses section headers and dividers from its
 * neighbours. Rows are matched across the two lists by a string key built from offer code and id,
 * which the remove methods and the in-store click use. Every click ends at the OffersListener
 * given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SavedOffersAdapter extends RecyclerView.Adapter<SavedOffersAdapter.SavedOfferViewHolder> {
    public Context context;
    /**
     * Rows in adapter order: all in-store entries, then all in-app entries.
     */
    public ArrayList<ModuleTag> displayedOffers = new ArrayList<>();
    /**
     * In-store offers that are neither redeemed nor used and that expire after the moment they
     * were collected; handed to the listener with each in-store click.
     */
    public ArrayList<ModuleTag> eligibleOffers = new ArrayList<>();
    /**
     * Rebuilt as new lists on each setOffers call; null until the first call.
     */
    public ArrayList<ModuleTag> inAppOffers;
    public ArrayList<ModuleTag> inStoreOffers;
    public OffersListener listener;

    /**
     * Inner class, so it can read the adapter's context for its content descriptions.
     */
    public class SavedOfferViewHolder extends SwipeableViewHolder {
        public View dividerView;
        public TextView deleteButton;
        @Nullable
        public TextView howToRedeemView;
        public TextView offerDescription;
        public SimpleDraweeView offerImage;
        public View offerView;
        public RelativeLayout sectionDivider;
        @Nullable
        public TextView sectionTitleView;
        public TextView urgencyCallout;

        public SavedOfferViewHolder(@NonNull View itemView) {
            super(itemView);
            offerView = itemView.findViewById(R.id.offerView);
            dividerView = itemView.findViewById(R.id.dividerView);
            offerImage = (SimpleDraweeView) itemView.findViewById(R.id.offerImage);
            offerDescription = (TextView) itemView.findViewById(R.id.offerDescription);
            urgencyCallout = (TextView) itemView.findViewById(R.id.offer_module_urgency_callout);
            deleteButton = (TextView) itemView.findViewById(R.id.deleteButton);
            deleteButton.setContentDescription(context.getString(R.string.cd_generic_button, context.getString(R.string.remove_button)));
            sectionDivider = (RelativeLayout) itemView.findViewById(R.id.sectionDivider);
            howToRedeemView = (TextView) itemView.findViewById(R.id.howToRedeem);
            sectionTitleView = (TextView) itemView.findViewById(R.id.sectionTitle);
            // 8 underlines the text
            howToRedeemView.setPaintFlags(howToRedeemView.getPaintFlags() | 8);
            howToRedeemView.setContentDescription(context.getString(R.string.cd_generic_button, context.getString(R.string.how_to_redeem)));
        }

        @Override
        @NonNull
        public View getForegroundView() {
            return offerView;
        }

        @Override
        public float getEndActionWidth() {
            // Reports the delete button's measured width, which is zero until the button has been
            // measured.
            return (float) deleteButton.getMeasuredWidth();
        }

        @Override
        public float getStartActionWidth() {
            return 0.0f;
        }
    }

    public SavedOffersAdapter(@NonNull Context context, @NonNull OffersListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOffers(@NonNull List<ModuleTag> newOffers) {
        displayedOffers.clear();
        eligibleOffers.clear();
        inStoreOffers = new ArrayList<>();
        inAppOffers = new ArrayList<>();
        // Dual-listed offers become two deep copies: one marked in-app, and one marked in-store
        // with in_app cleared and flagged duplicated, so changing one row leaves the source object
        // and the other copy alone. Other offers go in as the same object, and an offer that is
        // neither in-app nor in-store is dropped.
        for (ModuleTag offer : newOffers) {
            if (offer.isDualListed()) {
                ModuleTag inAppOffer = OfferUtils.deepCopy(offer);
                inAppOffer.setInStore(false);
                inAppOffers.add(inAppOffer);
                ModuleTag inStoreOffer = OfferUtils.deepCopy(offer);
                inStoreOffer.setInStore(true);
                inStoreOffer.in_app = false;
                inStoreOffer.setDuplicated(true);
                inStoreOffers.add(inStoreOffer);
            } else if (offer.isInApp()) {
                inAppOffers.add(offer);
            } else if (offer.isInStore()) {
                inStoreOffers.add(offer);
            }
        }
        // Each section is sorted by its own comparator before concatenation, so in-store rows
        // always precede in-app rows.
        Collections.sort(inAppOffers, new OfferTextFormatter.InAppComparator());
        Collections.sort(inStoreOffers, new OfferTextFormatter.InStoreComparator());
        displayedOffers.addAll(inStoreOffers);
        displayedOffers.addAll(inAppOffers);
        // Only in-store offers can be eligible. collectEligibleOffers appends, which is why
        // eligibleOffers was cleared above.
        collectEligibleOffers(inStoreOffers);
        // A full refresh, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public SavedOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new SavedOfferViewHolder(LayoutInflater.from(context).inflate(R.layout.saved_offer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavedOfferViewHolder holder, final int position) {
        final ModuleTag offer = displayedOffers.get(position);
        holder.offerDescription.setText(HeaderAccessibility.describe(offer.getDescription()));
        // A missing image or an empty src shows the bundled placeholder through a res: URI whose
        // path is the drawable's resource id.
        if (offer.getImage() == null || TextUtils.isEmpty(offer.getImage().src)) {
            holder.offerImage.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.saved_offer_no_thumbnail)).build());
        } else {
            int width = offer.getImage().width;
            String str = offer.getImage().src;
            Uri imageUri = ImageUrlBuilder.uriForWidth(width, str, context);
            holder.offerImage.setImageURI(imageUri);
        }
        String status;
        if (offer.isInApp()) {
            // Clears any listener a recycled holder kept; only rows in the normal state get a new
            // one below.
            holder.offerView.setOnClickListener(null);
            status = OfferTextFormatter.getInAppStatus(offer);
            // Expiry is in seconds. MONTH is zero-based, hence the +1, so an offer that ended on
            // March 7 reads "EXPIRED 3/7".
            if (status.equalsIgnoreCase("EXPIRED")) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(1000L * offer.getInAppExpiry());
                status = status + " " + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
                holder.offerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_bg_pink));
                holder.urgencyCallout.setTextColor(ContextCompat.getColor(this.context, R.color.app_wcag_pink));
                holder.offerDescription.setTextColor(ContextCompat.getColor(this.context, R.color.app_inactive_dark_grey));
            } else if (offer.isRedeemed() || offer.isUsed()) {
                holder.offerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_bg_pink));
                holder.urgencyCallout.setTextColor(ContextCompat.getColor(this.context, R.color.app_wcag_pink));
                holder.offerDescription.setTextColor(ContextCompat.getColor(this.context, R.color.app_inactive_dark_grey));
            } else {
                // Normal rows set white, grey and black again, since a recycled holder may still
                // carry the pink styling.
                holder.offerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_white));
                holder.urgencyCallout.setTextColor(ContextCompat.getColor(this.context, R.color.app_helper_grey));
                holder.offerDescription.setTextColor(ContextCompat.getColor(this.context, R.color.app_black));
                holder.offerView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SavedOffersAdapter.this.listener.onItemSelected(offer);
                    }
                });
            }
            holder.urgencyCallout.setText(status);
        } else {
            holder.offerView.setOnClickListener(null);
            status = OfferTextFormatter.getInStoreStatus(offer);
            // Same expiry handling as the in-app branch, but using getInStoreExpiry.
            if (status.equalsIgnoreCase("EXPIRED")) {
                Calendar cal2 = Calendar.getInstance();
                cal2.setTimeInMillis(1000L * offer.getInStoreExpiry());
                status = status + " " + (cal2.get(Calendar.MONTH) + 1) + "/" + cal2.get(Calendar.DAY_OF_MONTH);
                holder.offerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_bg_pink));
                holder.urgencyCallout.setTextColor(ContextCompat.getColor(this.context, R.color.app_wcag_pink));
                holder.offerDescription.setTextColor(ContextCompat.getColor(this.context, R.color.app_inactive_dark_grey));
            } else if (offer.isRedeemed() || offer.isUsed()) {
                holder.offerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_bg_pink));
                holder.urgencyCallout.setTextColor(ContextCompat.getColor(this.context, R.color.app_wcag_pink));
                holder.offerDescription.setTextColor(ContextCompat.getColor(this.context, R.color.app_inactive_dark_grey));
            } else {
                holder.offerView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_white));
                holder.urgencyCallout.setTextColor(ContextCompat.getColor(this.context, R.color.app_helper_grey));
                holder.offerDescription.setTextColor(ContextCompat.getColor(this.context, R.color.app_black));
                holder.offerView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The index is looked up in eligibleOffers by key at click time, and is 0
                        // when no eligible offer has the same key.
                        SavedOffersAdapter.this.listener.onItemApplied(offer, eligibleOffers, SavedOffersAdapter.this.indexOfOffer(offer));
                    }
                });
            }
            holder.urgencyCallout.setText(status);
        }
        // The spoken description is the offer description, a space, the status with any expiry
        // date appended, a comma, and then the click-to-view-details string.
        StringBuilder sb = new StringBuilder();
        sb.append(offer.getDescription());
        sb.append(" ");
        sb.append(status);
        sb.append(", ");
        sb.append(context.getString(R.string.click_to_view_details));
        holder.offerView.setContentDescription(sb.toString());
        // position is the value captured at this bind. onItemMoved receives it after both lists
        // have dropped entries with the same key.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SavedOffersAdapter.this.removeFromDisplayed(offer);
                SavedOffersAdapter.this.removeFromEligible(offer);
                v.announceForAccessibility(SavedOffersAdapter.this.context.getString(R.string.cd_offer_removed));
                SavedOffersAdapter.this.listener.onItemMoved(offer, position);
            }
        });
        // The first row gets the in-store header when it is an in-store-only offer.
        if (position == 0 && offer.isInStore() && !offer.isInApp()) {
            holder.sectionDivider.setVisibility(View.VISIBLE);
            holder.sectionTitleView.setText(context.getString(R.string.in_store_header));
            // The how-to-redeem link passes true for the in-store section here and false for the
            // in-app section below.
            holder.howToRedeemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SavedOffersAdapter.this.listener.onLoadingChanged(true);
                }
            });
        } else if ((position <= 0 || displayedOffers.get(position - 1).isInApp() || !offer.isInApp()) && (position != 0 || !offer.isInApp())) {
            holder.sectionDivider.setVisibility(View.GONE);
        } else {
            holder.sectionDivider.setVisibility(View.VISIBLE);
            holder.sectionTitleView.setText(context.getString(R.string.in_app_header));
            holder.howToRedeemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SavedOffersAdapter.this.listener.onLoadingChanged(false);
                }
            });
        }
        // The row divider is hidden on the last row and on the last in-store row before the in-app
        // section; in [S1, S2, A1] only S1 shows it.
        if (position + 1 >= displayedOffers.size() || (displayedOffers.get(position + 1).isInApp() && !offer.isInApp())) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    public final void removeFromDisplayed(ModuleTag offer) {
        // Keys are compared case-insensitively with every "Duplicated" substring removed from both
        // sides, and every matching row is removed, not just the first.
        String key = offerKey(offer).replace("Duplicated", "");
        int i = 0;
        Iterator<ModuleTag> it = displayedOffers.iterator();
        while (it.hasNext()) {
            if (key.equalsIgnoreCase(offerKey(it.next()).replace("Duplicated", ""))) {
                it.remove();
                // i is the removed row's current position, and notifyItemChanged(i) rebinds the
                // row that slides into it so its header and divider match its new neighbour.
                // Example: when S2 and A1 share a key in [S1, S2, A1], this sends removal at 1,
                // change at 1, then removal at 1.
                notifyItemRemoved(i);
                if (it.hasNext()) {
                    notifyItemChanged(i);
                }
            } else {
                // a removed item does not advance the position, the next one takes its place
                i++;
            }
        }
    }

    public final void collectEligibleOffers(ArrayList<ModuleTag> offers) {
        // getTimeInMillis is epoch time regardless of the zone, and dividing by 1000 gives seconds
        // to match getInStoreExpiry. Example: at 1,000,500 ms the cutoff is 1000, so an expiry of
        // 1000 is not eligible and 1001 is.
        Calendar calendar = Calendar.getInstance(TimeZoneHolder.zone);
        long today = calendar.getTimeInMillis() / 1000;
        Iterator<ModuleTag> it = offers.iterator();
        while (it.hasNext()) {
            ModuleTag offer = it.next();
            if (!offer.isRedeemed() && !offer.isUsed() && offer.getInStoreExpiry() > today) {
                eligibleOffers.add(offer);
            }
        }
    }

    /**
     * Matches keys exactly, without stripping "Duplicated". Returns the first match, or 0 when
     * there is none, which looks the same as a match at the first index.
     */
    public final int indexOfOffer(ModuleTag offer) {
        for (int i = 0; i < eligibleOffers.size(); i++) {
            if (offerKey(offer).equalsIgnoreCase(offerKey(eligibleOffers.get(i)))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Code followed by id, each skipped when null; with both null the key is empty, and all such
     * offers match each other.
     */
    public final String offerKey(ModuleTag offer) {
        StringBuilder key = new StringBuilder();
        if (offer.getOfferCode() != null) {
            key.append(offer.getOfferCode());
        }
        if (offer.getOfferId() != null) {
            key.append(offer.getOfferId());
        }
        return key.toString();
    }

    public final void removeFromEligible(ModuleTag offer) {
        String key = offerKey(offer).replace("Duplicated", "");
        Iterator<ModuleTag> it = eligibleOffers.iterator();
        // Removes only the first match and sends no adapter notification, since eligibleOffers is
        // not what the rows show.
        while (it.hasNext()) {
            if (key.equalsIgnoreCase(offerKey(it.next()).replace("Duplicated", ""))) {
                it.remove();
                return;
            }
        }
    }

    /**
     * Leaves inAppOffers and inStoreOffers as they were and sends no adapter notification.
     */
    public void clearOffers() {
        displayedOffers.clear();
        eligibleOffers.clear();
    }

    @Override
    public int getItemCount() {
        return displayedOffers.size();
    }
}
