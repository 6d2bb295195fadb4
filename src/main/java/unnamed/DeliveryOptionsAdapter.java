/*
 * RecyclerView adapter that shows one row per delivery method and marks as selected the row whose
 * id matches the single stored selectedOption. Each row's right icon works as a checkbox. Checking
 * an unselected row stores it as the new selection, rebinds every row and notifies the optional
 * listener. Unchecking the selected row is reverted, so exactly the stored option stays checked.
 * Each bind installs a new check listener that captures that row's method and selected flag.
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

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOptionsAdapter extends RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionViewHolder> {

  public final List<DeliveryMethod> deliveryOptions;
  /**
   * May be null; the row callback checks for null before notifying.
   */
  public final SelectionListener listener;
  /**
   * Null means no row is selected; it is replaced through setSelectedOption.
   */
  public DeliveryMethod selectedOption;

  public DeliveryOptionsAdapter(
          List<DeliveryMethod> deliveryOptionsList,
          DeliveryMethod selectedOption,
          SelectionListener listener
  ) {
    Intrinsics.checkNotNullParameter(deliveryOptionsList, "deliveryOptionsList");
    this.deliveryOptions = deliveryOptionsList;
    this.selectedOption = selectedOption;
    this.listener = listener;
  }

  /**
   * Static accessor the row's check listener uses to read the listener field.
   */
  public static final SelectionListener getListener(DeliveryOptionsAdapter adapter) {
    return adapter.listener;
  }

  @Override
  public void onBindViewHolder(DeliveryOptionViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Rows are matched by id, not by object identity. When no option is selected, the comparison
    // is against null, so a method whose id is null would also count as selected.
    boolean selected = Intrinsics.areEqual(deliveryOptions.get(position).getId(),
            selectedOption != null ? selectedOption.getId() : null);
    holder.bind(deliveryOptions.get(position), selected);
  }

  @Override
  public DeliveryOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
    final View inflaterView = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.list_item_delivery_method, parent, false);
    Intrinsics.checkNotNullExpressionValue(inflaterView, "inflater.inflate(R.layou\u2026ry_method, parent, false)");

    return new DeliveryOptionViewHolder(inflaterView);
  }

  @Override
  public int getItemCount() {
    return deliveryOptions.size();
  }

  public final void setSelectedOption(DeliveryMethod option) {
    this.selectedOption = option;
    // Rebinding every row lets the old selection lose its checked state and the new one gain it,
    // since each row works out its state from selectedOption.
    notifyDataSetChanged();
  }

  public interface SelectionListener {
    void onOptionSelected(DeliveryMethod method);
  }

  public final class DeliveryOptionViewHolder extends RecyclerView.ViewHolder {

    public DeliveryOptionViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public final void bind(DeliveryMethod deliveryOption, boolean selected) {
      Intrinsics.checkNotNullParameter(deliveryOption, "deliveryOption");
      View view = itemView;
      Intrinsics.checkNotNullExpressionValue(view, "itemView");
      // The row view is looked up again on each bind rather than cached in the holder.
      final ListItemMultiTextComponent deliveryOptionItemView = view.findViewById(R.id.delivery_method_item);

      deliveryOptionItemView.setPrimaryTextLabel(deliveryOption.getName());
      deliveryOptionItemView.setSecondaryTextLabel(
              deliveryOptionItemView.getContext().getString(
                      R.string.estimated_delivery_date,
                      deliveryOption.getEstimatedDeliveryDate()
              )
      );
      deliveryOptionItemView.setSecondaryTextLabelContentDescription(
              deliveryOptionItemView.getContext().getString(
                      R.string.estimated_delivery_date_content_description,
                      deliveryOption.getEstimatedDeliveryDate()
              )
      );
      // A price equal to 0.0 shows the free-shipping text instead of the formatted price.
      deliveryOptionItemView.setMetaTextLabel(
              Intrinsics.areEqual(deliveryOption.getPrice(), 0.0) ?
                      deliveryOptionItemView.getContext().getString(R.string.checkout_shipping_free) :
                      deliveryOption.getFormattedPrice()
      );

      Context context = deliveryOptionItemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // Selected and unselected rows take their meta text style from different theme attributes.
      deliveryOptionItemView.setMetaTextTypestyle(
              ColorResolver.resolveAttribute(
                      context,
                      selected ?
                              AttrResourceIds.delivery_method_select_meta_typestyle_selected :
                              AttrResourceIds.delivery_method_select_meta_typestyle_unselected)
      );

      deliveryOptionItemView.setRightIconContentDescription(deliveryOptionItemView.getContext().getString(
              selected ?
                      R.string.selected_delivery_method_content_description :
                      R.string.unselected_delivery_method_content_description
      ));

      // The previous listener is removed before the checked state is set, so rebinding a recycled
      // row cannot fire a listener left from its earlier bind.
      deliveryOptionItemView.setRightIconOnCheckChangedListener(null);
      deliveryOptionItemView.setRightIconChecked(selected);
      deliveryOptionItemView.setRightIconOnCheckChangedListener(new IconComponent.OnCheckChangedListener()  {
        @Override
        public void onCheckChanged(IconComponent iconComponent, boolean isChecked) {
          Intrinsics.checkNotNullParameter(iconComponent, "iconComponent");
          // Unchecking the selected row is undone. The listener is detached while re-checking so
          // the revert does not call back into itself.
          if (!isChecked && selected) {
            iconComponent.setOnCheckChangedListener(null);
            iconComponent.setChecked(true);
            iconComponent.setOnCheckChangedListener(this);
          } else if (!isChecked || !selected) {
            if (isChecked) {
              // This rebinds all rows, which installs fresh listeners with updated selected flags
              // before the listener is told.
              DeliveryOptionsAdapter.this.setSelectedOption(deliveryOption);
              SelectionListener listener = DeliveryOptionsAdapter.getListener(DeliveryOptionsAdapter.this);
              if (listener != null) {
                listener.onOptionSelected(deliveryOption);
              }
            }
            DeliveryAnalytics.INSTANCE.onDeliveryMethodChanged();
          }
        }
      });
    }
  }
}
