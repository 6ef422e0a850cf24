/*
 * Binds a number input coordinator to a logbook edit text view for one entry attribute. It keeps
 * the formatter's stored value, the point count and the verified look in step with what the user
 * types. On construction it reads the starting points and value from the formatter and draws the
 * verified or unverified state. It then writes the value into the edit text, and only after that
 * registers itself as the coordinator's input and focus listener. Each input change is pushed into
 * the formatter and reported to the optional points and validity listeners before the view is
 * redrawn.
 */
package com.meldalio.logbook.features.editentry.coordinator

import android.view.View
import android.widget.EditText
import com.meldalio.android.util.convertAttribute
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.features.editentry.ValidityChangedListener
import com.meldalio.logbook.features.editentry.formatterfamily.interfaces.ILogEntryEditFormatter
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.numberinput.NumberInputEditTextCoordinator

class BolusInputEditTextCoordinatorWrapper(
    numberInputEditTextCoordinator: NumberInputEditTextCoordinator,

    private val logbookEditTextView: LogbookEditTextView,
    private val formatter: ILogEntryEditFormatter,
    private val validator: Validator,
    private val editNotAvailableDialogFactory: EditNotAvailableDialogFactory,

    private val localisedSourceType: LocalisedSourceType
) : View.OnFocusChangeListener, NumberInputEditTextCoordinator.OnNumberInputChangedListener {

    /**
     * Points for the value last pushed into the formatter; the points listener receives this as
     * the old value on the next change.
     */
    private var currentPoints = 0

    /**
     * Text shown in the field. It starts from the formatter's value and is then replaced by each
     * number the coordinator reports.
     */
    private var lastValidInput = ""

    private var validityChangedListener: ValidityChangedListener? = null
    private var onPointsChangedListener: OnPointsChangedListener? = null

    /**
     * Looks up the current entry's verification for this formatter's attribute. When one exists,
     * the field shows the localised device name, and editing is blocked with a shake and a dialog
     * for that source type; a null source type reaches the name lookup as an empty string. With no
     * verification, or no entry, the view is drawn unverified.
     */
    private fun setupVerifiedLayout(){
        val attribute = formatter.attributeName.convertAttribute()
        val verification = formatter.editableEntry
            ?.verifications
            ?.firstOrNull { it.attribute == attribute }
        if (verification != null) {
            val deviceType: String? = verification.sourceType
            logbookEditTextView.showAsVerified(
                localisedSourceType.getDeviceNameFromId(deviceType ?: "")
            )
            logbookEditTextView.forbidEditingCauseVerified(
                true,
                true,
                editNotAvailableDialogFactory.create(deviceType)
            )
        } else {
            logbookEditTextView.showAsUnverified()
        }
    }

    /**
     * Re-applies the editing lock from the entry's verification. A verified attribute is locked
     * again with a shake and the source-type dialog, and any other attribute has the lock lifted.
     * Returns this wrapper for chaining.
     */
    fun removeSpecialClickAction(): BolusInputEditTextCoordinatorWrapper {
        val attribute = formatter.attributeName.convertAttribute()
        val verification = formatter.editableEntry
            ?.verifications
            ?.firstOrNull { it.attribute == attribute }
        if (verification != null) {
            val deviceType: String? = verification.sourceType
            logbookEditTextView.forbidEditingCauseVerified(
                true,
                true,
                editNotAvailableDialogFactory.create(deviceType)
            )
        } else {
            logbookEditTextView.forbidEditingCauseVerified(false)
        }
        return this
    }

    /**
     * Locks editing whatever the verification says, and hands taps on the locked field to the
     * given listener, which may be null.
     */
    fun setForbidOnClickListener(onClickListener: View.OnClickListener?): BolusInputEditTextCoordinatorWrapper {
        logbookEditTextView.forbidEditingCauseVerified(true, onClickListener)
        return this
    }

    /**
     * Points are read before anything changes, so the first edit reports the starting points as
     * old. The text is written before the coordinator listeners are set, so this first write is
     * never reported back through onNumberInputChanged.
     */
    init {

        currentPoints = formatter.getPoints(validator)

        lastValidInput = formatter.tileValueAsString ?: ""

        // Verified Layout, if needed
        setupVerifiedLayout()

        logbookEditTextView.editText.setText(lastValidInput)

        numberInputEditTextCoordinator.onNumberInputChangedListener = this
        numberInputEditTextCoordinator.onFocusChangeListener = this
        // The first draw never shows an error, whatever the starting value.
        logbookEditTextView.onValueUpdate(
            false,
            formatter.valueColorFromValue,
            formatter.highContrastValueAndUnitColor
        )
    }

    /**
     * Gaining focus opens the keyboard; losing focus does nothing here.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            logbookEditTextView.editText.showKeyboardAndRequestFocus()
        }
    }

    /**
     * Order matters here. The formatter must hold the new text before getPoints runs, and the
     * listener gets the old points before currentPoints is overwritten. For example, if points
     * were 2 and the new value gives 3, the listener receives (3, 2) and currentPoints becomes 3.
     * Validity comes from the coordinator's flag, not from the validator.
     */
    override fun onNumberInputChanged(editText: EditText, number: String, isValid: Boolean) {
        lastValidInput = number
        formatter.tileValueAsString = number

        val newPoints = formatter.getPoints(validator)
        onPointsChangedListener?.onPointsChanged(
            logbookEditTextView,
            newPoints,
            currentPoints
        )
        currentPoints = newPoints

        validityChangedListener?.onValidityChanged(isValid)

        logbookEditTextView.onValueUpdate(
            !isValid,
            formatter.valueColorFromValue,
            formatter.highContrastValueAndUnitColor
        )
    }

    fun setOnPointsChangedListener(listener: OnPointsChangedListener?): BolusInputEditTextCoordinatorWrapper {
        onPointsChangedListener = listener
        return this
    }

    fun setValidityChangedListener(listener: ValidityChangedListener?): BolusInputEditTextCoordinatorWrapper {
        validityChangedListener = listener
        return this
    }

    /**
     * The formatter's entry is swapped first, so the lookup in the private overload sees the new
     * entry's verifications.
     */
    fun setupVerifiedLayout(editableEntry: EditableEntry) {
        formatter.editableEntry = editableEntry

        setupVerifiedLayout()
    }

    /**
     * Receives the view along with the points after and before a change.
     */
    interface OnPointsChangedListener {
        fun onPointsChanged(editTextView: View, newPoints: Int, oldPoints: Int)
    }
}
