/*
 * Binds one DataConnection item to a list row: its name, description, icon, tint colour, a
 * connected marker and a row background chosen by connection state. Changes are tracked as bits in
 * mDirtyFlags: setItem sets one bit, invalidateAll sets another, and both request a rebind that
 * later runs executeBindings. executeBindings takes and clears the flags under the object lock,
 * reads every value from the item once, then pushes them into the views through CustomBindings,
 * BindingAdapter and the data-binding adapters. A null item leaves every read at its default,
 * giving null text, false to each visibleWhen call, icon and colour 0 and the transparent
 * background.
 */
package com.meldalio.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.connectionflow.shared.CustomBindings;
import com.meldalio.logbook.util.BindingAdapter;

public class ListItemDataConnectionBindingImpl extends ListItemDataConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Row root from bindings[0]; its background follows the connection state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view from bindings[4] that receives the item name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ListItemDataConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views of the layout into an array indexed 0 to 5, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDataConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Each view's tag is cleared once it has been taken from the array, and setRootTag then
        // ties this binding to the root view.
        this.connectedIcon.setTag(null);
        this.dataConnectionIconImageView.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row gets its default state even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already satisfies the 0x3 mask in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setItem; any other id changes nothing and
        // returns false, and a non-DataConnection value under id 1 fails the cast.
        if (1 == variableId) {
            setItem((com.meldalio.logbook.dataconnections.connectionslist.DataConnection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meldalio.logbook.dataconnections.connectionslist.DataConnection Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the item change before the views are rebound.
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
        // Copy and clear under the lock so that a setItem arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsConnected = false;
        java.lang.String itemName = null;
        int itemColor = 0;
        com.meldalio.logbook.dataconnections.connectionslist.DataConnection item = mItem;
        java.lang.String itemDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsConnected = false;
        boolean itemHasDescription = false;

        // Either bit, item change or full invalidation, rebinds the whole row; there is no
        // per-field split.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default of false, null or 0.
                if (item != null) {
                    // read item.isConnected
                    itemIsConnected = item.isConnected();
                    // read item.name
                    itemName = item.getName();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.icon
                    androidxDatabindingViewDataBindingSafeUnboxItemIcon = item.getIcon();
                    // read item.getHasDescription()
                    itemHasDescription = item.getHasDescription();
                    // read item.description
                    itemDescription = item.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsConnected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                androidxDatabindingViewDataBindingSafeUnboxItemIsConnected = itemIsConnected;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a connected item passes true to visibleWhen for connectedIcon and gives the
            // root the mybrand_85 colour; a disconnected or null item passes false and uses
            // full_transparent.
            if (androidxDatabindingViewDataBindingSafeUnboxItemIsConnected) {
                    CustomBindings.visibleWhen(this.connectedIcon, true);
            } else {
                    CustomBindings.visibleWhen(this.connectedIcon, false);
            }

            CustomBindings.setImageResource(this.dataConnectionIconImageView, androidxDatabindingViewDataBindingSafeUnboxItemIcon);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);

            CustomBindings.visibleWhen(this.description, itemHasDescription);

            // The icon's background tint comes from item.getColor; a null item passes 0.
            BindingAdapter.tintBackground(this.icon, itemColor);

            // The colour resource is resolved against mboundView0's context and wrapped in a
            // drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable((androidxDatabindingViewDataBindingSafeUnboxItemIsConnected) ? getColorFromResource(mboundView0, R.color.mybrand_85) : getColorFromResource(mboundView0, R.color.full_transparent)));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
