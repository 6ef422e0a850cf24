/*
 * Shows activity tags as square tiles in a two-row, sideways-scrolling grid where the user
 * switches tags on and off and drags them into a new order. onViewCreated injects the dependencies
 * and builds a ReorderRecyclerView whose TagReorderAdapter binds one TagTile per entry of
 * tagIdentifiers. Each binding calls setupTagTile, whose click handler flips the tile, keeps
 * activeTileIdentifiers in step and tells tagSelectionListener. addActiveTags, importedTags and
 * isProUser are only read when a tile is bound or clicked, so set them before the tiles are bound.
 * A drag snapshots the order, then either saves the new order to user preferences or puts the
 * snapshot back.
 */
package com.meldalio.logbook.features.editentry.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.domain.Tag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.feature.editentry.view.ReorderRecyclerView
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.logbook.features.editentry.EditEntryInjector
import com.meldalio.logbook.features.editentry.LogbookOrderHelper
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.dialog.alert.showIn
import java.util.Collections
import javax.inject.Inject

/**
 * Holds no tile layout of its own; all tiles live in the recycler that onViewCreated adds to the
 * inherited container.
 */
class TagSelectionView(context: Context) : LogBookDragDropView(context) {

    companion object {

        private const val ALPHA_OUT = 0.3f

        /**
         * View ids given to bound tiles in onBindViewHolder; a tag missing from this map leaves
         * its tile's id as it was.
         */
        private val tagResourceIds = mapOf(
            ActivityTag.BREAKFAST to R.id.editentry_tag_breakfast,
            ActivityTag.SNACK to R.id.editentry_tag_snack,
            ActivityTag.LUNCH to R.id.editentry_tag_lunch,
            ActivityTag.DINNER to R.id.editentry_tag_dinner,
            ActivityTag.BEFOREMEAL to R.id.editentry_tag_before_meal,
            ActivityTag.AFTERMEAL to R.id.editentry_tag_after_meal,
            ActivityTag.CORRECTION to R.id.editentry_tag_correction,
            ActivityTag.HYPOFEELING to R.id.editentry_tag_hypo_feeling,
            ActivityTag.FASTING to R.id.editentry_tag_fasting,
            ActivityTag.HYPERFEELING to R.id.editentry_tag_hyper_feeling,
            ActivityTag.OFFICEWORK to R.id.editentry_tag_office_work,
            ActivityTag.BEDTIME to R.id.editentry_tag_bedtime,
            ActivityTag.SPORTS to R.id.editentry_tag_sports,
            ActivityTag.SLEEPING to R.id.editentry_tag_sleeping,
            ActivityTag.MENSTRUATION to R.id.editentry_tag_menstruation,
            ActivityTag.BEFORESPORTS to R.id.editentry_tag_before_sports,
            ActivityTag.AFTERSPORTS to R.id.editentry_tag_after_sports,
            ActivityTag.CATHETERCHANGE to R.id.editentry_tag_catheter_change,
            ActivityTag.NEEDLECHANGE to R.id.editentry_tag_needle_change,
            ActivityTag.HAPPY to R.id.editentry_tag_happy,
            ActivityTag.TIRED to R.id.editentry_tag_tired,
            ActivityTag.STRESS to R.id.editentry_tag_stress,
            ActivityTag.CHILLING to R.id.editentry_tag_chilling,
            ActivityTag.PISSEDOFF to R.id.editentry_tag_pissed_off,
            ActivityTag.EXCITED to R.id.editentry_tag_excited,
            ActivityTag.SAD to R.id.editentry_tag_sad,
            ActivityTag.NERVOUS to R.id.editentry_tag_nervous,
            ActivityTag.HOUSEWORK to R.id.editentry_tag_housework,
            ActivityTag.SHIFTWORK to R.id.editentry_tag_shift_work,
            ActivityTag.MANUALWORK to R.id.editentry_tag_real_work,
            ActivityTag.WORK to R.id.editentry_tag_work,
            ActivityTag.PARTY to R.id.editentry_tag_party,
            ActivityTag.BINGING to R.id.editentry_tag_binging,
            ActivityTag.DRUNK to R.id.editentry_tag_drunk,
            ActivityTag.HUNGOVER to R.id.editentry_tag_hung_over,
            ActivityTag.TRAVELLING to R.id.editentry_tag_travelling,
            ActivityTag.DRIVING to R.id.editentry_tag_driving,
            ActivityTag.VACATION to R.id.editentry_tag_vacation,
            ActivityTag.ONTHEROAD to R.id.editentry_tag_on_the_road,
            ActivityTag.EATINGOUT to R.id.editentry_tag_eating_out,
            ActivityTag.SHOPPING to R.id.editentry_tag_shopping,
            ActivityTag.CARBSGUESS to R.id.editentry_tag_carb_guess,
            ActivityTag.SPECIALSITUATION to R.id.editentry_tag_special_situation,
            ActivityTag.SICK to R.id.editentry_tag_sick,
            ActivityTag.PAIN to R.id.editentry_tag_pain,
            ActivityTag.ALLERGIES to R.id.editentry_tag_allergies,
            ActivityTag.HEADACHE to R.id.editentry_tag_headache,
            ActivityTag.FOOTONTHEFLOOR to R.id.editentry_tag_foot_on_the_floor
        )

        /**
         * Edge of each square tile in dp; two rows of 80 dp fill the 160 dp list height exactly.
         */
        private const val TILE_SIZE = 80
        private const val TAG_LIST_HEIGHT = 160
    }

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var logbookOrderHelper: LogbookOrderHelper

