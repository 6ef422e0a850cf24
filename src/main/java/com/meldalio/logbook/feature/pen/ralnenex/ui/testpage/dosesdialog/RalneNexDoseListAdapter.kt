/*
 * Renders pen doses as rows in a RecyclerView, one layout per row. ListAdapter diffs each
 * submitted list against the previous one using diffItemCallback. Each row shows a count-down
 * number, the dose time, the units and the names of any status flags that are set.
 * RalneNexDoseViewHolder is an inner class so bindTo can read the adapter's itemCount.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.dosesdialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose
import com.meldalio.logbook.feature.pen.ralnenex.databinding.ItemTestRalneNexDoseBinding
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexStatusFlags

internal class RalneNexDoseListAdapter : ListAdapter<RalneNexDose, RalneNexDoseListAdapter.RalneNexDoseViewHolder>(
    diffItemCallback,
) {

    companion object {
        /**
         * Both checks use plain equality. A dose whose fields change is therefore treated as one
         * item removed and another inserted, not as an item updated in place.
         */
        private val diffItemCallback = object : DiffUtil.ItemCallback<RalneNexDose>() {
            // This suppresses lint's warning about comparing items with == in areContentsTheSame.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: RalneNexDose, newItem: RalneNexDose): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RalneNexDose, newItem: RalneNexDose): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * There is only one row kind, so the layout id also serves as the view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_test_novo_pen_dose

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RalneNexDoseViewHolder {
        return RalneNexDoseViewHolder(
            ItemTestRalneNexDoseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: RalneNexDoseViewHolder, position: Int) {
        // The position is passed in so that bindTo can derive the displayed row number from it.
        holder.bindTo(getItem(position), position)
    }

    inner class RalneNexDoseViewHolder(private val binding: ItemTestRalneNexDoseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Lists the names of all status flags set in the pen status bitmask, or "OK" if none is set.
        private fun getPenStatusString(dose: RalneNexDose): String {
            val statusBuilder = StringBuilder("Pen Status: ")
            if (dose.penStatus == 0) {
                statusBuilder.append("OK")
            } else {
                // needsComma puts ", " only between names. For example, if the bits of flags A and
                // C are set, the result is "Pen Status: A, C". Names follow the declaration order
                // of the enum entries. If only bits that match no flag are set, nothing follows
                // the prefix.
                var needsComma = false
                RalneNexStatusFlags.entries.forEach { flag ->
                    if (dose.penStatus and flag.flagValue != 0) {
                        if (needsComma) statusBuilder.append(", ")
                        statusBuilder.append(flag.name)
                        needsComma = true
                    }
                }
            }
            return statusBuilder.toString()
        }

        /**
         * The suppression covers building display text by string concatenation.
         */
        @SuppressLint("SetTextI18n")
        fun bindTo(dose: RalneNexDose, position: Int) {
            with(dose) {
                binding.apply {
                    // The numbers count down. With 5 items, position 0 shows #5 and the last row
                    // shows #1.
                    val number = itemCount - position
                    // The right-hand time is still dose.time, because the new local is not in
                    // scope inside its own initializer.
                    val time = time.toLocalDateTime().toString()

                    doseNumberAndTime.text = "#$number $time"
                    doseUnits.text = "${units}U"
                    statusFlags.text = getPenStatusString(dose)
                }
            }
        }
    }
}
