/*
 * Shows zero or one reminder row. There is no row until setItem first supplies data, and after
 * that there is one row whose holder gets the resource provider, time formatter and click
 * callback.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemReminderBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter

internal class ReminderViewAdapter(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val onSetReminderClicked: () -> Unit,
) : RecyclerView.Adapter<PatternViewHolder.ReminderViewHolder>() {

    /**
     * Null means no row yet; this class never sets it back to null.
     */
    private var reminderData: PatternViewItemData.ReminderData? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int =
        if (reminderData == null) 0 else 1

    /**
     * getItemId returns the fixed id 4 from ReminderData.
     */
    override fun getItemId(position: Int): Long =
        requireNotNull(reminderData).id

    /**
     * The first call inserts the row at position 0. Later calls notify a change only when
     * data-class equality differs, so a new value that differs only in isInProgress still redraws
     * the row, while an equal value causes no redraw.
     */
    fun setItem(item: PatternViewItemData.ReminderData) {
        val currentReminderData = reminderData
        reminderData = item

        if (currentReminderData != null) {
            if (currentReminderData != item) {
                notifyItemChanged(0)
            }
        } else {
            notifyItemInserted(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder.ReminderViewHolder =
        CgmPatternItemReminderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                PatternViewHolder.ReminderViewHolder(
                    it,
                    resourceProvider,
                    timeFormatter,
                    onSetReminderClicked,
                )
            }

    override fun onBindViewHolder(holder: PatternViewHolder.ReminderViewHolder, position: Int) {
        // requireNotNull holds here because RecyclerView only binds while getItemCount returns 1,
        // which needs reminderData to be set.
        holder.bind(requireNotNull(reminderData))
    }
}
