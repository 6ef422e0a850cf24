/*
 * Drives a free-text or numeric logbook edit field as a TextWatcher, mirroring each edit into the
 * formatter, the validator and the view. Construction reads the starting points, fills the field
 * and draws its verified state before the watcher is attached, then installs one input filter
 * chosen from the validator. Each text change first converts digits for decimal number fields. It
 * then updates the formatter's value, reports point and validity changes to optional listeners,
 * drops the verified look when the text differs from the last seen value, and redraws the error
 * state. Verified attributes lock editing unless they are listed as editable when verified.
 */
package com.meldalio.logbook.features.editentry.coordinator

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.meldalio.android.domain.validators.TextValidator
import com.meldalio.android.util.convertAttribute
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.editentry.filter.AcceptableInputFilter
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.ACTIVITY_NOTE
import com.meldalio.logbook.common.logentry.core.getByAttribute
import com.meldalio.logbook.features.editentry.ValidityChangedListener
import com.meldalio.logbook.features.editentry.formatterfamily.interfaces.ILogEntryEditFormatter
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.numberinput.NumberInputCharacters
import com.meldalio.numberinput.characters.DefaultNumberInputCharacters
import com.meldalio.numberinput.characters.NumberInputCharacterSet
import java.util.Locale
import kotlin.math.min

