/*
 * Extends the time-slot list adapter with editable value rows, each showing a time range, unit and
 * error, and passing the user's typing to the abstract proposeValueToVM after a debounce. Rows
 * flow from the inherited data list through onBindViewHolder into ValueItemView.bind, which
 * rebuilds the row's visuals and a text collector for the current position and item. The collector
 * runs in the listener's view model scope and is tied to the text field's window attachment: it
 * starts on attach and is cancelled on detach or on the next bind. The listener supplies the view
 * model as well as the row-click and next-action callbacks.
 */
package com.meldalio.android.boluscalculator.features.settings.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.android.boluscalculator.bcextensions.hideKeyboard
import com.meldalio.android.boluscalculator.bcextensions.showKeyboardAndRequestFocus
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorBloodSugarUnit_mg
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorBloodSugarUnit_mmol
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MG_DL
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MMOL_L
import com.meldalio.android.boluscalculator.common.views.shouldTextInputAcceptSeparators
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantRow.Header
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantRow.Value
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcItemInsulinCorrectionValueBinding
import com.meldalio.flowbinding.widget.textChanges

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseTextTimeDependantAdapter<UNIT, VM : ViewModel>(
    context: Context
) : BaseTimeDependantAdapter<UNIT, BaseTextTimeDependantAdapter.TextTimeValueListener<VM>>(context) {

    companion object {
        /**
         * Milliseconds of quiet after the last keystroke before the text is passed on, so a value
         * is proposed once per typing pause rather than once per character.
         */
        const val DEBOUNCE_TEXT_CHANGED_DURATION = 300L
    }

    /**
     * Loaded on first use and handed to each value view holder, where it takes priority over the
     * selected background.
     */
    private val errorBackground by lazy { context.getDrawable(R.color.msbc_red_light_error) }

    /**
     * The view model is needed because text collection launches in its viewModelScope; when
     * viewModel is null, typing is never forwarded.
     */
    interface TextTimeValueListener<VM : ViewModel> : BaseTimeDependantAdapter.TimeValueListener {
        override fun onItemClicked(position: Int, seconds: Int)
        fun onNextClicked(position: Int)
        val viewModel: VM?
    }

    /**
     * When true, binding the selected row neither requests focus nor opens the keyboard, but the
     * selection highlight is still applied.
     */
    var blockFocus = false

    override fun createValueViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ValueItemView(
            MsbcItemInsulinCorrectionValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            selectedBackground,
            errorBackground
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With null data the bind returns without touching the holder. The casts rely on
        // getItemViewType mapping Header rows to ITEM_HEADER, so the holder types match the rows.
        when (val item = data?.get(position) ?: return) {
            is Header -> (holder as BaseTimeDependantAdapter<UNIT, TextTimeValueListener<VM>>.HeaderItemView).bind(item)
            is Value -> (holder as BaseTextTimeDependantAdapter<UNIT, VM>.ValueItemView).bind(position, item)
        }
    }

    inner class ValueItemView(
        private val binding: MsbcItemInsulinCorrectionValueBinding,
        private val selectedBackground: Drawable?,
        private val errorBackground: Drawable?
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun isInputSeparatorCompatible(unit: BloodSugarUnit?) {
            // Only mg/dL turns separators off; mmol/L and a null or unrecognised unit allow them.
            binding.valueTextView.shouldTextInputAcceptSeparators(unit != MG_DL)
        }

        /**
         * Collection started by the latest bind; at most one per holder, because every start is
         * preceded by a cancel or an inactivity check.
         */
        private var job: Job? = null

        /**
         * Captures the latest bound position and item, so the attach listener restarts collection
         * for the row currently shown.
         */
        private var startTextCollector: (() -> Unit)? = null

        init {
            binding.valueTextView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Restarts only when nothing is running, so repeated attach events don't
                    // launch a second collector.
                    if (job?.isActive != true) startTextCollector?.invoke()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    job?.cancel()
                }
            })
        }

        fun bind(position: Int, item: BaseTimeDependantViewModel.TimeDependantRow.Value<UNIT>) {
            // Stops the previous binding's collector first; otherwise a recycled holder would keep
            // proposing text for its old position.
            job?.cancel()
            // An error outranks selection: a selected row with an error shows the error
            // background.
            binding.rootContainer.background = when {
                item.errorDisplayed -> errorBackground
                position == selectedPosition -> selectedBackground
                else -> null
            }

            if (position == selectedPosition && !blockFocus) {
                binding.valueTextView.showKeyboardAndRequestFocus()
            }

            // Replaces the text only when it differs, so rebinding an unchanged value leaves the
            // user's cursor alone; after a replacement the cursor moves to the end, or to 0 when
            // displayedValue is null.
            if (binding.valueTextView.text?.toString() != item.displayedValue) {
                binding.valueTextView.setText(item.displayedValue)
                binding.valueTextView.setSelection(item.displayedValue?.length ?: 0)
            }
            // Shows a half-hour range; for example, 3600 seconds becomes "01:00 - 01:30".
            binding.timeTextView.text = formatTime(item.seconds)
            binding.unitTextView.text = item.unit
            binding.errorTextView.text = item.error
            binding.errorTextView.isVisible = item.errorDisplayed

            // Maps the displayed unit label back to an enum; any other label gives null, which
            // keeps separators allowed.
            val unit = item.unit?.toBloodSugarUnit(binding.root.context)
            isInputSeparatorCompatible(unit)

            // The collector runs in the view model's scope while the view is attached to a window,
            // and stops when it detaches. No collector is started when the listener has no view model.
            startTextCollector = {
                listener?.viewModel?.let { viewModel ->
                    job = binding.valueTextView.textChanges()
                        .debounce(DEBOUNCE_TEXT_CHANGED_DURATION)
                        // Only react when the entered text changes
                        .distinctUntilChangedBy { it.toString() }
                        .onEach {
                            isInputSeparatorCompatible(item.unit?.toBloodSugarUnit(binding.root.context))

                            // Position and seconds are the values captured at bind time, not
                            // looked up again when the text changes.
                            proposeValueToVM(it.toString(), position, item.seconds)
                        }
                        .launchIn(viewModel.viewModelScope)
                }
            }
            // If the field isn't attached yet, the attach listener starts the collector later
            // instead.
            if (binding.valueTextView.isAttachedToWindow) {
                startTextCollector?.invoke()
            }

            binding.valueTextView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The last row hides the keyboard instead of moving on. With null data the
                    // comparison is against null, so onNextClicked is called. Returning true
                    // consumes every editor action, not only NEXT.
                    if (position != data?.size?.minus(1)) {
                        listener?.onNextClicked(position)
                    } else {
                        binding.valueTextView.hideKeyboard()
                    }
                }
                true
            }

            binding.clickView.setOnClickListener {
                // Reports the row position and the start of its time slot in seconds.
                listener?.onItemClicked(position, item.seconds)
            }
        }
    }

    /**
     * Receives debounced text that differs from the previous emission, exactly as typed, with the
     * position and seconds captured when the row was bound.
     */
    abstract fun proposeValueToVM(value: String, position: Int, seconds: Int)

    /**
     * Exact, case-sensitive match against the two localized unit labels; any other string yields
     * null.
     */
    fun String.toBloodSugarUnit(context: Context): BloodSugarUnit? = when {
        equals(context.getString(msbc_bolusCalculatorBloodSugarUnit_mg)) -> MG_DL
        equals(context.getString(msbc_bolusCalculatorBloodSugarUnit_mmol)) -> MMOL_L
        else -> null
    }
}
