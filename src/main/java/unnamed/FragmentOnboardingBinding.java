/*
 * Abstract ViewDataBinding subclass that exposes the views of one layout as public final fields
 * and carries a bindable CheckoutBagViewModel. A concrete subclass supplies every view through the
 * constructor. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding and stores the rest. Code using the binding then reads the views directly
 * instead of looking them up by id. The view model reaches the binding only through the abstract
 * setViewModel.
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

import com.alvenia.libs.shopping.ui.view.PinnedFooterView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.data.DataComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ButtonComponent ctaButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final AppCompatTextView footnoteText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final PinnedFooterView pinnedFooter;

    @NonNull
    public final MessageComponent messageView;

    @NonNull
    public final HeaderComponent headerView;

    @NonNull
    public final ButtonComponent primaryButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View divider;

    @NonNull
    public final DataComponent secondaryData;

    /**
     * The RecyclerView fields arrive as plain views; nothing here sets an adapter or layout
     * manager on them.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final DataComponent primaryData;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final RecyclerView offerList;

    @NonNull
    public final ButtonComponent skipButton;

    @NonNull
    public final ButtonComponent tertiaryButton;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MessageComponent errorView;

    @NonNull
    public final LinearLayout wrapperLayout;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final DataComponent tertiaryData;

    @NonNull
    public final ButtonComponent secondaryButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final View spacer;

    @Bindable
    public CheckoutBagViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * each view in the position of its matching parameter name; swapping two views of the same
     * type would still compile but wire the wrong view.
     */
    public FragmentOnboardingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, DataComponent primaryData, DataComponent secondaryData, RecyclerView offerList, LinearLayout headerLayout, ButtonComponent primaryButton, MessageComponent messageView, RecyclerView secondaryList, View divider, LinearLayout footerLayout, AppCompatTextView titleText, LinearLayout titleLayout, AppCompatTextView subtitleText, LinearLayout actionLayout, AppCompatTextView actionText, AppCompatTextView footnoteText, LinearLayout bottomLayout, ButtonComponent secondaryButton, RecyclerView listView, MessageComponent errorView, DataComponent tertiaryData, NestedScrollView scrollView, View spacer, ButtonComponent ctaButton, HeaderComponent headerView, ButtonComponent skipButton, View overlay, PinnedFooterView pinnedFooter, RecyclerView gridList, RelativeLayout contentLayout, LinearLayout wrapperLayout, ButtonComponent tertiaryButton) {
        // Java requires the super call first; it hands ViewDataBinding the binding component, root
        // view and number of observable local fields before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.secondaryButton = secondaryButton;
        this.primaryData = primaryData;
        this.messageView = messageView;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.wrapperLayout = wrapperLayout;
        this.skipButton = skipButton;
        this.headerView = headerView;
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
        this.secondaryData = secondaryData;
        this.pinnedFooter = pinnedFooter;
        this.footnoteText = footnoteText;
        this.headerLayout = headerLayout;
        this.tertiaryData = tertiaryData;
        this.overlay = overlay;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gridList = gridList;
        this.errorView = errorView;
        this.divider = divider;
        this.titleLayout = titleLayout;
        this.ctaButton = ctaButton;
        this.offerList = offerList;
        this.bottomLayout = bottomLayout;
        this.primaryButton = primaryButton;
        this.tertiaryButton = tertiaryButton;
        this.secondaryList = secondaryList;
        this.spacer = spacer;
    }

    public abstract void setViewModel(@Nullable CheckoutBagViewModel viewModel);
}
