/*
 * Shows a bottom-sheet dialog where the user picks either one value or a pair of values as a
 * range, built entirely from a ValuePickerData kept in ValuePickerDataCache. create stores the
 * data in the cache and puts only the returned key into the fragment arguments, and every read of
 * data looks it up again by that key. onViewCreated dismisses at once if the data is gone;
 * otherwise it sets up the title, the picker, both buttons and draggability. A button click maps
 * the picker's selected indices back to values, runs that button's action and then dismisses. In
 * range mode, the listener can move one wheel after a user change on the other and toggles the
 * primary button through an optional validity check.
 */
package com.meldalio.ui.components.dialog.valuepicker

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.ui.components.dialog.valuepicker.databinding.MsvpFragmentValuePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * T must be Comparable because the range adjustment compares first and second values with >= and
 * <=.
 */
class ValuePickerDialogFragment<T : Comparable<T>> : BottomSheetDialogFragment(){

    companion object {
        private const val EXTRA_DIALOG_DATA_KEY = "ValuePickerDialogFragment.data_key"
        /**
         * The data, which carries callbacks such as button blocks and onCancel, is not put into
         * the Bundle; only the cache key is stored as a string argument.
         */
        internal fun <T : Comparable<T>> create(with: ValuePickerData<T>): ValuePickerDialogFragment<T> {
            val valuePickerDialogFragment = ValuePickerDialogFragment<T>()
            valuePickerDialogFragment.arguments =
                bundleOf(EXTRA_DIALOG_DATA_KEY to ValuePickerDataCache.add(with))
            return valuePickerDialogFragment
        }
    }

    private var _binding: MsvpFragmentValuePickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window, for
     * example from a late listener call, throws IllegalStateException.
     */
    private val binding: MsvpFragmentValuePickerBinding
        get() = checkNotNull(_binding)

    @VisibleForTesting
    internal val dataKey by lazy {
        requireNotNull(arguments?.getString(EXTRA_DIALOG_DATA_KEY))
    }

    /**
     * Looked up anew on each access, so it becomes null once onDestroyView has removed the entry.
     * The cast is unchecked, so a mismatched T is not caught here.
     */
    private val data: ValuePickerData<T>?
        get() = @Suppress("UNCHECKED_CAST") (ValuePickerDataCache.get(dataKey) as ValuePickerData<T>?)

