/*
 * Declares the data-binding base for a form sheet, holding final references to its header, list,
 * two inputs, message text, scroll container and submit button, plus a bindable view model. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and stores each
 * view. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

public abstract class SheetFormBinding extends ViewDataBinding{
    @NonNull
    public final HeaderComponent header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final InputComponent firstInput;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final InputComponent secondInput;

    @NonNull
    public final ButtonComponent submitButton;

    @Bindable
    public PageViewModel viewModel;

    public abstract void setViewModel(@Nullable PageViewModel viewModel);

    public SheetFormBinding(Object bindingComponent, View root, int localFieldCount
            , HeaderComponent header, RecyclerView recyclerView, InputComponent firstInput
            , TextView messageText
            , NestedScrollView scrollView, InputComponent secondInput
            , ButtonComponent submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.firstInput = firstInput;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.secondInput = secondInput;
        this.submitButton = submitButton;
    }

}
