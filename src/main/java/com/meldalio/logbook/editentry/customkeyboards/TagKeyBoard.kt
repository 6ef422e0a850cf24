/*
 * Shows every activity tag as a square tile that can be toggled, in a grid of three rows that
 * scrolls sideways. Each tag's state is held in a map keyed by name, so recycled tiles rebind
 * correctly. initKeyBoard builds and lays out the grid, and the adapter is attached only on the
 * first animKeyBoardIn. Nothing is preselected here, so callers set states through setTagActive. A
 * tap flips the tile, stores the state and then tells the selection listener.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.tilefamily.presentationtile.PresentationTileFactory
import com.meldalio.logbook.tilefamily.presentationtile.TagTile

class TagKeyBoard(context: Context) : BaseCustomKeyBoard(context) {

    private val tags = mutableListOf<String>()
    private val activeMap = mutableMapOf<String, Boolean>()
    private var isViewInited = false
    private var recyclerView: RecyclerView? = null
    private var listener: OnSelectionListener? = null
    private var tagAdapter: TagAdapter? = null

    /**
     * Fills the list and the map together in enum order, with every tag off. The forced lookup in
     * onBindViewHolder relies on every listed name having a map entry.
     */
    init {
        ActivityTag.values().forEach {
            tags.add(it.tagName)
            activeMap[it.tagName] = false
        }
    }

    interface OnSelectionListener {
        fun onTagSelected(tagTile: View, identifier: String, selected: Boolean)
    }

    inner class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val view = PresentationTileFactory.createTagTile(context, true, null)
            view.setViewSquareWidthFollowHeight()

            // The tile flips before the map is written, because setTagActive rebinds all tiles
            // from the map.
            view.setOnClickListener {
                view as TagTile
                view.isActive = !view.isActive
                setTagActive(view.currentTagId, view.isActive)
                listener?.onTagSelected(view, view.currentTagId, view.isActive)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TagTile
            view.tagId = tags[position]
            // Reading from the map rather than the view keeps a recycled tile from carrying over
            // another tag's state.
            view.isActive = activeMap[tags[position]]!!
        }

        override fun getItemCount(): Int {
            return tags.size
        }

    }

    fun setOnTagSelectionListener(listener: OnSelectionListener?) {
        this.listener = listener
    }

    /**
     * An id that is not an activity tag name is stored, but no tile shows it. Calls made before
     * the adapter exists only update the map, which the adapter reads once attached.
     */
    fun setTagActive(id: String, active: Boolean) {
        activeMap[id] = active
        tagAdapter?.notifyDataSetChanged()
    }

    override fun initKeyBoard(container: FrameLayout?) {
        recyclerView = LayoutInflater.from(context)
            .inflate(R.layout.keyboard_tags, container, false) as RecyclerView

        recyclerView?.setHasFixedSize(true)
        // Three rows that scroll horizontally, with each tile taking its width from its height.
        recyclerView?.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)

        container?.addView(recyclerView)

    }

    override fun animKeyBoardIn() {
        super.animKeyBoardIn()
        // The adapter is created and attached only on the first showing. Later showings only run
        // the parent animation.
        if (!isViewInited) {
            isViewInited = true
            recyclerView?.let { recycler ->
                tagAdapter = TagAdapter()
                recycler.adapter = tagAdapter
            }
        }
    }

    override fun onNextButtonClicked() {
        //Keyboard has no functionality
    }
}