class LogBookEditTextCoordinator(
    private val logbookEditTextView: LogbookEditTextView,
    private val formatter: ILogEntryEditFormatter,
    private val validator: Validator,
    private val editNotAvailableDialogFactory: EditNotAvailableDialogFactory,
    private val localisedSourceType: LocalisedSourceType
) : TextWatcher {

    /**
     * Points for the last value pushed into the formatter; sent as the old points on the next
     * change.
     */
    private var currentPoints: Int = 0

    /**
     * Last text seen, starting as the formatter's initial value; a change away from it clears the
     * verified look.
     */
    private var lastValue: String? = null

    /**
     * Converts digits between the Western and Eastern Arabic sets for the default locale; applied
     * only to decimal number fields.
     */
    private val numberInputCharacters: NumberInputCharacters = DefaultNumberInputCharacters(
        Locale.getDefault(),
        listOf(
            NumberInputCharacterSet.WesternNumberInputCharacterSet,
            NumberInputCharacterSet.EasternArabicNumberInputCharacterSet
        )
    )

    private var validityChangedListener: ValidityChangedListener? = null
    private var onPointsChangedListener: OnPointsChangedListener? = null

    /**
     * The text is set inside initValue before addTextChangedListener runs, so filling the field
     * does not trigger onTextChanged. The filter array replaces any filters already on the edit
     * text. A TextValidator with a positive maxLength gets only a length cap; every other
     * validator gets AcceptableInputFilter.
     */
    init {
        currentPoints = formatter.getPoints(validator)
        lastValue = initValue()
        logbookEditTextView.editText.addTextChangedListener(this)
        if (validator is TextValidator && validator.maxLength > 0) {
            logbookEditTextView.editText.filters = arrayOf(
                InputFilter.LengthFilter(validator.maxLength)
            )
        } else {
            logbookEditTextView.editText.filters = arrayOf(
                AcceptableInputFilter(validator)
            )
        }
    }

    /**
     * A TextValidator is given the starting text, so the first error state reflects that value.
     */
    private fun initValue(): String? {
        val formattedText: String? = formatter.tileValueAsString
        setupVerifiedLayout()
        logbookEditTextView.editText.setText(formattedText)
        if (validator is TextValidator) {
            validator.setText(formattedText)
        }
        logbookEditTextView.onValueUpdate(
            !validator.isValid,
            formatter.valueColorFromValue,
            formatter.highContrastValueAndUnitColor
        )
        return formattedText
    }

    private fun isNumberDecimalInput(): Boolean {
        // Kotlin's infix or binds tighter than ==, so this checks for exactly the
        // number-plus-decimal type. Any extra flag, such as signed, makes it false.
        return logbookEditTextView.editText.inputType == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun beforeTextChanged(charSequence: CharSequence?, pos: Int, countDeleted: Int, replaceCount: Int) = Unit

    private fun setUnverified() {
        logbookEditTextView.showAsUnverified()
    }

    /**
     * A verification is looked up only when the entry and the attribute name both exist and the
     * name converts to an attribute. A verification with a null source type is drawn as
     * unverified. Verified fields show the localised device name and, unless their attribute is
     * editable when verified, are locked with a shake and the source-type dialog.
     */
    private fun setupVerifiedLayout() {
        val editableEntry = formatter.editableEntry
        val attributeName = formatter.attributeName
        val verificationAttribute: VerificationAttribute?
        val verification: Verification?
        if (editableEntry != null && attributeName != null) {
            verificationAttribute = attributeName.convertAttribute()
            verification = verificationAttribute?.let {
                editableEntry.verifications.getByAttribute(attribute = it)
            }
        } else {
            verificationAttribute = null
            verification = null
        }
        val verificationSourceType = verification?.sourceType
        if (verificationSourceType != null) {
            logbookEditTextView.showAsVerified(verifiedBy = localisedSourceType.getDeviceNameFromId(verificationSourceType))
            if (verificationAttribute !in EDITABLE_WHEN_VERIFIED_ATTRIBUTES) {
                logbookEditTextView.forbidEditingCauseVerified(
                    forbid = true,
                    withShake = true,
                    editVerifiedNotAvailableDialogData = editNotAvailableDialogFactory.create(verificationSourceType)
                )
            }
        } else {
            logbookEditTextView.showAsUnverified()
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit

    /**
     * Shows the field without an error, whatever the validator currently reports.
     */
    fun clearValidationError() {
        logbookEditTextView.onValueUpdate(
            showError = false,
            iconColor = formatter.valueColorFromValue,
            valueAndUnitTextColor = formatter.highContrastValueAndUnitColor
        )
    }

    @Suppress("NestedBlockDepth")
    override fun onTextChanged(charSequence: CharSequence?, startPos: Int, countBefore: Int, countAfter: Int) {
        val text = charSequence?.toString() ?: ""
        val localizedText = numberInputCharacters.localized(text)

        // only localize decimal number input, not other text
        if (isNumberDecimalInput() && localizedText != text) {
            logbookEditTextView.editText.also { editText ->

                val oldSelectionEnd = editText.selectionEnd
                // overwrite the whole text and keep the cursor position where possible
                editText.setText(localizedText)
                // The converted text can be shorter, so the old cursor end is clamped; e.g. a
                // cursor at 6 in text that is now 5 long moves to 5.
                editText.setSelection(min(oldSelectionEnd, editText.text.length))
            }

            return
        }

        // The formatter must hold the new text before getPoints runs. The listener then gets the
        // new and old points before currentPoints moves on.
        formatter.tileValueAsString = text

        val newPoints = formatter.getPoints(validator)
        onPointsChangedListener?.onPointsChanged(logbookEditTextView, newPoints, currentPoints)
        currentPoints = newPoints

        // A TextValidator must receive the text before isValid is read; other validators are read
        // as they stand.
        if (validator is TextValidator) {
            validator.setText(charSequence)
        }
        val valid = validator.isValid

        validityChangedListener?.onValidityChanged(valid)

        // lastValue follows each edit, so typing the original value back after a change does not
        // bring back the verified look here.
        if (text != lastValue) {
            lastValue = text
            setUnverified()
        }

        logbookEditTextView.onValueUpdate(
            !valid,
            formatter.valueColorFromValue,
            formatter.highContrastValueAndUnitColor
        )
    }

    /**
     * Redraws the verified or unverified look for the entry's current verification.
     */
    fun updateEditTextViewDrawables() = setupVerifiedLayout()

    fun getAttributeName(): String? {
        return formatter.attributeName
    }

    /**
     * Redraws the error state from the validator's current result without feeding it new text.
     */
    fun revalidate() {
        logbookEditTextView.onValueUpdate(
            !validator.isValid,
            formatter.valueColorFromValue,
            formatter.highContrastValueAndUnitColor
        )
    }

    fun setOnPointsChangedListener(listener: OnPointsChangedListener?): LogBookEditTextCoordinator {
        onPointsChangedListener = listener
        return this
    }

    fun setValidityChangedListener(listener: ValidityChangedListener?): LogBookEditTextCoordinator {
        validityChangedListener = listener
        return this
    }

    interface OnPointsChangedListener {
        fun onPointsChanged(editText: View, newPoints: Int, oldPoints: Int)
    }

    /**
     * Locks editing and hands taps on the field to the given listener.
     */
    fun setForbidOnClickListener(onClickListener: View.OnClickListener?): LogBookEditTextCoordinator {
        logbookEditTextView.forbidEditingCauseVerified(true, onClickListener)
        return this
    }

    /**
     * ACTIVITY_NOTE stays editable after verification, while still being drawn as verified.
     */
    private companion object {
        val EDITABLE_WHEN_VERIFIED_ATTRIBUTES = setOf(ACTIVITY_NOTE)
    }
}
