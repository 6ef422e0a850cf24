/*
 * Shows every meal tag as a square tile that can be toggled, in a grid of three rows that scrolls
 * sideways, and keeps each tag's on/off state in a map so the state survives tile recycling.
 * initKeyBoard only inflates and lays out the grid. The adapter is attached on the first
 * animKeyBoardIn, and at that moment the tags of the log entry given to setLogEntry are switched
 * on, so setLogEntry must be called before the keyboard is first shown. A tap flips the tile,
 * records the new state through setTagActive and then reports it to the selection listener.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.domain.LogEntry
import com.meldalio.logbook.R
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.tilefamily.presentationtile.NutritionTagTile
import com.meldalio.logbook.tilefamily.presentationtile.PresentationTileFactory

class NutritionalTagKeyBoard(context: Context) : BaseCustomKeyBoard(context) {

    private var hasInitedView: Boolean = false
    private val tags = MealTag.values()
    private var recyclerView: RecyclerView? = null
    private var nutritionalAdapter: NutritionalAdapter? = null
    private var logEntry: LogEntry? = null
    /**
     * Every tag starts off and is a key from the start, so the forced lookup in onBindViewHolder
     * always finds an entry.
     */
    private val activeMap = tags.associateWith { false }.toMutableMap()
    private var listener: OnSelectionListener? = null

    inner class NutritionalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val view = PresentationTileFactory.createMealTagTile(context, true, null)
            view.setViewSquareWidthFollowHeight()

            // The tile toggles itself before the map is written, because setTagActive rebinds
            // every tile from the map and the two must already agree.
            view.setOnClickListener {
                view as NutritionTagTile
                view.isActive = !view.isActive
                setTagActive(view.currentTagId, view.isActive)
                listener?.onTagSelected(view, view.currentTagId, view.isActive)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as NutritionTagTile
            view.tagId = tags[position].tagName
            // State comes from the map, not from the recycled view, so a reused tile shows the
            // state of its new position.
            view.isActive = activeMap[tags[position]]!!
        }

        override fun getItemCount(): Int {
            return tags.size
        }

    }


    fun setOnTagSelectionListener(listener: OnSelectionListener?) {
        this.listener = listener
    }

    fun setLogEntry(logEntry: LogEntry?) {
        this.logEntry = logEntry
    }

    /**
     * Only switches tags on and never off. Each constituent name is turned into a MealTag through
     * fromDeprecatedTag. Nothing happens when no entry was set.
     */
    private fun presetFromLogEntry() {
        logEntry?.let {
            it.logEntryNutritionalConstituentsShallowCopy.forEach {
                activeMap[MealTag.fromDeprecatedTag(it.name)] = true
            }
            nutritionalAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The id is turned into a MealTag through fromDeprecatedTag, then all tiles are rebound so the
     * grid matches the map. Before the adapter exists, only the map changes, and the adapter reads
     * it once attached.
     */
    fun setTagActive(id: String, active: Boolean) {
        activeMap[MealTag.fromDeprecatedTag(id)] = active
        nutritionalAdapter?.notifyDataSetChanged()
    }

    override fun initKeyBoard(container: FrameLayout?) {
        recyclerView = LayoutInflater.from(context)
            .inflate(R.layout.keyboard_tags, container, false) as RecyclerView
        container?.addView(recyclerView)
        recyclerView?.setHasFixedSize(true)
        // Three rows that scroll horizontally, with each tile taking its width from its height.
        recyclerView?.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
    }

    override fun animKeyBoardIn() {
        super.animKeyBoardIn()
        // Adapter creation and the preset run only on the first slide-in. Later calls only run the
        // parent animation, so edits to the entry after that are not picked up.
        if (!hasInitedView) {
            hasInitedView = true
            recyclerView?.let { recycler ->
                nutritionalAdapter = NutritionalAdapter()
                recycler.adapter = nutritionalAdapter
            }
            presetFromLogEntry()
        }

    }

    public override fun onNextButtonClicked() {
    }

    interface OnSelectionListener {
        fun onTagSelected(tagTile: View, identifier: String, selected: Boolean)
    }
}
