/*
 * Shows bulk-add tasks in a RecyclerView list. Rows are matched by task id and rebound whenever
 * any field differs. Each row shows the input settings and one view of the current Progress state.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemAddDataPointBulkTaskBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.BulkAddUseCase.Progress
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatTimeOnly
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import java.text.NumberFormat
import java.time.Duration

internal class BulkAddTaskAdapter : ListAdapter<BulkAddTask, BulkAddTaskAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<BulkAddTask>() {
    /**
     * Matching on id lets a task whose progress changed update its existing row instead of being
     * removed and re-added.
     */
    override fun areItemsTheSame(oldItem: BulkAddTask, newItem: BulkAddTask): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Data-class equality compares input and progress, so every progress step counts as a content
     * change and triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: BulkAddTask, newItem: BulkAddTask): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddDataPointBulkTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemAddDataPointBulkTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(task: BulkAddTask) {
            with(binding) {
                startedAtTextView.text = "Started at ${task.input.upsertDate.formatWithoutZone()}"
                typeTextView.text = "Type: ${task.input.type.formatName()}"
                modeTextView.text =
                    "Source Generation Mode: ${task.input.sourceGenerationMode.name}" +
                            if (task.input.sourceGenerationMode == SourceGenerationMode.Incrementing) ", Seed: ${task.input.sourceGenerationModeSeed}" else ""

                val progress = task.progress
                when (progress) {
                    Progress.Uninitialized -> {
                        progressTextView.text = ""
                        progressIndicator.progress = 0
                    }

                    is Progress.Running -> {
                        progressTextView.text =
                            "${progress.upsertedCount.format()}/${progress.toUpsertInTotalCount.format()}"
                        // The bar takes the state's own percent, while the text shows counts, for
                        // example "250/1,000".
                        progressIndicator.progress = progress.percent
                    }

                    is Progress.Error -> {
                        // The error is printed through string interpolation, so the text depends
                        // on that object's toString.
                        progressTextView.text = "An error occurred: ${progress.error}"
                        progressIndicator.progress = 0
                    }

                    is Progress.Finished -> {
                        binding.progressTextView.text =
                            "Finished upserting ${progress.upsertedCount.format()} at ${progress.finishedDate.formatTimeOnly()}" +
                                    "\nDuration: ${Duration.between(task.input.upsertDate, progress.finishedDate).format()}"
                        progressIndicator.progress = 100
                    }
                }
            }
        }

        /**
         * Uses the default locale's integer format, so 12345 becomes "12,345" in an English
         * locale; it is private, so it does not affect other Int formatting.
         */
        private fun (Int).format(): String {
            return NumberFormat.getIntegerInstance().format(this)
        }
    }
}
