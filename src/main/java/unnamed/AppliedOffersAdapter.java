/*
 * Shows a list of applied offers in a RecyclerView, one row per offer. A caller pushes a new list
 * through consume, which replaces the held list and redraws every row. getItemCount and
 * onBindViewHolder then read that same list. Each row's holder writes the offer's display text
 * into a data component and sets its bottom padding, which is smaller on the final row.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.data.DataComponent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppliedOffersAdapter extends RecyclerView.Adapter<AppliedOffersAdapter.AppliedOfferViewHolder> implements ListConsumer {
   /**
    * Starts empty, so the adapter reports zero rows until consume is first called.
    */
   public List<AppliedOffer2> offers = kotlin.collections.CollectionsKt.emptyList();

   @Override
   public void consume(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
      // The list is kept by reference, not copied. A full data-set change is signalled because no
      // per-item difference is worked out.
      this.offers = items;
      this.notifyDataSetChanged();
   }

   public void onBindViewHolder(AppliedOffersAdapter.AppliedOfferViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      boolean isLast;
      // Only the final row counts as last. With three offers, position 2 gets the small padding
      // and positions 0 and 1 get the medium one.
      if (position == this.offers.size() - 1) {
         isLast = true;
      } else {
         isLast = false;
      }

      holder.bindOffer((AppliedOffer2)this.offers.get(position), isLast);
   }

   @Override
   public AppliedOffersAdapter.AppliedOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because the RecyclerView adds the row view itself.
      View view = inflater.inflate(R.layout.list_item_applied_offer, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      \u2026      false\n            )");
      return new AppliedOffersAdapter.AppliedOfferViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.offers.size();
   }

   public static final class AppliedOfferViewHolder extends RecyclerView.ViewHolder {
      public AppliedOfferViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }

      public final void bindOffer(AppliedOffer2 submittedOffers, boolean isLast) {
         Intrinsics.checkNotNullParameter(submittedOffers, "submittedOffers");
         DataComponent offerComponent = (DataComponent)this.itemView.findViewById(ViewIds3.applied_offer);
         offerComponent.setLeftMetaDataText(submittedOffers.getDisplayText());
         DataComponent component = (DataComponent)this.itemView.findViewById(ViewIds3.applied_offer);
         View itemView = this.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         Context context = itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
         int paddingRes;
         if (isLast) {
            paddingRes = AttrResourceIds.space_sm;
         } else {
            paddingRes = AttrResourceIds.space_md;
         }

         component.setTextContainerBottomPadding(ColorResolver.getDimensionPixelSize(context, paddingRes));
      }
   }
}