    @Inject
    internal lateinit var pixelConverter: PixelConverter

    /**
     * Display order of the tiles, indexed by adapter position; swapElements changes it in place
     * during a drag and revertTagsOrder replaces it with a copy of the snapshot.
     */
    private var tagIdentifiers = logbookOrderHelper.getTagOrder()

    /**
     * Names of the selected tags; a set, so adding the same name twice keeps one entry, and
     * onBindViewHolder reads it to mark tiles active.
     */
    private val activeTileIdentifiers = HashSet<String>()

    /**
     * Read in onBindViewHolder and onDragEnd; changing it does not rebind tiles already on screen.
     */
    var isProUser: Boolean = false

    /**
     * Matched against tile identifiers by tag name, ignoring case, in isImportedTag.
     */
    var importedTags = emptySet<ActivityTag>()

    private lateinit var recyclerView: ReorderRecyclerView
    var tagSelectionListener: TagSelectionListener? = null
    var onGoProListener: OnGoProListener? = null

    /**
     * Injection has to come first, because pixelConverter is needed below to size the list and,
     * later, each tile.
     */
    override fun onViewCreated() {
        val injectorStore: InjectorStore = Injectors
        (injectorStore.get(
            InjectorArgs(
                this,
                EditEntryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryInjector).inject(this)
        setBackgroundColor(context.getColor(com.meldalio.resources.colors.R.color.mygray_90))
        recyclerView = ReorderRecyclerView(context).apply {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // Span count 2 with horizontal orientation gives two rows that scroll sideways, with
            // items filling each column before the next.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = TagReorderAdapter()
        }
        container.addView(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pixelConverter.convertDpToPixel(TAG_LIST_HEIGHT.dp).toInt()
            )
        )
    }

    override fun getContainerLayoutId(): Int = 0 // no view here

    /**
     * Fades the whole tile list to ALPHA_OUT, or makes it fully opaque again.
     */
    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        container.alpha = if (alphaOut) ALPHA_OUT else 1.0f
    }

    /**
     * No view here takes focus on behalf of this section.
     */
    override fun getFocusableView(): Nothing? {
        return null
    }

    /**
     * Only records the names; tiles already bound show the change only after they are bound again.
     */
    fun addActiveTags(tags: Collection<Tag>) {
        tags.forEach {
            activeTileIdentifiers.add(it.name)
        }
    }

    interface OnGoProListener {
        fun onGoPro()
    }

    interface TagSelectionListener {
        fun onTagSelected(tagTile: TagTile, identifier: String, selected: Boolean)
    }

