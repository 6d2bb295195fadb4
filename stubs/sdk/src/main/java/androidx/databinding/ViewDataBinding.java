// Stand-in for the data-binding runtime's ViewDataBinding: maps tagged views, observes LiveData and re-runs executeBindings on the main thread.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    /** BR._all: the field id a LiveData change is reported with. */
    private static final int ALL = 0;
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    /** Root view to its binding; what DataBindingUtil.getBinding reads. */
    private static final Map<View, ViewDataBinding> ROOTS = Collections.synchronizedMap(new WeakHashMap<>());

    private final Object mBindingComponent;
    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The bindings run here even when the root is detached from its window, unlike the
            // library, whose runnable waits until the root is attached again.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings now (on the calling thread, which should be the main thread). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback is consulted before executeBindings in this stub, unlike the
        // library, where such a callback can halt the rebind.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Used by a binding's executeBindings for the bindings of its included layouts. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * Schedules executePendingBindings on the main thread. An included binding asks its container;
     * with a lifecycle owner below STARTED the work waits for ON_START.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler on every API level, unlike the library, which posts a
        // Choreographer frame callback on current API levels; here the rebind runs on the next
        // looper turn rather than the next frame.
        mUiHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        // The binding is recorded only in the weak map, and the view's tags are left untouched,
        // unlike the library, which stores the binding in a tag on the view itself.
        ROOTS.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Observes this LiveData as local field localFieldId (through the lifecycle owner); a change
     * calls onFieldChange and, when that returns true, requestRebind. Returns true for a new registration.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            LiveDataListener listener = mLocalFieldObservers[localFieldId];
            if (listener != null) {
                if (listener.mData == observable) {
                    return false;
                }
                listener.unregister();
                mLocalFieldObservers[localFieldId] = null;
            }
            if (observable == null) {
                // Returns false here even when an earlier observation was just removed; the
                // library returns true in that case.
                return false;
            }
            listener = new LiveDataListener(localFieldId, observable);
            mLocalFieldObservers[localFieldId] = listener;
            listener.observe(mLifecycleOwner);
            return true;
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /**
     * The owner whose lifecycle LiveData is observed with; bindings pending while it was stopped run
     * at its ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe(lifecycleOwner);
            }
        }
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Stops every LiveData observation of this binding. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            if (mLocalFieldObservers[i] != null) {
                mLocalFieldObservers[i].unregister();
                mLocalFieldObservers[i] = null;
            }
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    static ViewDataBinding getBinding(View root) {
        return root == null ? null : ROOTS.get(root);
    }

    /**
     * Walks the tree under root and returns numBindings slots: a view tagged "layout/..._N" (the
     * root) or "binding_N" goes to slot N, an untagged view whose id is in viewsWithIds to the slot
     * given there, and an included layout (by its root tag, under the slot includes names) is bound
     * through DataBindingUtil and its binding goes to the slot includes gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagString = (String) tag;
            if (isRoot && tagString.startsWith(LAYOUT_TAG)) {
                index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
            } else if (tagString.startsWith(BINDING_TAG)) {
                index = parseIndex(tagString, BINDING_TAG.length());
            }
        }
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            index = -1;
            int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && slot < bindings.length) {
                    index = slot;
                    if (bindings[slot] == null) {
                        bindings[slot] = view;
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                    continue;
                }
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
                                       IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        String[] layouts = includes.layouts[parentIndex];
        if (!(tag instanceof String) || layouts == null) {
            return false;
        }
        String tagString = (String) tag;
        int end = tagString.lastIndexOf('_');
        if (!tagString.startsWith(LAYOUT_TAG) || end <= LAYOUT_TAG.length()) {
            return false;
        }
        String name = tagString.substring(LAYOUT_TAG.length(), end);
        for (int i = 0; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                int slot = includes.indexes[parentIndex][i];
                if (bindings[slot] == null) {
                    // Only this one child is bound in this stub, so an include whose layout has a
                    // merge root and several tagged children is not handled; the library gathers
                    // all of those views and binds them together.
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][i]);
                }
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The included layouts of a binding, keyed by the slot of the view that holds each include. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Observes one LiveData for one local field id. */
    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mData;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            mLocalFieldId = localFieldId;
            mData = data;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            LiveData<Object> data = (LiveData<Object>) mData;
            data.removeObserver(this);
            if (owner != null) {
                data.observe(owner, this);
            }
        }

        void unregister() {
            mData.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mData, ALL);
        }
    }
}