    override fun getTheme(): Int {
        return R.style.msvp_ValuePicker_BottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding set here is what the binding getter returns until onDestroyView clears it.
        _binding = MsvpFragmentValuePickerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, binding access throws until a new view is inflated.
        _binding = null
        // After this, a later view for the same fragment finds no data, and onViewCreated
        // dismisses it. Kept across a configuration change so the rebuilt fragment shows it again.
        if (activity?.isChangingConfigurations != true) {
            ValuePickerDataCache.remove(dataKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = this.data
        // With no cached data (key removed or never added), the sheet closes without configuring
        // any view.
        if (data == null) {
            dismiss()
            return
        }
        // When false, back presses and taps outside do not cancel the dialog, so onCancel is not
        // reached that way.
        isCancelable = data.cancelable
        applyToTitleTextView(data)
        applyToPicker(data)
        applyToPrimaryButton(data)
        applyToSecondaryButton(data)
        applyDraggableBehaviour(data)
    }

    private fun applyDraggableBehaviour(valuePickerData: ValuePickerData<T>) {
        // dialog is null when the fragment is not shown as a dialog; then draggability is left
        // unchanged.
        dialog?.let { dialog ->
            dialog.setOnShowListener {
                val bottomSheetInternal = dialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )

                bottomSheetInternal?.let { sheet ->
                    val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
                    // With isDraggable false, the user cannot drag the sheet down to close it.
                    bottomSheetBehavior.setDraggable(valuePickerData.isDraggable)
                }
            }
        }
    }

    /**
     * Chooses the mode by whether secondValues is null, and makes only the matching picker view
     * visible. Unit strings and colours are resolved once, before either branch.
     */
    private fun applyToPicker(valuePickerData: ValuePickerData<T>) {
        val firstValues = valuePickerData.firstValues
        val firstValueUnit = valuePickerData.firstValueUnit?.asString()

        val secondValueUnit = valuePickerData.secondValueUnit?.asString()

        val firstValueUnitColor = valuePickerData.firstValueUnit?.asColor()
        val secondValueUnitColor = valuePickerData.secondValueUnit?.asColor()

        val secondValues = valuePickerData.secondValues
        if (secondValues == null) { // single picker
            binding.msvpValuePickerView.apply {
                visibility = View.VISIBLE
                // The listener re-reads the data on each call, so after the data has been removed
                // it does nothing.
                listener = { newIndex ->
                    this@ValuePickerDialogFragment.data?.let {
                        setPrimaryButtonStateForFirstValueChanged(newIndex, it)
                    }
                }
                // The view gets only the text forms, so selected indices are later mapped back
                // into firstValues.values; the two lists share one order.
                values = firstValues.values.map { it.textRepresentation }
                selectedValueIndex = firstValues.preSelection
                // A null wrapValues is treated as no wrapping; the same holds for both range
                // wheels.
                wrapValues = firstValues.wrapValues ?: false
                unit = firstValueUnit
                unitColor = firstValueUnitColor
            }
        } else { // range picker
            binding.msvpRangePickerView.apply {
                visibility = View.VISIBLE
                listener = pickerViewListener()
                this.firstValues = firstValues.values.map { it.textRepresentation }
                this.secondValues = secondValues.values.map { it.textRepresentation }
                selectedFirstValueIndex = firstValues.preSelection
                selectedSecondValueIndex = secondValues.preSelection
                wrapFirstValues = firstValues.wrapValues ?: false
                wrapSecondValues = secondValues.wrapValues ?: false
                this.firstValueUnit = firstValueUnit
                firstUnitColor = firstValueUnitColor
                this.secondValueUnit = secondValueUnit
                secondUnitColor = secondValueUnitColor
                separator = valuePickerData.separator?.asString()
                // The separator colour is resolved only when the separator has a colour resource.
                separatorColor = valuePickerData.separator?.colorResId?.let { requireContext().getColor(it) }
            }
        }
    }

    /**
     * A null primary button hides it. With a colour resource it is styled with the PrimaryShadow
     * template against the mylight background; without one it keeps its layout styling.
     */
    private fun applyToPrimaryButton(valuePickerData: ValuePickerData<T>) {
        val primaryButton = valuePickerData.primaryButton
        binding.msvpPrimaryButton.isVisible = primaryButton != null
        if (primaryButton != null) {
            binding.msvpPrimaryButton.text = primaryButton.text.asString()
            binding.msvpPrimaryButton.setOnClickListener {
                invokeButtonActionFor(valuePickerData, primaryButton)
            }
            primaryButton.colorResId?.let {
                SpringButtonTemplate.PrimaryShadow().applyTo(
                    button = binding.msvpPrimaryButton,
                    buttonColorResId = it,
                    parentBackgroundColorResId = com.meldalio.resources.colors.R.color.mylight
                )
            }
        }
    }

    /**
     * Mirrors the primary button but uses the Flat template.
     */
    private fun applyToSecondaryButton(valuePickerData: ValuePickerData<T>) {
        val secondaryButton = valuePickerData.secondaryButton
        binding.msvpSecondaryButton.isVisible = secondaryButton != null
        if (secondaryButton != null) {
            binding.msvpSecondaryButton.text = secondaryButton.text.asString()
            binding.msvpSecondaryButton.setOnClickListener {
                invokeButtonActionFor(valuePickerData, secondaryButton)
            }
            secondaryButton.colorResId?.let {
                SpringButtonTemplate.Flat().applyTo(
                    button = binding.msvpSecondaryButton,
                    buttonColorResId = it,
                    parentBackgroundColorResId = com.meldalio.resources.colors.R.color.mylight
                )
            }

        }
    }

    /**
     * A null title hides the whole title group. Text colour and icon are each optional, and a
     * drawable that cannot be loaded throws IllegalStateException.
     */
    private fun applyToTitleTextView(valuePickerData: ValuePickerData<T>) {
        val title = valuePickerData.title
        if (title == null) {
            binding.msvpTitleGroup.isGone = true
            return
        }
        binding.msvpTitleTextView.text = title.text.asString()

        if (title.color != null) {
            val colorInt =
                requireContext().getColor(title.color)
            binding.msvpTitleTextView.setTextColor(colorInt)
        }

        title.icon?.let { titleIcon ->
            val icon = requireContext()
                .getDrawable(titleIcon.resource)
                ?: throw IllegalStateException("drawable ${titleIcon.resource} not found")
            if (titleIcon.tint != null) {
                icon.setTint(requireContext().getColor(titleIcon.tint))
            }
            // Places the icon at the start side, so it sits on the left in left-to-right layouts
            // and on the right in right-to-left layouts.
            binding.msvpTitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                icon,
                null,
                null,
                null
            )
        }

    }

