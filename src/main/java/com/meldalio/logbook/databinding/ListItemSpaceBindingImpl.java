/*
 * Binds the list_item_space layout, whose single view is a Space. The item is stored but not shown
 * in any view, so executeBindings has no view to update and only clears the dirty flags. The
 * constructor and invalidateAll still set bit 0x2 and request a rebind, and that rebind resets the
 * flags to zero.
 */
package com.meldalio.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSpaceBindingImpl extends ListItemSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the one-slot array from mapBindings holds only the root Space.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.legacy.widget.Space mboundView0;

    public ListItemSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the Space at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.legacy.widget.Space) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        // Only stores the value. No flag is set and no rebind is requested, because no view reads
        // the item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags makes hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1, then becomes 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = -1L; 
}
