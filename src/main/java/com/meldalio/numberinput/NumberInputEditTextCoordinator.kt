package com.meldalio.numberinput

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A coordinator to handle number input.
 *
 * Use [NumberInputEditTextCoordinatorFactory] to create a new instance.
 *
 * Provides callbacks for focus changes or number changes.
 *
 * You can use [numberInputValidators] to provide additional validation steps.
 *
 * It handles number separators and the appended hint, which is some text appended to the entered
 * value that shows what the end result would look like.
 */
class NumberInputEditTextCoordinator(
    private val editText: EditText,
    private val numberInputFormatter: NumberInputFormatter,
    private val numberInputStyler: NumberInputStyler,
    private val numberInputRegex: NumberInputRegex,
    private val numberInputValidators: List<NumberInputValidator>,
) : TextWatcher, View.OnFocusChangeListener {
    /**
     * Number without its appended hint, as last accepted; it is restored whenever an edit is
     * rejected.
     */
    private var lastAcceptedInput = ""
    private var lastAppendedHint = ""
    /**
     * Set just before this class calls setText so that the watcher callbacks caused by that call
     * are skipped; afterTextChanged clears it again.
     */
    private var ignoreTextChange = false

    /**
     * Captured in beforeTextChanged and onTextChanged, then read in afterTextChanged for the same
     * edit.
     */
    private var onTextChangedWholeText = false
    private var onTextChangedCursorOffset: Int = 0

    var onFocusChangeListener: View.OnFocusChangeListener? = null
    var onNumberInputChangedListener: OnNumberInputChangedListener? = null

    init {
        setFormattedHint(editText, editText.isFocused)
        editText.setTextColor(numberInputStyler.numberColor)
        editText.setHintTextColor(numberInputStyler.hintColor)
        getTextInputLayout()?.let { layout ->
            layout.hintTextColor = ColorStateList.valueOf(numberInputStyler.hintColor)
            layout.defaultHintTextColor = ColorStateList.valueOf(numberInputStyler.hintColor)
            layout.placeholderTextColor = ColorStateList.valueOf(numberInputStyler.hintColor)
        }

        // Keeps the number and its appended hint laid out left to right in every locale, which the
        // cursor offsets rely on.
        editText.textDirection = View.TEXT_DIRECTION_LTR
        editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        val keyListener = NumberInputKeyListener(numberInputFormatter.allowedCharacters)
        editText.keyListener = keyListener
        // The listener is also appended as an input filter so inserted text is checked as well,
        // and any filters already set are kept.
        val filters = arrayOf<InputFilter>(*editText.filters, keyListener)
        editText.filters = filters
        // This replaces any focus listener already on the EditText, so callers use
        // onFocusChangeListener on this class instead.
        editText.onFocusChangeListener = this
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable) {
        if (!ignoreTextChange) {
            // The block returns the selection to apply once the text has been reset.
            editText.withSelection { start, end ->
                var cursorOffset = 0
                val addCursorOffset: (Int) -> Unit = { cursorOffset += it }
                var removedHintString = ""
                val removedHint = { hint: String -> removedHintString = hint }
                // Order matters: localize first, then strip the old hint, then fix leading zeroes
                // and a missing leading zero.
                val newNumberWithoutHint = handleSpecialCases(
                    removeHint(
                        localized(s.toString()),
                        lastAcceptedInput,
                        lastAppendedHint,
                        onTextChangedWholeText,
                        removedHint
                    ),
                    addCursorOffset
                )
                // Blocking validators decide acceptance, while non-blocking ones below only style
                // the text as an error.
                val newNumberValid = hasValidSeparator(newNumberWithoutHint, removedHintString) &&
                        isValidNumber(newNumberWithoutHint) && isValidInput(newNumberWithoutHint, true)
                if (newNumberValid) {
                    lastAcceptedInput = newNumberWithoutHint
                    lastAppendedHint = hintForInput(newNumberWithoutHint)
                } else {
                    // the change is rejected, so the cursor moves back by what the change moved it
                    cursorOffset = -onTextChangedCursorOffset
                }
                val isValid = isValidInput(lastAcceptedInput, false)
                ignoreTextChange = true
                // On rejection this puts back the last accepted number, which undoes the edit.
                setText(styledWithHint(lastAcceptedInput, !isValid))
                if (newNumberValid) {
                    // Fires on every accepted edit, even if the number is unchanged, and never on
                    // a rejected one.
                    onNumberInputChangedListener?.onNumberInputChanged(editText, lastAcceptedInput, isValid)
                }
                // After a whole-text replacement the cursor goes to the end of the number, ahead
                // of the appended hint.
                if (onTextChangedWholeText) {
                    lastAcceptedInput.length until lastAcceptedInput.length
                } else {
                    (start + cursorOffset) until (end + cursorOffset)
                }
            }
        } else {
            ignoreTextChange = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!ignoreTextChange) {
            // True when the change starts at 0 and covers all old text, so typing into an empty
            // field also counts.
            onTextChangedWholeText = start == 0 && s.length == count
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!ignoreTextChange) {
            // Net characters inserted: typing one digit gives 1, deleting one gives -1.
            onTextChangedCursorOffset = count - before
        }
    }

    /**
     * Updates the hint for the new focus state and forwards the change to [onFocusChangeListener].
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        setFormattedHint(editText, hasFocus)
        onFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    private fun getFormattedHint(isFocused: Boolean): CharSequence =
        if (isFocused) styled(numberInputFormatter.focusedHint, 0, false) else numberInputFormatter.unfocusedHint

    /** Finds the closest TextInputLayout among the EditText's parents. */
    private fun getTextInputLayout(): TextInputLayout? {
        var parent: ViewParent? = editText.parent
        while (parent is View) {
            if (parent is TextInputLayout) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * If wrapped in a TextInputLayout, sets its hint and placeholder, otherwise the EditText's hint.
     */
    private fun setFormattedHint(editText: EditText, isFocused: Boolean) {
        // The layout switches between hint and placeholder on focus itself, so both are set and
        // isFocused is not used here.
        getTextInputLayout()?.let { layout ->
            layout.hint = getFormattedHint(false)
            layout.placeholderText = getFormattedHint(true)
        }
            ?: run {
                editText.hint = getFormattedHint(isFocused)
            }
    }

    /**
     * The separator index is -1 when the hint has none.
     */
    private fun styled(hint: String, indexOfHint: Int, styleAsError: Boolean): CharSequence =
        numberInputStyler.style(
            hint,
            hint.indexOf(getDecimalSeparator()),
            indexOfHint,
            styleAsError
        )

    /**
     * Styles [newNumber] together with its appended hint, which starts right after [newNumber].
     */
    private fun styledWithHint(newNumber: String, styleAsError: Boolean): CharSequence =
        styled(numberInputFormatter.numberWithAppendedHint(newNumber), newNumber.length, styleAsError)

    /**
     * For example ".5" becomes "0.5".
     */
    private fun addLeadingZero(number: String): String = getZeroDigit() + number

    private fun containsAllowedSeparator(number: String) = numberInputRegex.allowedSeparators.containsMatchIn(number)

    private fun getDecimalSeparator(): Char = numberInputFormatter.decimalSeparator

    private fun getZeroDigit(): Char = numberInputFormatter.zeroDigit

    private fun hasLeadingZeroes(number: String) = numberInputRegex.leadingZeroes.containsMatchIn(number)

    private fun hasLeadingZeroesFollowedByADigit(number: String) =
        numberInputRegex.digitWithLeadingZeroes.containsMatchIn(number)

    private fun hasOnlyDecimalPlaces(number: String) =
        numberInputRegex.onlyDecimalPlaces.matches(number)

    /**
     * Checks if a decimal separator contained in [oldNumber] is no longer in [newNumber].
     */
    private fun hasRemovedDecimalSeparator(newNumber: String, oldNumber: String) =
        containsAllowedSeparator(oldNumber) && !containsAllowedSeparator(newNumber)

    /**
     * Valid unless both the removed hint and [newNumber] contain the decimal separator
     * and [newNumber] doesn't end with it.
     */
    private fun hasValidSeparator(
        newNumber: String,
        lastAppendedHint: String
    ) =
        !lastAppendedHint.contains(getDecimalSeparator()) || !newNumber.contains(getDecimalSeparator()) ||
            newNumber.endsWith(getDecimalSeparator())

    private fun hintForInput(input: String): String =
        numberInputFormatter.hint(input)

    /**
     * With no validators of the requested kind this is true.
     */
    private fun isValidInput(input: String, isBlockingInput: Boolean): Boolean =
        numberInputValidators.filter { it.isBlockingInput == isBlockingInput }
            .map { it.isValid(input) }
            .all { it }

    /**
     * The empty string is accepted so the field can be cleared.
     */
    private fun isValidNumber(number: String) =
        number.isEmpty() || numberInputRegex.validNumber.matches(number)

    private fun localized(number: String): String = numberInputFormatter.localized(number)

    private fun removeHint(
        newNumber: String,
        oldNumber: String,
        oldHint: String,
        onTextChangedWholeText: Boolean,
        removedHint: (String) -> Unit
    ): String =
        when {
            // when the entire number was edited or replaced
            onTextChangedWholeText -> {
                removedHint("")
                newNumber
            }
            // Everything after a deleted separator is dropped: "12.5" edited to "125" becomes
            // "12".
            hasRemovedDecimalSeparator(newNumber, oldNumber) -> {
                val newNumberWithoutSeparator = newNumber.commonPrefixWith(oldNumber)
                removedHint("")
                // when the decimal separator is deleted and there is no other number,
                // and the newNumber is only a number then it's valid, so keep it the same.
                when {
                    // For example "5" left from ".5" is kept as is.
                    newNumberWithoutSeparator.isEmpty() && isValidNumber(newNumber) -> {
                        newNumber
                    }
                    // With nothing in common and no valid number, the old number is kept.
                    newNumberWithoutSeparator.isEmpty() -> {
                        oldNumber
                    }
                    else -> {
                        newNumberWithoutSeparator
                    }
                }
            }
            else -> {
                // the end of the text that still matches the previously appended hint
                val removedSuffix = newNumber.commonSuffixWith(oldHint)
                // For example, "1" shown as "1.00" with ".00" appended: typing "5" after "1" gives
                // "15.00", and "15" is left.
                removedHint(removedSuffix)
                newNumber.substring(0, newNumber.length - removedSuffix.length)
            }
        }

    private fun replaceLeadingZeroes(number: String, newString: String) =
        number.replace(numberInputRegex.leadingZeroes, newString)

    /**
     * Only the first matching case applies, and each reports its length change so the cursor stays
     * next to the same digit.
     */
    private fun handleSpecialCases(
        newNumberWithoutHint: String,
        addCursorOffset: (Int) -> Unit
    ): String {
        var previousNumberBeingChanged = newNumberWithoutHint
        /*
            In the guard clauses, addCursorOffset is required to keep track of a cursorOffset by checking the length difference of previousNumberBeingChanged from the new one
         */
        when {
            hasOnlyDecimalPlaces(previousNumberBeingChanged) -> {
                previousNumberBeingChanged =
                    addLeadingZero(previousNumberBeingChanged)
                addCursorOffset(1)
            }
            hasLeadingZeroesFollowedByADigit(previousNumberBeingChanged) -> {
                previousNumberBeingChanged =
                    replaceLeadingZeroes(previousNumberBeingChanged, "")
                // Offset is negative, e.g. "05" becomes "5" with -1.
                addCursorOffset(previousNumberBeingChanged.length - newNumberWithoutHint.length)
            }
            hasLeadingZeroes(previousNumberBeingChanged) -> {
                previousNumberBeingChanged =
                    replaceLeadingZeroes(previousNumberBeingChanged, getZeroDigit().toString())
                addCursorOffset(previousNumberBeingChanged.length - newNumberWithoutHint.length)
            }
            else -> {}
        }
        return previousNumberBeingChanged
    }

    /**
     * Recomputed on every read from the non-blocking validators.
     */
    val isStyledAsError: Boolean get() = !isValidInput(lastAcceptedInput, false)

    fun interface OnNumberInputChangedListener {
        fun onNumberInputChanged(editText: EditText, number: String, isValid: Boolean)
    }
}
