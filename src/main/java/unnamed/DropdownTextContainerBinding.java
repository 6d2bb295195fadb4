/*
 * Data binding for a text block made of a lead-in, two headlines, a subhead, a divider, a body and
 * three call-to-action texts. The one-argument constructor has mapBindings walk the inflated tree
 * and fill an array by the slot numbers in sViewsWithIds. The second constructor casts those slots
 * into the fields and copies each one into its alias names. The layout has no variables, so
 * binding only tracks a dirty flag: it starts dirty, executeBindings clears it, and nothing is
 * ever written to the views.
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

/** Binding of layout_dropdown_template_textcontainer (the class AppDataBinderMapper2 names): maps the looked-up views; it binds no variables. */
public class DropdownTextContainerBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the three-argument constructor: R.id.body goes to
        // slot 6, which is read back as the body TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leadInText, 1);
        sViewsWithIds.put(R.id.headLineTextOne, 2);
        sViewsWithIds.put(R.id.headLineTextTwo, 3);
        sViewsWithIds.put(R.id.subHeadText, 4);
        sViewsWithIds.put(R.id.headAndBodyDivider, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.cta_1, 7);
        sViewsWithIds.put(R.id.cta_2, 8);
        sViewsWithIds.put(R.id.cta_3, 9);
    }
    @NonNull
    public final TextView leadInText;
    @NonNull
    public final TextView headLineTextOne;
    @NonNull
    public final TextView headLineTextTwo;
    @NonNull
    public final TextView subHeadText;
    @NonNull
    public final FrameLayout headAndBodyDivider;
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView cta1;
    @NonNull
    public final TextView cta2;
    @NonNull
    public final TextView cta3;
    /** Same view as leadInText (callers use both names). */
    public final TextView textLeadIn;
    /** Same view as leadInText (callers use both names). */
    public final TextView leadIn;
    /** Same view as headLineTextOne (callers use both names). */
    public final TextView textHeadline1;
    /** Same view as headLineTextOne (callers use both names). */
    public final TextView headline1;
    /** Same view as headLineTextTwo (callers use both names). */
    public final TextView textHeadline2;
    /** Same view as headLineTextTwo (callers use both names). */
    public final TextView headline2;
    /** Same view as subHeadText (callers use both names). */
    public final TextView textSubHead;
    /** Same view as subHeadText (callers use both names). */
    public final TextView subHead;
    /** Same view as body (callers use both names). */
    public final TextView textBody;
    /** Same view as body (callers use both names). */
    public final TextView bodyText;
    /** Same view as cta1 (callers use both names). */
    public final TextView ctaButton1;
    /** Same view as cta2 (callers use both names). */
    public final TextView ctaButton2;
    /** Same view as cta3 (callers use both names). */
    public final TextView ctaButton3;
    /** Same view as headAndBodyDivider (callers use both names). */
    public final FrameLayout divider;
    /** Same view as headAndBodyDivider (callers use both names). */
    public final FrameLayout dividerRule;
    public long mDirtyFlags = -1L;

    public DropdownTextContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slots 1 to 9 take the views with ids, and slot 0 is never read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DropdownTextContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // The casts assume the layout's view types; a view of another class under one of these ids
        // throws ClassCastException here.
        this.leadInText = (TextView) bindings[1];
        this.headLineTextOne = (TextView) bindings[2];
        this.headLineTextTwo = (TextView) bindings[3];
        this.subHeadText = (TextView) bindings[4];
        this.headAndBodyDivider = (FrameLayout) bindings[5];
        this.body = (TextView) bindings[6];
        this.cta1 = (TextView) bindings[7];
        this.cta2 = (TextView) bindings[8];
        this.cta3 = (TextView) bindings[9];
        // Aliases are copied after the main fields are set, so each pair refers to the very same
        // view object.
        this.textLeadIn = leadInText;
        this.leadIn = leadInText;
        this.textHeadline1 = headLineTextOne;
        this.headline1 = headLineTextOne;
        this.textHeadline2 = headLineTextTwo;
        this.headline2 = headLineTextTwo;
        this.textSubHead = subHeadText;
        this.subHead = subHeadText;
        this.textBody = body;
        this.bodyText = body;
        this.ctaButton1 = cta1;
        this.ctaButton2 = cta2;
        this.ctaButton3 = cta3;
        this.divider = headAndBodyDivider;
        this.dividerRule = headAndBodyDivider;
        // Tags the root with this binding so that later lookups of the same root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit and asks for a rebind; the initial -1 only marks everything
            // dirty before this first call.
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
        // Accepts any variable id without storing it, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole of binding; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
