/*
 * Ties a number-input coordinator to a logbook edit-text view for a bolus value, keeping the
 * formatter's value and points in step with what the user types. The init block reads the starting
 * points and text from the formatter, applies the verified or unverified look, fills the field and
 * registers this object for input and focus events. Each input change writes to the formatter,
 * recomputes points, notifies the points listener with new and old points, then the validity
 * listener, then recolours the view. The setters return this so they can be chained after
 * construction.
 */
package com.meldalio.logbook.coordinator

import android.view.View
import android.widget.EditText
import com.meldalio.android.util.getAttributeVerifiedBy
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryEditFormatter
import com.meldalio.logbook.util.getDataSourceNameFromIdentifier
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.resources.tools.ResourceProvider

/**
 * The coordinator is used only inside init to register listeners and is not kept as a property.
 */
class BolusInputEditTextCoordinatorWrapper(numberInputEditTextCoordinator: NumberInputEditTextCoordinator,
                                                private val logbookEditTextView: LogbookEditTextView,
                                                private val formatter: ILogEntryEditFormatter,
                                                private val validator: Validator,
                                                private val resourceProvider: ResourceProvider
) : View.OnFocusChangeListener, NumberInputEditTextCoordinator.OnNumberInputChangedListener {
    private var onPointsChangedListener: OnPointsChangedListener? = null
    private var validityChangedListener: ValidityChangedListener? = null
    /**
     * Holds the points from the previous input so the points listener can be given both the old
     * and the new value.
     */
    private var currentPoints: Int
    /**
     * Assigned every incoming number whatever its isValid flag, so it can hold a value that failed
     * validation.
     */
    private var lastValidInput: String = ""

    init {
        currentPoints = formatter.getPoints(validator)
        // A formatter with no value leaves the field empty.
        lastValidInput = formatter.tileValueAsString ?: ""

        setupVerifiedLayout()

        logbookEditTextView.getEditText().setText(lastValidInput)
        numberInputEditTextCoordinator.setOnNumberInputChangedListener(this)
        numberInputEditTextCoordinator.setOnFocusChangeListener(this)
        // The error flag is false here, so the starting value is never drawn as invalid.
        logbookEditTextView.onValueUpdate(false, formatter.valueColorFromValue, formatter.highContrastValueAndUnitColor)
    }

    private fun setupVerifiedLayout() {
        // requireNotNull throws IllegalArgumentException if the attribute is marked verified but
        // has no verifier identifier.
        if (formatter.logEntry.isAttributeVerified(formatter.attributeName)) {
            val source = getDataSourceNameFromIdentifier(
                resourceProvider,
                requireNotNull(formatter.logEntry.getAttributeVerifiedBy(formatter.attributeName))
            )
            logbookEditTextView.showAsVerified(source)
            logbookEditTextView.forbidEditingCauseVerified(true)
        } else {
            logbookEditTextView.showAsUnverified()
        }
    }

    /**
     * Passing true re-runs the verified check against the log entry; passing false only applies
     * the unverified look and does not consult the entry.
     */
    fun allowVerifiedView(allowVerified: Boolean): BolusInputEditTextCoordinatorWrapper {
        if (allowVerified) {
            setupVerifiedLayout()
        } else {
            logbookEditTextView.showAsUnverified()
        }
        return this
    }

    interface OnPointsChangedListener {
        fun onPointsChanged(view: View?, newPoints: Int, oldPoints: Int)
    }

    /**
     * Only gaining focus is handled; losing focus does nothing here.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val editText = logbookEditTextView.getEditText()
            editText.showKeyboardAndRequestFocus()
        }
    }

    /**
     * The formatter is updated before getPoints so the points reflect the new input, and
     * currentPoints changes only after the callback. For example, if the points were 2 and the new
     * input gives 3, the listener gets (3, 2) and currentPoints becomes 3. The listener fires even
     * when the points stay the same.
     */
    override fun onNumberInputChanged(editText: EditText, number: String, isValid: Boolean) {
        lastValidInput = number
        formatter.setTileValueFromString(number)
        val points = formatter.getPoints(validator)
        onPointsChangedListener?.onPointsChanged(logbookEditTextView, points, currentPoints)
        currentPoints = points
        if (validityChangedListener != null) {
            validityChangedListener!!.onValidityChanged(isValid)
        }
        // The error flag is the inverse of isValid.
        logbookEditTextView.onValueUpdate(!isValid, formatter.valueColorFromValue, formatter.highContrastValueAndUnitColor)
    }

    /**
     * Blocks editing whether or not the entry is verified.
     */
    fun setForbidOnClickListener(onClickListener: View.OnClickListener?): BolusInputEditTextCoordinatorWrapper {
        logbookEditTextView.forbidEditingCauseVerified(true, onClickListener)
        return this
    }

    fun setOnPointsChangedListener(onPointsChangedListener: OnPointsChangedListener?): BolusInputEditTextCoordinatorWrapper {
        this.onPointsChangedListener = onPointsChangedListener
        return this
    }

    fun setValidityChangedListener(validityChangedListener: ValidityChangedListener?): BolusInputEditTextCoordinatorWrapper {
        this.validityChangedListener = validityChangedListener
        return this
    }
}
