/*
 * Builds the activity_book_list views from a root and keeps one click listener attached to the
 * back image, tvSelectLl and tvDelete. The constructor casts the slot array into fields and marks
 * everything dirty. Writes through setVariable or setOnClickListener set bit 0x1 and schedule a
 * rebind. executeBindings copies and zeroes the flags under the lock, then reassigns the listener
 * to all three views if either bit was set.
 */
package com.prilania.reading_1104.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jgo.mrwx.R;

/**
 * Applies mOnClickListener to iv_back, tv_select_ll and tv_delete. The two dirty bits are: 0x1 when
 * the listener changed, 0x2 when a full rebind is requested.
 */
public class ActivityBookListBindingImpl extends ActivityBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–3 (the root, iv_back, tv_select_ll, tv_delete) are found by tag.
        sViewsWithIds = new SparseIntArray();
        // tv_title, rc_list and tv_no_content take slots 4, 5 and 6; the private constructor must
        // cast the same indices.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
        sViewsWithIds.put(R.id.tv_no_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 7 entries, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: tvDelete is slot
        // 3, tvNoContent is slot 6, tvSelectLl is slot 2 and tvTitle is slot 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the lookup tags on the views that carry click bindings, then tags the root with
        // this binding.
        this.tvSelectLl.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A listener of the wrong type fails the cast, and other ids return
        // false without changing anything.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told about the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps a concurrent setter's bit for the next
            // pass. Example: flags 0x2 from invalidateAll; 0x2 & 0x3 = 0x2, so all three views are
            // set and the flags become 0.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.tvSelectLl.setOnClickListener(onClickListener);
            this.tvDelete.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
