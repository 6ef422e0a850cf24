/*
 * Shows a horizontal two-row grid of tag tiles that the user can toggle on and off and drag to
 * reorder. onViewCreated injects the dependencies and then builds a ReorderRecyclerView. Its inner
 * adapter reads the shared tagIdentifiers order and the activeTileIdentifiers set. Tapping a tile
 * flips its active state, updates that set and reports to tagSelectionListener, while tapping an
 * active pro-only tile calls onGoProListener instead. Drags swap entries in tagIdentifiers in
 * place; at drag end the new order is saved to user preferences for pro users and rolled back for
 * everyone else.
 */
package com.meldalio.logbook.editentry.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.domain.Tag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.feature.editentry.ReorderRecyclerView
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import java.util.Collections
import javax.inject.Inject

class TagSelectionView(context: Context) :
    LogBookDragDropView(context) {

    interface OnGoProListener {
        fun onGoPro()
    }

    interface TagSelectionListener {
        fun onTagSelected(tagTile: TagTile, identifier: String, selected: Boolean)
    }

    @Inject
    internal lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var pixelConverter: PixelConverter

    /**
     * Working tile order that the adapter indexes by position; drag swaps change it in place, and
     * a cancelled or non-pro drag replaces it with a fresh copy of the backup.
     */
    private var tagIdentifiers = logbookOrderHelper.tagOrder
    /**
     * Names of the selected tags, read on each bind to set a tile's active state and kept in step
     * by the click handler; tiles already bound only show a change after they are rebound.
     */
    private val activeTileIdentifiers = HashSet<String>()
    private lateinit var recyclerView: ReorderRecyclerView

    var onGoProListener: OnGoProListener? = null

    var tagSelectionListener: TagSelectionListener? = null

    /**
     * Read on bind for each tile's pro flag and at drag end to decide whether the new order is
     * saved; changing it does not rebind tiles already on screen.
     */
    var isProUser: Boolean = false

    override fun getContainerLayoutId(): Int = 0

    override fun getFocusableView(): Nothing? = null

    /**
     * recyclerView is lateinit, so calling this before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener) {
        recyclerView.onFocusChangeListener = listener
    }

    override fun setNextFocusView(view: View, dummyFocusView: View) = Unit

    override fun onViewCreated() {
        // Injection has to come first, because pixelConverter is needed below to size the list.
        val store = Injectors as InjectorStore
        val component = store.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent
        component.inject(this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.ui_grey_7))
        recyclerView = ReorderRecyclerView(context).apply {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // Two rows laid out horizontally, so the list scrolls sideways; with 80 dp tiles, the
            // 160 dp list height holds exactly both rows.
            layoutManager = GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false)
            adapter = TagReorderAdapter()
        }
        container.addView(
            recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixelConverter.convertDpToPixel(TAG_LIST_HEIGHT.dp).toInt())
        )
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Any focus gained here hides the soft keyboard before the base class's focus
            // listeners are told.
            MainActivity.setSoftInputVisibility(false, v)
        }
        for (listener in onFocusChangeListenerList) {
            listener.onFocusChange(v, hasFocus)
        }
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // Only the container fades, to 0.3 alpha, not the view's own background.
        container.alpha = if (alphaOut) ALPHA_OUT else 1f
    }

    /**
     * Matching is by tag name, and the set ignores duplicates.
     */
    fun addActiveTags(tags: Collection<Tag>) {
        for (tag in tags) {
            activeTileIdentifiers.add(tag.name)
        }
    }

    /**
     * Runs on every bind, so a recycled tile gets a fresh click listener tied to its current
     * identifier.
     */
    private fun setupTagTile(tagView: TagTile, identifier: String) {
        tagView.apply {
            setHasDescription(true)
            setTagId(identifier)
            setDescriptionGravity(Gravity.TOP)
            setOnClickListener {
                // Only a tile that is both active and pro-only diverts to the upgrade callback;
                // any other tap, including one on an inactive pro tile, toggles it.
                if (isActive && isProTag) {
                    onGoProListener?.onGoPro()
                } else {
                    isActive = !isActive
                    setTagId(currentTagId)
                    // Requesting focus sends onFocusChange through this view, which hides the
                    // keyboard.
                    this@TagSelectionView.requestFocus()

                    if (isActive && !activeTileIdentifiers.contains(identifier)) {
                        activeTileIdentifiers.add(identifier)
                    } else if (!isActive && activeTileIdentifiers.contains(identifier)) {
                        activeTileIdentifiers.remove(identifier)
                    }

                    // Reports the tile's currentTagId rather than the bound identifier.
                    tagSelectionListener?.onTagSelected(tagView, currentTagId, isActive)
                }
            }
            val sizePx = pixelConverter.convertDpToPixel(TILE_SIZE.dp).toInt()
            layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        }
    }

    private inner class TagReorderAdapter : ReorderRecyclerView.ReorderAdapter<TagTileViewHolder>() {

        /**
         * Snapshot of the order taken when a drag starts; null when no drag is in progress.
         */
        private var backup: ArrayList<String>? = null

        init {
            // Stable ids come from the identifier's hashCode, so the animator can follow a tile as
            // it moves between positions.
            setHasStableIds(true)
        }

        override fun onBindViewHolder(holder: TagTileViewHolder, position: Int) {
            tagIdentifiers[position].also {
                setupTagTile(holder.tagTile, it)
                // A tag is pro-only when its ActivityTag is not free and the user is not pro.
                holder.tagTile.isProTag = !ActivityTag.fromDeprecatedTag(it).isFree() && !isProUser
                holder.tagTile.isActive = activeTileIdentifiers.contains(it)
            }
            holder.itemView.visibility = View.VISIBLE
        }

        override fun getItemCount(): Int = tagIdentifiers.size

        override fun swapElements(startPosition: Int, endPosition: Int) {
            // Swaps in place, so [a, b, c] with positions 0 and 2 becomes [c, b, a].
            Collections.swap(tagIdentifiers, startPosition, endPosition)
        }

        override fun onDragStart() {
            // Copying the list keeps the backup unchanged by the swaps that follow.
            backup = ArrayList<String>(tagIdentifiers)
        }

        override fun onDragCancel() {
            revertTagsOrder()
            // A drag can make many swaps, so the whole grid is rebound instead of single items.
            notifyDataSetChanged()
        }

        override fun onDragEnd() {
            // Reordering is only persisted for pro users; others get the old order back
            if (!isProUser) {
                revertTagsOrder()
                notifyDataSetChanged()
                onGoProListener?.onGoPro()
            } else {
                // toList stores a copy, so later drags do not change the saved value.
                userPreferences.setValue(UserPreferenceKey.PREF_TAG_TILES_ORDER, tagIdentifiers.toList())
                userPreferences.save()
                backup = null
            }
        }

        private fun revertTagsOrder() {
            backup?.let {
                // Does nothing when no drag started; otherwise the list is replaced by a copy, not
                // swapped back step by step.
                tagIdentifiers = ArrayList(it)
            }
            backup = null
        }

        override fun getItemId(position: Int): Long = tagIdentifiers[position].hashCode().toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagTileViewHolder =
            TagTileViewHolder(TagTile(context))
    }

    private class TagTileViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast relies on onCreateViewHolder always passing a TagTile.
         */
        val tagTile = itemView as TagTile
    }

    companion object {
        /**
         * Sizes in dp, converted to pixels through pixelConverter.
         */
        private const val TILE_SIZE = 80
        private const val TAG_LIST_HEIGHT = 160
        private const val ALPHA_OUT = 0.3f
    }
}
