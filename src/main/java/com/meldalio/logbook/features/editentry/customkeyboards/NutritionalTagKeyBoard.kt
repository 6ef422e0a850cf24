/*
 * A custom keyboard that shows every MealTag as a toggleable tile in a three-column grid.
 * Selection state lives in activeMap, which starts with all tags off, and the adapter reads it
 * whenever it binds a tile. The RecyclerView is built in initKeyBoard, but the adapter is only
 * attached on the first animKeyBoardIn, which then marks the editable entry's tags active;
 * setEditableEntry must therefore be called before that first animation for the preset to apply. A
 * tile click flips the tile, writes the new state into the map and then tells the listener.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.NutritionTagTile

class NutritionalTagKeyBoard(context: Context) : BaseCustomKeyBoard(context) {
  private val tags = MealTag.entries
  private var recyclerView: RecyclerView? = null
  private var hasInitedView = false
  /**
   * Every tag gets a key up front, so the non-null assertion in bind always finds a value.
   */
  private val activeMap = tags.associateWith { false }.toMutableMap()
  private var editableEntry: EditableEntry? = null
  private var listener: OnSelectionListener? = null
  private var nutritionalAdapter: NutritionalAdapter? = null

  @SuppressLint("NotifyDataSetChanged")
  fun setTagActive(id: String, active: Boolean) {
    // The incoming id goes through fromDeprecatedTag before the lookup. Before the adapter exists,
    // the notify call does nothing, but the map is still updated.
    activeMap[MealTag.fromDeprecatedTag(id)] = active
    nutritionalAdapter?.notifyDataSetChanged()
  }

  fun setOnTagSelectionListener(listener: OnSelectionListener?) {
    this.listener = listener
  }

  fun setEditableEntry(editableEntry: EditableEntry?) {
    this.editableEntry = editableEntry
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun presetFromLogEntry() {
    // Only sets tags on and never clears any. A null entry or null mealTags leaves the map
    // unchanged.
    editableEntry?.mealTags?.forEach {
      activeMap[it] = true
    }
    nutritionalAdapter?.notifyDataSetChanged()
  }

  override fun initKeyBoard(container: FrameLayout) {
    recyclerView = RecyclerView(context, null).apply {
      layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
      )
      isHorizontalScrollBarEnabled = true
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(context, 3)
    }
    container.addView(recyclerView)
  }

  override fun onNextButtonClicked() {
    // nothing to do here...
  }

  override fun animKeyBoardIn() {
    super.animKeyBoardIn()
    // Ensures the adapter is created and the preset applied only once, even if the keyboard
    // animates in again.
    if (hasInitedView) return
    hasInitedView = true
    recyclerView?.apply {
      nutritionalAdapter = NutritionalAdapter().also {
        adapter = it
      }
    }
    presetFromLogEntry()
  }

  inner class NutritionalAdapter : RecyclerView.Adapter<NutritionalAdapter.ViewHolder>() {
    inner class ViewHolder(
      private val tile: NutritionTagTile
    ) : RecyclerView.ViewHolder(tile) {

      fun bind(position: Int) {
        tile.setTagId(tags[position].tagName)
        // The row position indexes straight into tags, so position 0 shows the first MealTag
        // entry.
        tile.isActive = activeMap[tags[position]]!!
      }
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ) = NutritionTagTile(parent.context)
      .apply {
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        hasDescription = true
        squareWidthFollowHeight = true
        setOnClickListener {
          // The tile is flipped first, so both setTagActive and the listener receive the new
          // state. setTagActive also rebinds every tile from the map, which keeps the click in
          // place when tiles are redrawn.
          isActive = !isActive
          setTagActive(
            currentTagId!!,
            isActive
          )
          listener?.onTagSelected(
            this,
            currentTagId,
            isActive
          )
        }
      }.let {
        ViewHolder(it)
      }

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(
      holder: ViewHolder,
      position: Int
    ) {
      holder.bind(position)
    }
  }

  fun interface OnSelectionListener {
    fun onTagSelected(
      tagTile: View,
      identifier: String?,
      selected: Boolean
    )
  }
}
