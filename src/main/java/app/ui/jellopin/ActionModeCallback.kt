/*
 * Feeds a floating ActionMode toolbar from nullable callbacks: a non-null callback makes its menu
 * entry appear, and a null one keeps it out. The framework calls onCreateActionMode to build the
 * menu, onPrepareActionMode on each invalidation to resync it after callbacks change,
 * onGetContentRect to place the toolbar from contentRect, and onActionItemClicked to run the
 * matching callback. onDestroyCallback runs when the mode ends.
 */
package app.ui.jellopin

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.geometry.Rect as ComposeRect

class ActionModeCallback(
    val onDestroyCallback: (() -> Unit)?
) : ActionMode.Callback2() {

    var onPasteCallback: (() -> Unit)? = null
    /**
     * Truncated to Ints by onGetContentRect before it reaches the framework.
     */
    var contentRect = ComposeRect.Zero
    var isRectCentered = false
    var onCopyCallback: (() -> Unit)? = null
    var onCutCallback: (() -> Unit)? = null
    var onSelectAllCallback: (() -> Unit)? = null
    var onAutofillCallback: (() -> Unit)? = null

    /**
     * Adds nothing when the item's callback is null; otherwise the label comes from the platform
     * string for that action.
     */
    fun addMenuItem(menu: Menu, item: RoomFlowContinuation) {
        when (item) {
            RoomFlowContinuation.Paste -> onPasteCallback
            RoomFlowContinuation.Copy -> onCopyCallback
            RoomFlowContinuation.Cut -> onCutCallback
            RoomFlowContinuation.SelectAll -> onSelectAllCallback
            RoomFlowContinuation.Autofill -> onAutofillCallback
        }?.let {
            menu
                .add(
                    /* groupId = */ 0,
                    /* itemId = */ item.id,
                    /* order = */ item.order, when (item) {
                        RoomFlowContinuation.Copy -> android.R.string.copy
                        RoomFlowContinuation.Paste -> android.R.string.paste
                        RoomFlowContinuation.Cut -> android.R.string.cut
                        RoomFlowContinuation.SelectAll -> android.R.string.selectAll
                        RoomFlowContinuation.Autofill -> android.R.string.autofill
                    }
                )
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    /**
     * A set callback with no item adds the item, and a null callback with an item removes it; the
     * other two cases leave the menu alone, so repeated prepares never duplicate entries.
     */
    fun updateMenuItem(menu: Menu, item: RoomFlowContinuation, callback: (() -> Unit)?) {
        val itemId = item.id
        if (callback != null && menu.findItem(itemId) == null) {
            // Need to add
            addMenuItem(menu, item)
        } else if (callback == null && menu.findItem(itemId) != null) {
            // Need to remove
            menu.removeItem(itemId)
        }
    }

    /**
     * Throws on a null item, and an unknown id returns false without finishing the mode. For a
     * known id, run acts on the nullable result, so the mode finishes and true is returned even if
     * that callback is null.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
        when (item!!.itemId) {
            RoomFlowContinuation.Copy.id -> onCopyCallback
            RoomFlowContinuation.Paste.id -> onPasteCallback
            RoomFlowContinuation.Cut.id -> onCutCallback
            RoomFlowContinuation.SelectAll.id -> onSelectAllCallback
            RoomFlowContinuation.Autofill.id -> onAutofillCallback
            else -> return false
        }?.invoke().run {
            mode?.finish()
            true
        }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Both arguments must be non-null, otherwise an IllegalArgumentException is thrown.
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        require(mode != null) { "onCreateActionMode requires a non-null mode" }
        onCopyCallback?.let { addMenuItem(menu, RoomFlowContinuation.Copy) }
        onPasteCallback?.let { addMenuItem(menu, RoomFlowContinuation.Paste) }
        onCutCallback?.let { addMenuItem(menu, RoomFlowContinuation.Cut) }
        onSelectAllCallback?.let { addMenuItem(menu, RoomFlowContinuation.SelectAll) }
        onAutofillCallback?.let { addMenuItem(menu, RoomFlowContinuation.Autofill) }

        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        onDestroyCallback?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        // Widens the rectangle by half the view's width on each side, e.g. 100..200 with a
        // 300-wide view gives -50..350; a null view counts as width 0 and leaves the rectangle
        // unchanged.
        if (isRectCentered) {
            val viewWidth = (view?.right ?: 0) - (view?.left ?: 0)
            outRect?.set(
                contentRect.left.toInt() - viewWidth / 2,
                contentRect.top.toInt(),
                contentRect.right.toInt() + viewWidth / 2,
                contentRect.bottom.toInt()
            )
        } else {
            outRect?.set(
                contentRect.left.toInt(),
                contentRect.top.toInt(),
                contentRect.right.toInt(),
                contentRect.bottom.toInt()
            )
        }
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Without both a mode and a menu, the menu is left untouched and false is returned.
        if (mode == null || menu == null) return false

        with(menu) {
            updateMenuItem(menu, RoomFlowContinuation.Copy, onCopyCallback)
            updateMenuItem(menu, RoomFlowContinuation.Paste, onPasteCallback)
            updateMenuItem(menu, RoomFlowContinuation.Cut, onCutCallback)
            updateMenuItem(menu, RoomFlowContinuation.SelectAll, onSelectAllCallback)
            updateMenuItem(menu, RoomFlowContinuation.Autofill, onAutofillCallback)
        }
        return true
    }
}
