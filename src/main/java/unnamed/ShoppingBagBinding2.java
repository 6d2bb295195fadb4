/*
 * Data-binding class for a shopping bag screen: it observes four LiveData values of a
 * CheckoutBagViewModel and pushes them into views. Each observed value has a local field id and a
 * dirty bit: alerts 0 and 0x1, item count 1 and 0x2, bag state 2 and 0x4, visibility 3 and 0x8.
 * Bit 0x10 marks a new view model and 0x20 a full invalidation. Change callbacks and setters OR
 * bits into dirtyFlags under the object's lock and request a rebind. executeBindings then takes
 * and clears the flags, reloads only the LiveData whose bits are set, and updates only the view
 * groups tied to those bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.shopping.ui.view.PinnedFooterView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.data.DataComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

import com.obnolix.vsaa.R;

import java.util.List;

public class ShoppingBagBinding2 extends FragmentOnboardingBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   @NonNull
   public final LinearLayout orderSummaryContainer;
   @NonNull
   public final LoadingView loadingView;
   /**
    * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x20; zero means
    * no binding work is pending.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.shopping_bag_layout, 20);
      viewIdToIndex.put(R.id.bag_merge_messaging, 21);
      viewIdToIndex.put(R.id.bag_merge_header_container, 22);
      viewIdToIndex.put(R.id.bag_merge_items_removed_text, 23);
      viewIdToIndex.put(R.id.bag_items_spacer, 24);
      viewIdToIndex.put(R.id.applied_offers_header, 25);
      viewIdToIndex.put(R.id.order_summary_spacer, 26);
      viewIdToIndex.put(R.id.pinned_footer_container, 27);
      viewIdToIndex.put(R.id.pinned_button_footer_divider, 28);
      viewIdToIndex.put(R.id.checkout_button, 29);
      viewIdToIndex.put(R.id.alt_payments_button_container, 30);
      viewIdToIndex.put(R.id.os_pay_button, 31);
      viewIdToIndex.put(R.id.paypal_button, 32);
      viewIdToIndex.put(R.id.venmo_button, 33);
   }

   public ShoppingBagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 34 is the size of the bindings array, one slot for each indexed view from 0 to 33.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdToIndex));
   }

   public ShoppingBagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; slots 17
      // and 19 are not passed to the superclass and are kept in this class's own fields.
      super(bindingComponent, root, 4, (LinearLayout)bindings[30], (DataComponent)bindings[15], (DataComponent)bindings[25], (RecyclerView)bindings[14], (LinearLayout)bindings[13], (ButtonComponent)bindings[12], (MessageComponent)bindings[9], (RecyclerView)bindings[11], (View)bindings[24], (LinearLayout)bindings[22], (AppCompatTextView)bindings[6], (LinearLayout)bindings[7], (AppCompatTextView)bindings[23], (LinearLayout)bindings[21], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (LinearLayout)bindings[10], (ButtonComponent)bindings[29], (RecyclerView)bindings[3], (MessageComponent)bindings[18], (DataComponent)bindings[16], (NestedScrollView)bindings[2], (View)bindings[26], (ButtonComponent)bindings[31], (HeaderComponent)bindings[1], (ButtonComponent)bindings[32], (View)bindings[28], (PinnedFooterView)bindings[27], (RecyclerView)bindings[8], (RelativeLayout)bindings[0], (LinearLayout)bindings[20], (ButtonComponent)bindings[33]);
      // Each bound view's tag is cleared once mapping is done, and setRootTag then links the root
      // view to this binding.
      this.primaryData.setTag((Object)null);
      this.offerList.setTag((Object)null);
      this.headerLayout.setTag((Object)null);
      this.primaryButton.setTag((Object)null);
      this.messageView.setTag((Object)null);
      this.secondaryList.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.titleLayout.setTag((Object)null);
      this.actionText.setTag((Object)null);
      this.footnoteText.setTag((Object)null);
      this.bottomLayout.setTag((Object)null);
      this.listView.setTag((Object)null);
      this.errorView.setTag((Object)null);
      this.orderSummaryContainer = (LinearLayout)bindings[17];
      this.orderSummaryContainer.setTag((Object)null);
      this.loadingView = (LoadingView)bindings[19];
      this.loadingView.setTag((Object)null);
      this.tertiaryData.setTag((Object)null);
      this.scrollView.setTag((Object)null);
      this.headerView.setTag((Object)null);
      this.gridList.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first full binding pass.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings count as pending as long as any dirty bit has not been taken by
         // executeBindings.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing: 0x20 lies inside every mask that executeBindings tests, so it
         // alone makes every view group refresh, the header icon included.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Routes a LiveData change by the local field id used in updateLiveDataRegistration: 0
      // alerts, 1 item count, 2 bag state, 3 visibility; any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  return this.onShippingCountChanged((MutableLiveData)object, fieldId);
               }
            } else {
               return this.onSummaryChanged((MutableLiveData)object, fieldId);
            }
         } else {
            return this.onBadgeCountChanged((MutableLiveData)object, fieldId);
         }
      } else {
         return this.onBagItemsChanged((MutableLiveData)object, fieldId);
      }
   }

   /**
    * Only a whole-value change (ModeConstants.FIRST) marks a bit; other field ids return false and leave the
    * flags untouched.
    */
   public final boolean onBagItemsChanged(MutableLiveData<List<CheckoutError>> data, int fieldId) {
      if (fieldId == ModeConstants.FIRST) {
         synchronized (this) {
            // Bit 0x1 makes the next pass re-read the alerts and rebind the alerts list.
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles field 1, the item count LiveData; bit 0x2 makes the next pass re-read it and reset
    * the scroll view's visibility.
    */
   public final boolean onBadgeCountChanged(MutableLiveData<Integer> data, int fieldId) {
      if (fieldId == ModeConstants.FIRST) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles field 3, the view model's visibility LiveData; bit 0x8 drives the loading view.
    */
   public final boolean onShippingCountChanged(MutableLiveData<Integer> data, int fieldId) {
      if (fieldId == ModeConstants.FIRST) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles field 2, the bag state LiveData; bit 0x4 refreshes every view that depends on the bag
    * state.
    */
   public final boolean onSummaryChanged(MutableLiveData<BagState> data, int fieldId) {
      if (fieldId == ModeConstants.FIRST) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only the view model variable id is accepted and any other id returns false; a value that
      // is not a CheckoutBagViewModel fails the cast.
      if (ModeConstants.THIRD == variableId) {
         this.setViewModel((CheckoutBagViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable CheckoutBagViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 0x10 lies in each LiveData mask, so the next pass re-registers all four sources on
         // the new model; with a null model they are unregistered and the views take default
         // values.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(ModeConstants.THIRD);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         // The flags are taken and cleared in one locked step, so a change that arrives during the
         // pass sets fresh bits for another rebind instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CheckoutBagViewModel currentViewModel = this.viewModel;
      Integer noValue = null;
      // holds the loading visibility first, then the primary data visibility
      int visibility = 0;
      List secondaryItems;
      int bottomLayoutVisibility;
      int messageVisibility;
      int titleVisibility;
      int primaryButtonVisibility;
      int headerLayoutVisibility;
      String contentDescription;
      List bagItems;
      int scrollVisibility;
      List offers;
      int titleLayoutVisibility;
      String actionLabel;
      int orderSummaryVisibility;
      List gridItems;
      String subtotal;
      int errorVisibility;
      int loadingVisibility;
      // 0x3f covers all six bits; with none set, every local value keeps its default, and since
      // each view update below has its own mask, nothing is written.
      if ((0x3fL & flags) != 0L) {
         // 0x31 combines the alerts bit, the view model bit and full invalidation; the other
         // groups use 0x32, 0x34 and 0x38 the same way.
         if ((flags & 0x31L) != 0L) {
            LiveData liveData;
            if (currentViewModel != null) {
               liveData = currentViewModel.getAlerts();
            } else {
               liveData = null;
            }
            // Registering id 0 makes later alert changes call onFieldChange with 0; a null
            // LiveData removes the previous observation.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               bagItems = (List)liveData.getValue();
            } else {
               bagItems = null;
            }
         } else {
            bagItems = null;
         }
         int titleLayoutFlag = 1;
         if ((flags & 0x32L) != 0L) {
            LiveData liveData;
            if (currentViewModel != null) {
               liveData = currentViewModel.getItemCountLiveData();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(1, liveData);
            // safeUnbox turns a null Integer into 0, so a missing count leaves the scroll view
            // VISIBLE; the value is used directly as a visibility constant.
            scrollVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         } else {
            scrollVisibility = 0;
         }
         long bagStateFlags = flags & 0x34L;
         int primaryDataValue;
         if (bagStateFlags != 0L) {
            LiveData liveData;
            if (currentViewModel != null) {
               liveData = currentViewModel.getBagStateLiveData();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(2, liveData);
            BagState bagState;
            if (liveData != null) {
               bagState = (BagState)liveData.getValue();
            } else {
               bagState = null;
            }
            boolean titleShown;
            boolean headerShown;
            boolean messageShown;
            boolean errorShown;
            boolean primaryDataShown;
            boolean titleLayoutShown;
            // A null bag state gives all-false flags and null lists and texts, which then map to
            // the visibilities computed below.
            if (bagState != null) {
               secondaryItems = bagState.getSecondaryItems();
               offers = bagState.getOffers();
               titleShown = bagState.isTitleVisible();
               actionLabel = bagState.getActionText();
               headerShown = bagState.isHeaderVisible();
               gridItems = bagState.getGridItems();
               messageShown = bagState.isMessageVisible();
               errorShown = bagState.isErrorVisible();
               primaryDataShown = bagState.isPrimaryDataVisible();
               subtotal = bagState.getSubtotal();
               titleLayoutShown = bagState.isTitleLayoutVisible();
            } else {
               titleLayoutShown = false;
               titleShown = false;
               headerShown = false;
               messageShown = false;
               errorShown = false;
               primaryDataShown = false;
               secondaryItems = null;
               offers = null;
               actionLabel = null;
               gridItems = null;
               subtotal = null;
            }
            if (bagStateFlags != 0L) {
               flags |= messageShown ? 8388608L : 4194304L;
            }
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(titleShown));
            boolean showHeader = ViewDataBinding.safeUnbox(Boolean.valueOf(headerShown));
            boolean showMessage = ViewDataBinding.safeUnbox(Boolean.valueOf(messageShown));
            titleLayoutVisibility = 8;
            // A shown message hides the order summary (8 is GONE) and, further down, the bottom
            // layout, while the message view is shown: isMessageVisible true gives 8, 8 and 0, and
            // false gives 0, 0 and 8.
            orderSummaryVisibility = messageShown ? 8 : 0;
            boolean showError = ViewDataBinding.safeUnbox(Boolean.valueOf(errorShown));
            boolean showPrimaryData = ViewDataBinding.safeUnbox(Boolean.valueOf(primaryDataShown));
            // Formatted on every bag-state pass, even when subtotal is null, and later set as the
            // accessibility text of the subtotal row.
            contentDescription = String.format(this.tertiaryData.getResources().getString(StringResources.merchandise_subtotal_cd), subtotal);
            boolean showTitleLayout = ViewDataBinding.safeUnbox(Boolean.valueOf(titleLayoutShown));
            if ((flags & 0x34L) != 0L) {
               long flagsWithBit;
               long extraBit;
               if (showMessage) {
                  flagsWithBit = flags | 0x800L;
                  extraBit = 131072L;
               } else {
                  flagsWithBit = flags | 0x400L;
                  extraBit = 65536L;
               }
               flags = flagsWithBit | extraBit;
            }
            if ((flags & 0x34L) != 0L) {
               flags |= showError ? 2097152L : 1048576L;
            }
            int titleFlag;
            if (showTitle) {
               titleFlag = 1;
            } else {
               titleFlag = 0;
            }
            int headerFlag;
            if (showHeader) {
               headerFlag = 1;
            } else {
               headerFlag = 0;
            }
            bottomLayoutVisibility = showMessage ? 8 : 0;
            messageVisibility = showMessage ? 0 : 8;
            // A hidden error uses 4 (INVISIBLE), so the error view keeps its space in the layout
            // instead of collapsing.
            errorVisibility = showError ? 0 : 4;
            int primaryDataFlag;
            if (showPrimaryData) {
               primaryDataFlag = 1;
            } else {
               primaryDataFlag = 0;
            }
            if (!showTitleLayout) {
               titleLayoutFlag = 0;
            }
            if ((flags & 0x34L) != 0L) {
               flags |= titleFlag != 0 ? 512L : 256L;
            }
            if ((flags & 0x34L) != 0L) {
               long flagsWithBit;
               long extraBit;
               if (headerFlag != 0) {
                  flagsWithBit = flags | 0x2000L;
                  extraBit = 32768L;
               } else {
                  flagsWithBit = flags | 0x1000L;
                  extraBit = 16384L;
               }
               flags = flagsWithBit | extraBit;
            }
            if ((flags & 0x34L) != 0L) {
               flags |= primaryDataFlag != 0 ? 524288L : 262144L;
            }
            if ((flags & 0x34L) != 0L) {
               flags |= titleLayoutFlag != 0 ? 128L : 64L;
            }
            if (titleFlag != 0) {
               titleVisibility = 0;
            } else {
               titleVisibility = 8;
            }
            // The header layout and the primary button are mutually exclusive: a visible header
            // gives 0 and 8, a hidden one 8 and 0.
            primaryButtonVisibility = headerFlag != 0 ? 8 : 0;
            headerLayoutVisibility = headerFlag != 0 ? 0 : 8;
            // Kept here and copied into visibility only after the loading value has been taken out
            // of it.
            primaryDataValue = primaryDataFlag != 0 ? 0 : 8;
            if (titleLayoutFlag != 0) {
               titleLayoutVisibility = 0;
            }
         } else {
            primaryDataValue = 0;
            titleVisibility = 0;
            headerLayoutVisibility = 0;
            primaryButtonVisibility = 0;
            bottomLayoutVisibility = 0;
            messageVisibility = 0;
            errorVisibility = 0;
            titleLayoutVisibility = 0;
            orderSummaryVisibility = 0;
            contentDescription = null;
            secondaryItems = null;
            offers = null;
            actionLabel = null;
            gridItems = null;
            subtotal = null;
         }
         if ((flags & 0x38L) != 0L) {
            LiveData liveData;
            if (currentViewModel != null) {
               liveData = currentViewModel.getVisibility();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(3, liveData);
            // A null value unboxes to 0, so the loading view shows.
            visibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : noValue);
         }
         loadingVisibility = visibility;
         visibility = primaryDataValue;
      } else {
         titleLayoutVisibility = 0;
         errorVisibility = 0;
         orderSummaryVisibility = 0;
         titleVisibility = 0;
         headerLayoutVisibility = 0;
         primaryButtonVisibility = 0;
         loadingVisibility = 0;
         subtotal = null;
         offers = null;
         actionLabel = null;
         secondaryItems = null;
         gridItems = null;
         contentDescription = null;
         bagItems = null;
         bottomLayoutVisibility = 0;
         messageVisibility = 0;
         scrollVisibility = 0;
      }

      if ((flags & 0x34L) != 0L) {
         this.primaryData.setVisibility(visibility);
         BindingAdapters.bindData(this.offerList, offers);
         this.headerLayout.setVisibility(headerLayoutVisibility);
         this.primaryButton.setVisibility(primaryButtonVisibility);
         this.messageView.setVisibility(messageVisibility);
         BindingAdapters.bindData(this.secondaryList, secondaryItems);
         // One flag drives three views: titleText, actionText and footnoteText all take
         // titleVisibility.
         this.titleText.setVisibility(titleVisibility);
         this.titleLayout.setVisibility(titleLayoutVisibility);
         TextViewBindingAdapter.setText(this.actionText, actionLabel);
         this.actionText.setVisibility(titleVisibility);
         this.footnoteText.setVisibility(titleVisibility);
         this.bottomLayout.setVisibility(bottomLayoutVisibility);
         this.errorView.setVisibility(errorVisibility);
         this.orderSummaryContainer.setVisibility(orderSummaryVisibility);
         this.tertiaryData.setRightMetaDataText(subtotal);
         BindingAdapters.bindData(this.gridList, gridItems);
         // The content description is set only when the SDK level is 4 or higher.
         if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.tertiaryData.setContentDescription(contentDescription);
         }
      }

      if ((flags & 0x31L) != 0L) {
         // The alerts list is rebound only when a bit in 0x31 is set, so changes to other sources
         // leave it as it is.
         BindingAdapters.bindData(this.listView, bagItems);
      }

      if ((flags & 0x38L) != 0L) {
         this.loadingView.setVisibility(loadingVisibility);
      }

      if ((flags & 0x32L) != 0L) {
         this.scrollView.setVisibility(scrollVisibility);
      }

      // Only a full invalidation sets the close button's content description, because it comes
      // from a fixed string resource and from no LiveData.
      if ((flags & 0x20L) != 0L) {
         HeaderComponent header = this.headerView;
         BindingAdapters.bindLeftIcon1ContentDescription(header, header.getResources().getString(StringResources.close_button));
      }

   }
}
