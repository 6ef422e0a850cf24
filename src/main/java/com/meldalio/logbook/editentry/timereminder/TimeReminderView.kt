/*
 * A drag-and-drop entry view with a seek bar whose discrete steps each pick one reminder duration
 * from a list of labels. setLabels rebuilds the label row, sizes the bar to the label count and
 * wires progress changes to update selectedDuration, the future-time preview and the highlighted
 * label. Releasing the bar reports the chosen index to reminderSetListener. Focus changes hide the
 * keyboard and switch the background shade.
 */
package com.meldalio.logbook.editentry.timereminder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.meldalio.android.view.custom.ConsumeTouchRelativeLayout
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.setOnProgressChanged
import com.meldalio.logbook.databinding.ViewTimeReminderBinding
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class TimeReminderView(context: Context) : LogBookDragDropView(context) {

	/**
	 * The first child of container must be the root of the view_time_reminder layout for this
	 * binding to match.
	 */
	private val binding = ViewTimeReminderBinding.bind(container.children.first())

	override val containerLayoutId: Int
		get() = R.layout.view_time_reminder

	/**
	 * Stays ZERO until setLabels runs with a non-empty list.
	 */
	var selectedDuration: Duration = Duration.ZERO
		private set

	var reminderSetListener: ReminderSetListener? = null
	override fun onViewCreated() {
		isFocusable = true
		isFocusableInTouchMode = true
	}

	val consumeTouchRelativeLayout: ConsumeTouchRelativeLayout
		get() = binding.root

	override val focusableView: View?
		get() = null

	override fun setNextFocusView(
		nextFocusView: View?,
		dummyFocusView: View?,
	) {
	}

	@SuppressLint("SetTextI18n")
	fun setLabels(labels: List<TimeReminderViewLabel>) {
		// The old callback indexes the previous labels list, so it is detached before progress and
		// max are reset.
		binding.timeReminder.setOnSeekBarChangeListener(null)
		binding.timeReminder.progress = 0
		binding.timeReminder.max = 100
		binding.labelsContainer.removeAllViews()
		// With an empty list the bar keeps the 0..100 range, gets no listener and selectedDuration
		// is left unchanged.
		if (labels.isEmpty()) return
		val unSelectedLabelTextColor = ContextCompat.getColor(context, R.color.mynight)
		val selectedLabelTextColor = ContextCompat.getColor(context, R.color.pl2_yellow)
		labels.forEachIndexed { index, label ->
			val textView = LogBookDragDropView.inflate(context, R.layout.view_time_reminder_label, null) as AppCompatTextView
			textView.text = label.durationFormatter(label.remindInDuration)
			textView.setTextColor(unSelectedLabelTextColor)
			// Zero width with weight 1 gives every label an equal share of the row; with a single
			// label only its start margin is zeroed.
			val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
			when (index) {
				0 -> layoutParams.marginStart = 0
				labels.size - 1 -> layoutParams.marginEnd = 0
			}
			binding.labelsContainer.addView(textView, layoutParams)
		}
		// For example, 5 labels give max 4, so progress 0..4 maps directly onto labels[progress].
		binding.timeReminder.max = labels.size - 1
		// Lets doOnStop report the last index the bar reached.
		var currentProgress = 0
		binding.timeReminder.setOnProgressChanged(
			doOnProgress = { progress, _ ->
				currentProgress = progress
				selectedDuration = labels[progress].remindInDuration
				binding.future.text = labels[progress].timeInFutureFormatter(ZonedDateTime.now().plus(selectedDuration))
				binding.labelsContainer.children.filter { it is AppCompatTextView }
					.forEachIndexed { index, view ->
						(view as AppCompatTextView).setTextColor(
							if (index == progress) {
								selectedLabelTextColor
							} else {
								unSelectedLabelTextColor
							},
						)
					}
			},
			doOnStop = {
				reminderSetListener?.onReminderSet(currentProgress)
			},
		)
		// Progress is already 0 from the reset above, so the listener may not fire. The future
		// text, the selected duration and the first label colour are therefore set directly.
		binding.timeReminder.setProgress(0)
		selectedDuration = labels[0].remindInDuration
		binding.future.text = labels[0].timeInFutureFormatter(ZonedDateTime.now().plus(labels[0].remindInDuration))
		(binding.labelsContainer.getChildAt(0) as? AppCompatTextView)?.setTextColor(selectedLabelTextColor)
	}

	override fun setFocusChangedListenerToCorrespondedView(onFocusChangeListener: View.OnFocusChangeListener?) {
		this.onFocusChangeListener = onFocusChangeListener
	}

	override fun onFocusChange(
		v: View?,
		hasFocus: Boolean,
	) {
		// A focused view gets a solid grey background; an unfocused one gets a translucent grey.
		if (hasFocus) {
			hideKeyboard()
			setBackgroundColor(ContextCompat.getColor(context, R.color.ui_grey_10))
		} else {
			setBackgroundColor(ContextCompat.getColor(context, R.color.ui_grey_7_trans))
		}
	}

	override fun setContainerItemsAlpha(alphaOut: Boolean) {
		// Fades only the container's content, not this view's own background.
		container.alpha = if (alphaOut) 0.3f else 1f
	}

	fun resetView() {
		// Only moves the bar; selectedDuration and the label colours change solely through the
		// listener that setLabels installs.
		binding.timeReminder.progress = 0
	}

	/**
	 * These are the same colour resources that setLabels applies to the labels.
	 */
	companion object {
		@JvmField
		val selectedLabelColor = R.color.pl2_yellow

		@JvmField
		val unselectedLabelColor = R.color.mynight
	}
}
