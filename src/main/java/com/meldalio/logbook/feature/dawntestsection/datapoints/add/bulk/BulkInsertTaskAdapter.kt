/*
 * Shows bulk insert tasks in a RecyclerView, one row per task with its start time, type,
 * generation mode and progress. Submitted lists are diffed by task id, so a row stays in place
 * while the store swaps its task for a copy with new progress, and the row is rebound when any
 * field changes. Binding turns each Progress state into its own text and progress bar value.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatTimeOnly
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemAddDataPointBulkTaskBinding

import java.text.NumberFormat
import java.time.Duration

internal class BulkInsertTaskAdapter : ListAdapter<BulkInsertTask, BulkInsertTaskAdapter.ViewHolder>(
	object : DiffUtil.ItemCallback<BulkInsertTask>() {
		override fun areItemsTheSame(oldItem: BulkInsertTask, newItem: BulkInsertTask): Boolean {
			// Identity is the task id, not the input, so two tasks with equal inputs stay separate
			// rows.
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(oldItem: BulkInsertTask, newItem: BulkInsertTask): Boolean {
			// Data class equality, so any change in progress causes a rebind.
			return oldItem == newItem
		}
	},
) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemAddDataPointBulkTaskBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false,
		)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val task = getItem(position)
		holder.bind(task)
	}

	class ViewHolder(private val binding: ItemAddDataPointBulkTaskBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(task: BulkInsertTask) {
			binding.startedAtTextView.text = "Started at ${task.input.insertDate.formatWithoutZone()}"
			binding.typeTextView.text = "Type: ${task.input.type.formatName()}"
			binding.modeTextView.text =
				"Source Generation Mode: ${task.input.sourceGenerationMode.name}" + when (task.input.sourceGenerationMode) {
					SourceGenerationMode.Incrementing -> ", Seed: ${task.input.sourceGenerationModeSeed}"
					else -> ""
				}
			when (val progress = task.progress) {
				is BulkInsertUseCase.Progress.Uninitialized -> {
					binding.progressTextView.text = ""
					binding.progressIndicator.progress = 0
				}

				is BulkInsertUseCase.Progress.Running -> {
					binding.progressTextView.text =
						"${progress.insertedCount.format()}/${progress.toInsertInTotalCount.format()}"
					// Running shows inserted and total counts and fills the bar from percent.
					binding.progressIndicator.progress = progress.percent
				}

				is BulkInsertUseCase.Progress.Finished -> {
					val insertedStyled = progress.insertedCount.format()
					val finishedTimeStyled = progress.finishedDate.formatTimeOnly()
					// The duration runs from the input's insert date, which is also the shown
					// start time, to the finish date.
					val duration = Duration.between(task.input.insertDate, progress.finishedDate)
					val durationStyled = duration.format()

					val string =
						"Finished inserting $insertedStyled at $finishedTimeStyled\nDuration: $durationStyled"

					binding.progressTextView.text = string
					binding.progressIndicator.progress = 100
				}

				is BulkInsertUseCase.Progress.Error -> {
					binding.progressTextView.text = "An error occurred: ${progress.throwable}"
					binding.progressIndicator.progress = 0
				}
			}
		}

		private fun Int.format(): String {
			// Uses the default locale's integer format, so large counts get grouping separators.
			return NumberFormat.getIntegerInstance().format(this)
		}
	}
}