    /**
     * Returns null when the text has no colour resource, which leaves the view's own colour in
     * place.
     */
    private fun ValuePickerData.Text.asColor(): Int? {
        return colorResId?.let { requireContext().getColor(it) }
    }


    private fun ValuePickerData.Text.asString(): String {
        return when (this) {
            is ValuePickerData.Text.Regular -> this.text
            is ValuePickerData.Text.Resource -> getString(this.resource)
        }
    }

    private fun ValuePickerData.Separator.asString(): String {
        return when (this) {
            is ValuePickerData.Separator.Text -> this.text
            is ValuePickerData.Separator.Resource -> getString(this.resource)
        }
    }

    /**
     * The mode is again chosen by secondValues. An action of the other mode's type throws
     * IllegalStateException, and a null action only closes the sheet. For example, single values
     * [5, 10, 15] with index 1 selected call block(10, valueChanged). The finally block dismisses
     * even when the action throws, and the exception still propagates.
     */
    private fun invokeButtonActionFor(
        valuePickerData: ValuePickerData<T>,
        buttonData: ValuePickerData.Button<T>
    ) {
        try {
            val secondValues = valuePickerData.secondValues
            if (secondValues == null) {
                when (buttonData.action) {
                    is ValuePickerData.Button.Action.Block<T> -> buttonData.action.block()
                    is ValuePickerData.Button.Action.RangeResult<T> -> error("cannot emit range result for single value picker")
                    is ValuePickerData.Button.Action.SingleResult<T> -> {
                        val selection =
                            valuePickerData.firstValues.values[binding.msvpValuePickerView.selectedValueIndex].value
                        buttonData.action.block(
                            selection,
                            binding.msvpValuePickerView.valueChanged
                        )
                    }
                    null -> Unit
                }
            } else {
                // Computed before the action type is checked, so it runs for every action in range
                // mode.
                val firstSelection =
                    valuePickerData.firstValues.values[binding.msvpRangePickerView.selectedFirstValueIndex].value

                when (buttonData.action) {
                    is ValuePickerData.Button.Action.Block<T> -> buttonData.action.block()
                    is ValuePickerData.Button.Action.SingleResult<T> -> error("cannot emit single value result for range picker")
                    is ValuePickerData.Button.Action.RangeResult<T> -> {
                        val secondSelection =
                            secondValues.values[binding.msvpRangePickerView.selectedSecondValueIndex].value
                        buttonData.action.block(
                            firstSelection,
                            secondSelection,
                            binding.msvpRangePickerView.valueChanged
                        )
                    }
                    null -> Unit
                }
            }
        } finally {
            dismiss()
        }

    }

