/*
 * Shows a row of reminder delays on a seek bar inside a drag-and-drop edit entry. setLabels turns
 * a list of TimeReminderViewLabel into evenly spaced text labels and maps each bar position to one
 * label's duration. Moving the bar updates selectedDuration, the predicted-time text and the label
 * colors. When the listener's second callback fires, the chosen position goes to
 * reminderSetListener. The position survives recreation through TimeReminderState, and focus
 * changes swap the background color.
 */
package com.meldalio.logbook.features.editentry.timereminder

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children

import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.setOnProgressChanged
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.feature.editentry.view.ConsumeTouchRelativeLayout
import com.meldalio.logbook.features.editentry.databinding.ViewTimeReminderBinding
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.resources.colors.R
import com.meldalio.time.core.CurrentTime

import java.time.Duration

class TimeReminderView(context: Context) : LogBookDragDropView(context) {

    private val binding: ViewTimeReminderBinding

    override fun getContainerLayoutId() = com.meldalio.logbook.features.editentry.R.layout.view_time_reminder

    /**
     * Returns no inner view, so focus lands on the row itself, which onViewCreated makes
     * focusable.
     */
    override fun getFocusableView(): View? =
        null

    val consumeTouchRelativeLayout: ConsumeTouchRelativeLayout
        get() = binding.root

    /**
     * Duration of the selected label; it stays ZERO until setLabels runs, and the default off
     * label also sets it to ZERO.
     */
    var selectedDuration: Duration = Duration.ZERO
        private set

    companion object {
        val selectedLabelColor = R.color.myhoneydark
        val unselectedLabelColor = R.color.mynight
    }

    /**
     * Reads the bar position directly. Setting it moves the bar without animation and also reports
     * the position to reminderSetListener, which is how a restored position reaches the listener.
     */
    private var selectedLabelPosition: Int
        get() = binding.timeReminder.progress
        set(value) {
            binding.timeReminder.setProgress(value, false)
            reminderSetListener?.onReminderSet(value)
        }

    init {
        // Binds the first child of container. Every other member reaches its views through
        // binding, so this must run before any of them.
        binding = container.children.first().let(ViewTimeReminderBinding::bind)
    }

    fun setLabels(labels: List<TimeReminderViewLabel>) {
        // Detaches the old listener first, because its closure indexes the previous labels list.
        // Resetting progress or max below could otherwise call it with a position that list lacks.
        binding.timeReminder.setOnSeekBarChangeListener(null)
        binding.timeReminder.progress = 0
        binding.timeReminder.max = 100
        binding.labelsContainer.removeAllViews()
        if (labels.isNotEmpty()) {
            val unselectedColor = context.getColor(unselectedLabelColor)

            val selectedColor = context.getColor(selectedLabelColor)
            labels.forEachIndexed { index, label ->
                val labelView = View.inflate(
                    context,
                    com.meldalio.logbook.features.editentry.R.layout.view_time_reminder_label, null
                ) as AppCompatTextView
                labelView.text = label.durationFormatter(label.remindInDuration)
                labelView.setTextColor(unselectedColor)
                // Width 0 with weight 1 gives each label an equal share of the row; -2 is
                // WRAP_CONTENT height.
                val params = LinearLayout.LayoutParams(
                    0, -2, 1.0f
                )
                // The first label loses its start margin and the last its end margin. With a
                // single label, only the start margin is cleared because the else branch is
                // skipped.
                if (index == 0) {
                    params.marginStart = 0
                } else if (index == labels.size - 1) {
                    params.marginEnd = 0
                }
                binding.labelsContainer.addView(labelView, params)
            }
            // One bar position per label: with the six default labels, max is 5 and positions 0 to
            // 5 index labels directly.
            binding.timeReminder.max = labels.size - 1
            // Shared by both callbacks, so the second one reports the last position the first one
            // recorded.
            var selectedPosition = 0
            binding.timeReminder.setOnProgressChanged(
                { progress, _ ->
                    selectedPosition = progress
                    selectedDuration = labels[progress].remindInDuration
                    binding.future.text = labels[progress]
                        .timeInFutureFormatter(CurrentTime.getNowZonedDateTime().plus(selectedDuration))

                    // Recolors every label on each change, so only the label whose index equals
                    // progress shows the selected color.
                    binding.labelsContainer.children.filterIsInstance<AppCompatTextView>()
                        .forEachIndexed { index, textView ->
                            val color = when (index) {
                                progress -> selectedColor
                                else -> unselectedColor
                            }
                            textView.setTextColor(color)
                        }
                },
                { reminderSetListener?.onReminderSet(selectedPosition) }
            )
            // The bar was already at 0 from the reset above, so the first label's duration, time
            // text and color are applied by hand here rather than through the change callback.
            binding.timeReminder.progress = 0
            selectedDuration = labels[0].remindInDuration
            binding.future.text = labels[0].timeInFutureFormatter(
                CurrentTime.getNowZonedDateTime().plus(labels[0].remindInDuration)
            )
            (binding.labelsContainer.getChildAt(0) as? AppCompatTextView)?.setTextColor(selectedColor)
        }
    }

    override fun onViewCreated() {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus closes any open keyboard and lightens the background; losing focus
            // greys it again.
            hideKeyboard()
            setBackgroundColor(context.getColor(R.color.mywhite))
        } else {
            setBackgroundColor(context.getColor(R.color.mygray_90))
        }
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // Dims only the inner container to 0.3 while alphaOut is true; this view's own background
        // keeps full opacity.
        val alpha = if (alphaOut) 0.3f else 1.0f
        container.alpha = alpha
    }

    override fun setNextFocusView(view: View?, dummyFocusView: View?) {}

    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener) {
        onFocusChangeListener = listener
    }

    fun resetView() {
        // Moves the bar back to the first label; selectedDuration and the texts follow only
        // through the change callback.
        binding.timeReminder.setProgress(0)
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a TimeReminderState carries a position. A plain BaseSavedState is passed up
        // unchanged, and any other state is ignored.
        if (state is TimeReminderState) {
            super.onRestoreInstanceState(state.superState)
            selectedLabelPosition = state.selectedLabelPosition
        } else if (state is BaseSavedState) {
            super.onRestoreInstanceState(state)
        }
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val state = TimeReminderState(superState)
        state.selectedLabelPosition = selectedLabelPosition
        return state
    }

    var reminderSetListener: ReminderSetListener? = null

    /**
     * Parcels the parent's saved state followed by one int. readFromParcel must read in the same
     * order that writeToParcel writes.
     */
    class TimeReminderState : BaseSavedState {
        var selectedLabelPosition = 0
        constructor(parcel: Parcel) : super(parcel) {
            readFromParcel(parcel)
        }

        constructor(superState: Parcelable?) : super(superState)

        private fun readFromParcel(parcel: Parcel) {
            selectedLabelPosition = parcel.readInt()
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(selectedLabelPosition)
        }

        /**
         * Named CREATOR so Android's Parcelable machinery can find it as a static field when it
         * rebuilds the state.
         */
        companion object CREATOR : Parcelable.Creator<TimeReminderState> {
            override fun createFromParcel(parcel: Parcel) = TimeReminderState(parcel)
            override fun newArray(size: Int): Array<TimeReminderState?> = arrayOfNulls(size)
        }
    }
}
