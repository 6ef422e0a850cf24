/*
 * Shows time-dependent target ranges in a RecyclerView that is built on BaseTimeDependantAdapter.
 * Header rows are bound by the base HeaderItemView, and value rows by ValueItemView, which
 * displays the range text and its formatted start time. The highlight comes from the base
 * adapter's selectedPosition, and taps go to the base listener with the row position and start
 * seconds.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantAdapter
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantRow
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcItemTargetRangeValueBinding

internal class TargetRangeTimeDependantAdapter(context: Context) :
    BaseTimeDependantAdapter<BloodGlucoseTargetRange, BaseTimeDependantAdapter.TimeValueListener>(context) {
    override fun createValueViewHolder(parent: ViewGroup): ViewHolder {
        val binding = MsbcItemTargetRangeValueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every value holder gets the base adapter's selectedBackground drawable, so all rows
        // share the same highlight.
        return ValueItemView(binding, selectedBackground)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If data is null or has no item at this position, nothing is bound.
        data?.get(position)?.let { item ->
            when (item) {
                is TimeDependantRow.Header -> {
                    (holder as BaseTimeDependantAdapter<BloodGlucoseTargetRange, BaseTimeDependantAdapter.TimeValueListener>.HeaderItemView).bind(item)
                }

                is TimeDependantRow.Value<BloodGlucoseTargetRange> -> {
                    (holder as ValueItemView).bind(position, item)
                }
            }
        }
    }

    inner class ValueItemView(
        private val binding: MsbcItemTargetRangeValueBinding,
        private val selectedBackground: Drawable?
    ) : ViewHolder(binding.root) {
        fun bind(
            position: Int,
            item: TimeDependantRow.Value<BloodGlucoseTargetRange>
        ) {
            with(binding.root) {
                // Clearing the background on rows that are not selected matters because holders
                // are recycled; otherwise a reused view would keep an old highlight.
                background = if (selectedPosition != null && position == selectedPosition) {
                    selectedBackground
                } else {
                    null
                }

                // The position and seconds are captured when the row is bound, and a tap does
                // nothing while no listener is set.
                setOnClickListener {
                    listener?.onItemClicked(position, item.seconds)
                }
            }

            binding.targetRangeValueTextView.text = item.displayedValue
            binding.targetRangeTimeTextView.text = formatTime(item.seconds)
        }
    }
}