    /**
     * Invoked when the dialog is cancelled, for example by a back press when cancellation is
     * allowed. Dialog cancellation then dismisses, so onDismiss runs as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        data?.let { it.onCancel?.invoke() }
    }

    /**
     * Also runs after a button click, because invokeButtonActionFor dismisses. When the data is
     * already gone, no callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped on a configuration change, where the rebuilt fragment shows the sheet again.
        if (activity?.isChangingConfigurations != true) {
            data?.let {it.onDismiss?.invoke() }
        }
    }

    @SuppressLint("SyntheticAccessor")
    private fun pickerViewListener() = object : RangePickerView.RangePickerViewListener {
        override fun onFirstValueChanged(newIndex: Int, changedByUser: Boolean) {
            val data = this@ValuePickerDialogFragment.data ?: return
            if (data.alignmentOffsetFirstAndSecondValue != null) {
                if (changedByUser) {
                    // The null check just above makes the non-null assertion hold.
                    adjustForFirstValueChanged(newIndex, data, data.alignmentOffsetFirstAndSecondValue!!)
                }
            }
            setPrimaryButtonStateForFirstValueChanged(newIndex, data)
        }

        override fun onSecondValueChanged(newIndex: Int, changedByUser: Boolean) {
            val data = this@ValuePickerDialogFragment.data ?: return
            if (data.alignmentOffsetFirstAndSecondValue != null) {
                if (changedByUser) {
                    adjustForSecondValueChanged(newIndex, data, data.alignmentOffsetFirstAndSecondValue!!)
                }
            }
            setPrimaryButtonStateForSecondValueChanged(newIndex, data)
        }

        // Finds the first second value that is at least the new first value, adds the offset and
        // caps the result at the last index. For example, with first and second lists both [1, 2,
        // 3, 4], offset 1 and the first wheel moved to index 2 (value 3), the lookup gives 2 and
        // the desired index is 3. A second wheel at 1 moves to 3, while one already at 3 stays. If
        // no second value qualifies, the lookup gives -1.
        private fun adjustForFirstValueChanged(newIndex: Int, data: ValuePickerData<T>, indexOffset: Int) {
            val secondValues = data.secondValues?.values
            if (secondValues != null) {
                val firstIndex = newIndex
                val firstValue = data.firstValues.values[firstIndex]
                val newSecondIndex = secondValues.indexOfFirst { it.value >= firstValue.value }
                val desiredSecondIndex = (newSecondIndex + indexOffset).coerceAtMost(secondValues.lastIndex)

                // only ever increase the second index, never decrease it
                val oldSecondIndex = binding.msvpRangePickerView.selectedSecondValueIndex
                val forcedSecondIndex = oldSecondIndex.coerceAtLeast(desiredSecondIndex)
                binding.msvpRangePickerView.selectedSecondValueIndex = forcedSecondIndex
            }
        }

        // Mirrors the first-wheel case downward. For example, with both lists [1, 2, 3, 4], offset
        // 1 and the second wheel moved to index 1 (value 2), indexOfLast gives 1 and the desired
        // index is 0, so a first wheel at 2 moves to 0. If no first value is at most the second
        // value, -1 minus the offset is raised to 0.
        private fun adjustForSecondValueChanged(newIndex: Int, data: ValuePickerData<T>, indexOffset: Int) {
            val secondValues = data.secondValues?.values
            if (secondValues != null) {
                val secondIndex = newIndex
                val secondValue = secondValues[secondIndex]
                val newFirstIndex = data.firstValues.values.indexOfLast { it.value <= secondValue.value }
                val desiredFirstIndex = (newFirstIndex - indexOffset).coerceAtLeast(0)

                // only ever decrease the first index, never increase it
                val oldFirstIndex = binding.msvpRangePickerView.selectedFirstValueIndex
                val forcedFirstIndex = oldFirstIndex.coerceAtMost(desiredFirstIndex)
                binding.msvpRangePickerView.selectedFirstValueIndex = forcedFirstIndex
            }
        }
    }

    /**
     * Sets the state of the primary button when the first value changes.
     */
    private fun setPrimaryButtonStateForFirstValueChanged(newIndex: Int, data: ValuePickerData<T>) {
        // Without isSelectionValid, the button's enabled state is left as it is. In single mode
        // the safe call skips the range view lookup, so the check receives null as the second
        // value.
        val isSelectionValid = data.isSelectionValid ?: return
        val secondValues = data.secondValues?.values
        val secondSelection =
            secondValues?.get(binding.msvpRangePickerView.selectedSecondValueIndex)
        val firstValue = data.firstValues.values[newIndex].value
        val secondValue = secondSelection?.value
        binding.msvpPrimaryButton.isEnabled = isSelectionValid(firstValue, secondValue)
    }

    /**
     * Sets the state of the primary button when the second value changes.
     */
    private fun setPrimaryButtonStateForSecondValueChanged(
        newIndex: Int,
        data: ValuePickerData<T>
    ) {
        // Pairs the range view's current first selection with the newly selected second index.
        val isSelectionValid = data.isSelectionValid ?: return
        val secondValues = data.secondValues?.values
        val firstSelection =
            data.firstValues.values[binding.msvpRangePickerView.selectedFirstValueIndex]
        val secondSelection = secondValues?.get(newIndex)
        val firstValue = firstSelection.value
        val secondValue = secondSelection?.value
        binding.msvpPrimaryButton.isEnabled = isSelectionValid(firstValue, secondValue)
    }
}
