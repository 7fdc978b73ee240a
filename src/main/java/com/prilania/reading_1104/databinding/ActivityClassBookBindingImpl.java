/*
 * Builds the activity_class_book views from a root and keeps one click listener attached to ivBack
 * and the four tvStatus tabs. The constructor maps seven slots, casts them into the base fields,
 * clears their lookup tags and requests a full rebind. Setting the listener marks bit 0x1 and
 * schedules a pass. executeBindings consumes the flags under the lock and, if either bit is set,
 * gives all five views the same listener.
 */
package com.prilania.reading_1104.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jgo.mrwx.R;

/**
 * Applies mOnClickListener to ivBack and the four tabs. The two dirty bits are: 0x1 when the
 * listener changed, 0x2 when a full rebind is requested.
 */
public class ActivityClassBookBindingImpl extends ActivityClassBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views that have ids but no expressions. Slots 0–5 (the root and the
        // click-bound views) are absent because mapBindings finds them by tag.
        sViewsWithIds = new SparseIntArray();
        // rc_list is the only view found by id; it goes to slot 6, which the private constructor
        // casts as rcList.
        sViewsWithIds.put(R.id.rc_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, ivBack 1, tabs 2 to 5, rc_list 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each tab's slot is its number plus one: tvStatus1 is slot 2 and tvStatus4 is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were found by tag; clearing the tags and then tagging the root with
        // setRootTag completes the mapping.
        this.ivBack.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvStatus2.setTag(null);
        this.tvStatus3.setTag(null);
        this.tvStatus4.setTag(null);
        setRootTag(root);
        // Without this call no pass would be scheduled until a listener was set, and the initial
        // all-ones flags would stay pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; they return to zero only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener is the only variable, with id 1; a wrong-typed value throws at the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field changes before the flag, so a pass started after the flag is set sees the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 observers, then schedules the pass that applies the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps a setter's bit for the next pass.
            // Example: flags 0x3 (invalidateAll, then a setter); the test passes once, all five
            // views are set, and the flags become 0.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvStatus1.setOnClickListener(onClickListener);
            this.tvStatus2.setOnClickListener(onClickListener);
            this.tvStatus3.setOnClickListener(onClickListener);
            this.tvStatus4.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
