/*
 * Binds a Message to a message list row: it shows the author's first name, and shows or hides the
 * attachments icon and the unread indicator. Pending work is kept as bits in mDirtyFlags. setItem
 * and invalidateAll set those bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock and, when either bit is set, reads the item and pushes its values to the
 * views. Only variable id 1, the item, is accepted, and no observable fields are tracked, so the
 * row changes only when setItem or invalidateAll is called again.
 */
package com.meldalio.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.R;

public class ListItemMessageBindingImpl extends ListItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 through 17 of the bindings array, so views that take no data
        // can still be found; slots 0 to 3 hold the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageCard, 4);
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.statusIndicator, 7);
        sViewsWithIds.put(R.id.draftIndicator, 8);
        sViewsWithIds.put(R.id.pendingIndicator, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.headerSpace, 11);
        sViewsWithIds.put(R.id.headerDivider, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.messageTextCollapsed, 14);
        sViewsWithIds.put(R.id.messageTextExpanded, 15);
        sViewsWithIds.put(R.id.messageButton, 16);
        sViewsWithIds.put(R.id.expandedArea, 17);
    }

    public ListItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one slot per view, from the root's tree using
        // sIncludes and sViewsWithIds; the private constructor then hands each slot, cast to its
        // view type, to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which matches onFieldChange never
        // reporting a change. Each cast must match the view's type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (com.meldalio.resources.styles.button.SpringButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Clears the tags of the four bound views, slots 0 to 3, once the array has been built.
        this.attachments.setTag(null);
        this.author.setTag(null);
        this.container.setTag(null);
        this.unreadIndicator.setTag(null);
        setRootTag(root);
        // Queues a full rebind at once; with no item set yet, the views get a null name and both
        // visibility flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced. That is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings: flags 0x1 become 0x2,
                // and the item is still read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an item change or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the item's variable id, the same id passed to notifyPropertyChanged in setItem; any
        // other id changes nothing and returns false.
        if (1 == variableId) {
            // A value that is not a Message fails this cast; null passes and clears the item.
            setItem((com.meldalio.core.logbook.models.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meldalio.core.logbook.models.Message Item) {
        // Stores the item first, then marks bit 0x1 under the lock. Two calls before the rebind
        // leave the same bit set, and the latest item is the one bound.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setItem that arrives while this
        // method runs sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item.
        com.meldalio.core.logbook.models.Message item = mItem;
        boolean itemIsMessageUnreadItem = false;
        com.meldalio.core.logbook.models.ConversationParticipant itemAuthor = null;
        boolean messageUtilHasAttachmentsItem = false;
        java.lang.String itemAuthorFirstName = null;

        // 0x3 covers both bits, a new item (0x1) or a full invalidation (0x2); with flags 0,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or an author that is null, the locals keep their defaults:
                // unread false and name null.
                if (item != null) {
                    // read item.unread
                    itemIsMessageUnreadItem = item.isUnread();
                    // read item.author
                    itemAuthor = item.getAuthor();
                }
                // read MessageUtil.hasAttachments(item)
                messageUtilHasAttachmentsItem = com.meldalio.logbook.coach.MessageUtil.hasAttachments(item);
                if (itemAuthor != null) {
                    // read item.author.firstName
                    itemAuthorFirstName = itemAuthor.getFirstName();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibleWhen(this.attachments, messageUtilHasAttachmentsItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemAuthorFirstName);
            com.meldalio.logbook.common.connectionflow.shared.CustomBindings.visibleWhen(this.unreadIndicator, itemIsMessageUnreadItem);
        }
    }
    /**
     * Bits of pending work, mapped below. The -1 start is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
