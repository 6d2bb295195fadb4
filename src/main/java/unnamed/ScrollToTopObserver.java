/*
 * Observer of checkout error lists that ignores the list contents and, on every change, smoothly
 * scrolls the view's nested scroll container back to its top.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ScrollToTopObserver<T> implements Observer<List<? extends CheckoutError>> {
    @Override
    public final void onChanged(List<? extends CheckoutError> errors) {
        ((NestedScrollView)this.view.findViewById(ViewIds3.nested_scroll)).smoothScrollTo(0, 0);
    }

    public ScrollToTopObserver(View view) {
        super();
        this.view = view;
    }

    public final View view;
}
