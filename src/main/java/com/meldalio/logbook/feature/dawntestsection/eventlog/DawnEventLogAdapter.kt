/*
 * Renders DawnLog entries, one text view per row. The first line holds the entry's timestamp in
 * the device's default zone, formatted without a zone. The second line holds "> " and the message
 * in a tint color. Entries are diffed by equality, so any change to a log replaces its row.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.dawn.DawnLog
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemEventLogBinding
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import com.meldalio.resources.colors.R
import java.time.ZoneId

internal class DawnEventLogAdapter : ListAdapter<DawnLog, DawnEventLogAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<DawnLog>() {

        override fun areItemsTheSame(oldItem: DawnLog, newItem: DawnLog): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DawnLog, newItem: DawnLog): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemEventLogBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * with(binding.root) makes text below refer to the root view's text, so the root layout
         * must itself be a text view.
         */
        fun bind(log: DawnLog) = with(binding.root) {
            text = buildSpannedString {
                // The zone is read at each bind, so after the device zone changes, only rows that
                // are bound again show the new local time.
                val time = log.timeStamp.atZone(ZoneId.systemDefault())
                append(time.formatWithoutZone())
                appendLine()
                append("> ")
                val color = itemView.context.getColor(R.color.mybolustint)
                // The span covers only the message, so the time and the "> " prefix keep the
                // view's default text color.
                inSpans(ForegroundColorSpan(color)) {
                    append(log.message)
                }
            }
        }
    }
}
