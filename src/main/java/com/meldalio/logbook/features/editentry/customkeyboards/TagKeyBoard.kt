/*
 * A custom keyboard that shows one toggleable tile for each ActivityTag in a horizontally
 * scrolling grid. The constructor fills the tag list and marks every tag inactive in activeMap.
 * initKeyBoard inflates the RecyclerView and adds it to the container. The first animKeyBoardIn
 * then attaches the adapter. A tap on a tile flips its state, stores the new state through
 * setTagActive and then notifies the listener. Callers may use setTagActive before the adapter
 * exists, because the state lives in activeMap and is read each time a tile is bound.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.PresentationTileFactory
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile

/**
 * The view has only a Context constructor, so it must be created in code and cannot be inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class TagKeyBoard(context: Context) : BaseCustomKeyBoard(context) {

    private var listener: OnSelectionListener? = null
    private var recyclerView: RecyclerView? = null

    private var tagAdapter: TagAdapter? = null
    /**
     * The order follows ActivityTag.entries, and an adapter position is an index into this list.
     */
    private val tags = mutableListOf<String>()
    /**
     * Keyed by tag name. Every entry in tags gets a key here, which the non-null assertion in
     * onBindViewHolder relies on.
     */
    private val activeMap = mutableMapOf<String, Boolean>()
    private var isViewInited = false

    init {
        ActivityTag.entries.forEach {
            tags.add(it.tagName)
            activeMap[it.tagName] = false
        }
    }

    override fun animKeyBoardIn() {
        super.animKeyBoardIn()
        // The adapter is attached lazily the first time the keyboard is shown
        if (!isViewInited) {
            isViewInited = true
            // The adapter reference is kept so setTagActive can refresh the grid. Until then
            // setTagActive only updates activeMap, and the first bind reads from it.
            recyclerView?.adapter = TagAdapter().apply { tagAdapter = this }
        }
    }

    override fun initKeyBoard(container: FrameLayout?) {
        // With attachToRoot false, inflate returns the RecyclerView itself, so the cast holds and
        // the view is added to the container explicitly below.
        recyclerView = LayoutInflater
            .from(context)
            .inflate(R.layout.keyboard_tags, container, false) as RecyclerView
        recyclerView?.setHasFixedSize(true)
        // With a span count of 3 and a horizontal layout there are three rows, and items fill
        // column by column while the grid scrolls sideways.
        recyclerView?.layoutManager = GridLayoutManager(
            context, 3, GridLayoutManager.HORIZONTAL, false
        )

        container?.addView(recyclerView)
    }

    override fun onNextButtonClicked() {}

    fun setOnTagSelectionListener(listener: OnSelectionListener?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTagActive(id: String, active: Boolean) {
        activeMap[id] = active
        // Rebinds every tile, so each tile shows its current entry in activeMap.
        tagAdapter?.notifyDataSetChanged()
    }

    private inner class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Tiles are created without a tag id because view holders are reused, and the id is
            // assigned in onBindViewHolder.
            val mat = PresentationTileFactory.createTagTile(context, true, null).apply {
                setSquareWidthFollowHeight(true)
                setOnClickListener { v: View ->
                    (v as TagTile).run {
                        // The toggle happens first, so both the stored state and the listener get
                        // the new value. If no tag id is set, the state is not stored, but the
                        // listener is still called with a null id.
                        isActive = !isActive
                        currentTagId?.let { setTagActive(it, isActive) }
                        listener?.onTagSelected(v, currentTagId, isActive)
                    }
                }
            }

            return object : RecyclerView.ViewHolder(mat) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.run {
                (this as TagTile).run {
                    this.setTagId(tags[position])
                    this.setActive(activeMap[tags[position]]!!)
                }
            }
        }

        override fun getItemCount(): Int {
            return tags.size
        }
    }

    interface OnSelectionListener {
        fun onTagSelected(tagTile: View, identifier: String?, selected: Boolean)
    }
}
