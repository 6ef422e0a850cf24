/*
 * Base RecyclerView adapter for a list of time slots that mixes header rows and value rows.
 * Subclasses create the value-row holders. It owns the row list, the selected position and the
 * formatting of time ranges. Assigning data redraws the whole list, while changing
 * selectedPosition redraws only the old and new rows. Header rows are bound here.
 */
package com.meldalio.android.boluscalculator.features.settings.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantRow.Header
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcItemTargetRangeHeaderBinding
import com.meldalio.resources.colors.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class BaseTimeDependantAdapter<T, L : BaseTimeDependantAdapter.TimeValueListener>(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TimeValueListener {
        fun onItemClicked(position: Int, seconds: Int)
    }

    companion object {
        /**
         * Holds the number of seconds in half an hour; formatTime adds it to a slot's start in
         * seconds.
         */
        const val HALF_HOUR_IN_MINS = 1800
        const val ITEM_VALUE = 1
        const val ITEM_HEADER = 2
    }

    /**
     * The UTC zone makes seconds since midnight print as clock time with no local offset; for
     * example, 5400 gives "01:30" in any device zone.
     */
    val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Highlight drawable for the selected row, loaded lazily and reused by value holders.
     */
    val selectedBackground by lazy { context.getDrawable(R.color.mygray_70) }

    inner class HeaderItemView(
        private val binding: MsbcItemTargetRangeHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Header<T>) {
            binding.targetRangeHeaderTextView.text = item.title
        }
    }

    var data: List<BaseTimeDependantViewModel.TimeDependantRow<T>>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every assignment redraws the whole list, even when the new list is identical.
            notifyDataSetChanged()
        }
    open var listener: L? = null
    var selectedPosition: Int? = null
        set(value) {
            // Refresh both the previously and the newly selected row
            val previousPosition = field
            field = value
            // Moving from 2 to 5 refreshes rows 2 and 5; setting null refreshes only the old row;
            // setting the same value refreshes that row twice.
            previousPosition?.let { notifyItemChanged(it) }
            field?.let { notifyItemChanged(it) }
        }

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Any row that isn't a Header is treated as a value row.
     */
    override fun getItemViewType(position: Int): Int = when (data?.get(position)) {
        is Header -> ITEM_HEADER
        else -> ITEM_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_HEADER is handed to createValueViewHolder.
        return when (viewType) {
            ITEM_HEADER -> HeaderItemView(
                MsbcItemTargetRangeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> createValueViewHolder(parent)
        }
    }

    abstract fun createValueViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun formatTime(seconds: Int): String {
        // Formats the start and start plus half an hour; for example, 84600 gives "23:30 - 00:00"
        // because 86400 seconds wraps to midnight.
        return "${timeFormatter.format(Date(seconds * 1000L))} - ${timeFormatter.format(Date((seconds + HALF_HOUR_IN_MINS) * 1000L))}"
    }
}
