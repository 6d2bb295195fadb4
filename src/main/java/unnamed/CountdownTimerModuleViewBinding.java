/*
 * Binds the countdown timer module layout. mapBindings fills a 14-slot array from the root using
 * the id-to-slot table, and the second constructor casts slots 1 to 13 into the parent's view
 * fields. With no variables or observed fields, a binding pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolix.vsaa.R;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;

/** Binding of layout_countdown_timer_module_view (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class CountdownTimerModuleViewBinding extends CountdownTimerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must match the index the constructor reads: viewContainer lands in
        // slot 1 and becomes moduleContainer, and timer_sec lands in slot 12 and becomes
        // secondsText.
        sViewsWithIds.put(R.id.viewContainer, 1);
        sViewsWithIds.put(R.id.module_body_link, 2);
        sViewsWithIds.put(R.id.serviceImageScrim, 3);
        sViewsWithIds.put(R.id.leadInText, 4);
        sViewsWithIds.put(R.id.timer_container, 5);
        sViewsWithIds.put(R.id.timer_hrs, 6);
        sViewsWithIds.put(R.id.hoursSeparator, 7);
        sViewsWithIds.put(R.id.hoursLabel, 8);
        sViewsWithIds.put(R.id.timer_mins, 9);
        sViewsWithIds.put(R.id.minutesSeparator, 10);
        sViewsWithIds.put(R.id.minutesLabel, 11);
        sViewsWithIds.put(R.id.timer_sec, 12);
        sViewsWithIds.put(R.id.secondsLabel, 13);
    }
    public long mDirtyFlags = -1L;

    public CountdownTimerModuleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 to 13, of which the constructor reads 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CountdownTimerModuleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its slot's cast, such as a viewContainer that is not a
        // FrameLayout, throws ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LBAAnimatedDraweeView) bindings[2], (View) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty. requestRebind then schedules executeBindings, which clears
            // the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