    /**
     * Hides the keyboard when focus arrives, then forwards the event to every registered listener
     * in list order.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.hideKeyboard()
        }
        onFocusChangeListenerList.forEach { onFocusChangeListener ->
            onFocusChangeListener.onFocusChange(view, hasFocus)
        }
    }

    override fun setNextFocusView(nextFocusView: View?, dummyFocusView: View?) {
        // Nothing yet, all is down
    }

    override fun setFocusChangedListenerToCorrespondedView(listener: View.OnFocusChangeListener) {
        recyclerView.onFocusChangeListener = listener
    }

    /**
     * Linear scan of importedTags; a null identifier or an empty set gives false. For example,
     * "breakfast" matches a tag whose tagName is "BREAKFAST".
     */
    private fun isImportedTag(identifier: String?): Boolean {
        if (identifier != null && importedTags.isNotEmpty()) {
            for (tag in importedTags) {
                if (tag.tagName.equals(identifier, ignoreCase = true)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Runs on every bind, so each recycled tile gets a fresh click listener bound to the
     * identifier at its current position.
     */
    private fun setupTagTile(tile: TagTile, tileIdentifier: String) {
        tile.hasDescription = true
        tile.setTagId(tileIdentifier)
        tile.descriptionGravity = Gravity.TOP

        // Checks run in order: an active imported tag shows the dialog, an active pro tag asks to
        // go pro, and only otherwise does the tile toggle. An inactive tile always reaches the
        // toggle branch.
        tile.setOnClickListener {
            // Imported tags can't be removed from an entry.
            if (tile.isActive && isImportedTag(tileIdentifier)) {
                buildEditNotAvailableDialog().showIn(context as FragmentActivity)
                return@setOnClickListener
            }
            if (tile.isActive && tile.isProTag) {
                onGoProListener?.onGoPro()
                return@setOnClickListener
            } else {
                tile.isActive = !tile.isActive
                tile.setTagId(tile.currentTagId)
                requestFocus()

                // Both guards keep the set equal to the tiles' active state, so selections survive
                // recycling and rebinding.
                if (tile.isActive && !activeTileIdentifiers.contains(tileIdentifier)) {
                    activeTileIdentifiers.add(tileIdentifier)
                } else if (!tile.isActive && activeTileIdentifiers.contains(tileIdentifier)) {
                    activeTileIdentifiers.remove(tileIdentifier)
                }

                // Passes the tile's current tag id, which the listener relies on rather than the
                // position identifier; the non-null assertion throws if the tile has none.
                tagSelectionListener?.onTagSelected(tile, tile.currentTagId!!, tile.isActive)
            }
        }

        // Same converted value for width and height, so tiles stay square.
        val tileDimension = pixelConverter.convertDpToPixel(TILE_SIZE.dp).toInt()
        tile.layoutParams = ViewGroup.LayoutParams(tileDimension, tileDimension)
    }

    inner class TagReorderAdapter : ReorderRecyclerView.ReorderAdapter<TagTileViewHolder>() {
        // Backup structure to restore item order when the current dragging is canceled.
        private var backup: ArrayList<String>? = null

        init {
            // Stable ids come from each identifier's hashCode, which lets the recycler track a
            // tile across swaps while it is dragged.
            this.setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return tagIdentifiers.size
        }

        override fun getItemId(position: Int): Long {
            return tagIdentifiers[position].hashCode().toLong()
        }

        /**
         * Edits the shared order list directly, so later getItemId and onBindViewHolder calls see
         * the moved positions.
         */
        override fun swapElements(fromIndex: Int, toIndex: Int) {
            Collections.swap(tagIdentifiers, fromIndex, toIndex)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagTileViewHolder {
            return TagTileViewHolder(TagTile(context))
        }

        override fun onBindViewHolder(holder: TagTileViewHolder, position: Int) {
            val tileIdentifier = tagIdentifiers[position]
            // Turns the stored string identifier into an ActivityTag so the tag's free flag and
            // view id can be looked up.
            val tag = ActivityTag.fromDeprecatedTag(tileIdentifier)

            setupTagTile(holder.tagTile, tileIdentifier)

            // True only when the tag is not free and the user is not pro; for example, a paid tag
            // for a non-pro user is marked pro.
            holder.tagTile.isProTag = !tag.isFree && !isProUser

            tagResourceIds[tag]?.let {
                holder.itemView.id = it
            }

            val isPreselectedTag = activeTileIdentifiers.contains(tileIdentifier)
            holder.tagTile.isActive = isPreselectedTag

            // Reset on every bind, so a recycled holder is shown even if it was hidden before.
            holder.itemView.visibility = View.VISIBLE
        }

        /**
         * Copied so that swaps made during the drag leave the snapshot unchanged.
         */
        override fun onDragStart() {
            backup = ArrayList(tagIdentifiers)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onDragEnd() {
            if (!isProUser) {
                this.revertTagsOrder()
                this.notifyDataSetChanged() // Fallback to original items order.
                onGoProListener?.onGoPro()
                return
            }

            userPreferences.setValue(UserPreferenceKey.PREF_TAG_TILES_ORDER, tagIdentifiers.toList())
            userPreferences.save()

            // Disable backup.
            this.backup = null
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onDragCancel() {
            this.revertTagsOrder()
            this.notifyDataSetChanged() // Fallback to original items order.
        }

        /**
         * With no snapshot the order is left as it is; either way the snapshot is cleared so a
         * later revert cannot reuse it.
         */
        private fun revertTagsOrder() {
            // Restore original items order.
            this.backup?.let {
                tagIdentifiers = ArrayList(it)
            }
            // Disable backup.
            this.backup = null
        }
    }

    /**
     * The cast succeeds because onCreateViewHolder only ever builds TagTile views.
     */
    class TagTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagTile: TagTile = itemView as TagTile
    }
}
