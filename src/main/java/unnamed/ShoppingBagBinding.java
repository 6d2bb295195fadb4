/*
 * Base data-binding class for the shopping bag screen. It keeps non-null references to the list,
 * header, checkout button, footer, divider, empty-state and scroll views, along with an included
 * disclaimer binding and a bindable CheckoutBagViewModel. A concrete subclass supplies
 * setViewModel.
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

public abstract class ShoppingBagBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final ButtonComponent checkoutButton;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final View divider;

	@NonNull
	public final RelativeLayout emptyStateLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final HeaderComponent header;

	@NonNull
	public final RecaptchaDisclaimerBinding includedBinding;

	@NonNull
	public final NestedScrollView scrollView;

	@Bindable
	public CheckoutBagViewModel viewModel;

	public ShoppingBagBinding(
			final Object o, final View view, final int n, final RecyclerView recyclerView, final LinearLayout contentLayout, final HeaderComponent header,
			final ButtonComponent checkoutButton, final LinearLayout footerLayout, final View divider, final RelativeLayout emptyStateLayout,
			final RecaptchaDisclaimerBinding includedBinding, final NestedScrollView scrollView
			) {

		// o, view and n go to ViewDataBinding's constructor, which takes the binding component,
		// the root view and the local field count.
		super(o, view, n);
		this.recyclerView = recyclerView;
		this.contentLayout = contentLayout;
		this.header = header;
		this.checkoutButton = checkoutButton;
		this.footerLayout = footerLayout;
		this.divider = divider;
		this.emptyStateLayout = emptyStateLayout;
		this.includedBinding = includedBinding;
		// Registering the included binding as contained ties it to this binding, so pending
		// bindings here also run on it.
		this.setContainedBinding(includedBinding);
		this.scrollView = scrollView;
	}

	/**
	 * The parameter is nullable, so callers may clear the view model.
	 */
	public abstract void setViewModel(@Nullable CheckoutBagViewModel p0);
}
