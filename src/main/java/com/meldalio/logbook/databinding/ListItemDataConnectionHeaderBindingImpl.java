/*
 * Binds a DataConnectionHeader to a section header row: its name goes into a text view and two
 * booleans drive visibleWhen on a plain view and a FrameLayout. setItem or invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes the bits under the lock and
 * reapplies all three views together. A null item yields null text and false for both visibility
 * calls.
 */
package com.meldalio.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.common.connectionflow.shared.CustomBindings;

public class ListItemDataConnectionHeaderBindingImpl extends ListItemDataConnectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * View from bindings[1], passed to visibleWhen with the item's showDivider value.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * FrameLayout from bindings[2], passed to visibleWhen with showConnectedDivider.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Text view from bindings[3] that receives the header name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ListItemDataConnectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, indices 0 to 3; index 0 is the LinearLayout handed to the
        // superclass as container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDataConnectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a header with no item still has its views set to defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind; assigning it replaces other pending bits, since
                // the 0x3 mask treats both bits alike.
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
        // Id 1 is the only variable; the cast requires a DataConnectionHeader or null.
        if (1 == variableId) {
            setItem((com.meldalio.logbook.dataconnections.connectionslist.DataConnectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meldalio.logbook.dataconnections.connectionslist.DataConnectionHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change without clearing a pending invalidation.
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
        // Snapshot and clear under the lock, so a concurrent setItem schedules its own pass
        // instead of being absorbed into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalio.logbook.dataconnections.connectionslist.DataConnectionHeader item = mItem;
        java.lang.String itemName = null;
        boolean itemShowDivider = false;
        boolean itemShowConnectedDivider = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowDivider = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowConnectedDivider = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.getShowConnectedDivider()
                    itemShowConnectedDivider = item.getShowConnectedDivider();
                    // read item.getShowDivider()
                    itemShowDivider = item.getShowDivider();
                }


                // Example: an item with showDivider true and showConnectedDivider false leads to
                // visibleWhen(mboundView1, true) and visibleWhen(mboundView2, false).
                androidxDatabindingViewDataBindingSafeUnboxItemShowDivider = itemShowDivider;
                androidxDatabindingViewDataBindingSafeUnboxItemShowConnectedDivider = itemShowConnectedDivider;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxItemShowDivider) {
                    CustomBindings.visibleWhen(this.mboundView1, true);
            } else {
                    CustomBindings.visibleWhen(this.mboundView1, false);
            }

            if (androidxDatabindingViewDataBindingSafeUnboxItemShowConnectedDivider) {
                    CustomBindings.visibleWhen(this.mboundView2, true);
            } else {
                    CustomBindings.visibleWhen(this.mboundView2, false);
            }

            // A null name, including the one left when no item is set, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
