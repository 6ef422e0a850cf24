/*
 * Binds a StatusInfo to a status row: the status name goes into statusName and the properties text
 * into statusDetails. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and, if either bit is set, reads
 * the item and writes both texts. A null item writes null to both views.
 */
package com.meldalio.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.status.StatusInfo;

public class ListItemStatusBindingImpl extends ListItemStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is statusName and 2 is statusDetails. No ids
        // are mapped because every view here is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept so that its tag can be cleared; it takes no data.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusDetails.setTag(null);
        this.statusName.setTag(null);
        setRootTag(root);
        // Queues a full rebind at once so that both texts are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone passes the 0x3 check in executeBindings
                // and rebinds both views.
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
        // Id 1 is the item; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((StatusInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StatusInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2: invalidateAll followed by setItem leaves 0x3, and one rebind
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setItem during binding sets a new bit and
            // triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusInfo item = mItem;
        java.lang.String itemName = null;
        // A StringBuilder is a CharSequence, so it can be passed to setText directly.
        java.lang.StringBuilder itemPropertiesAsString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values stay null when item is null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.propertiesAsString
                    itemPropertiesAsString = item.propertiesAsString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDetails, itemPropertiesAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, itemName);
        }
    }
    /**
     * Bits of pending work, mapped below; the value is -1 only until the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
