/*
 * Medication keyboard that pairs a wheel of medication names, read from user preferences, with a
 * wheel of amounts in half steps. It writes the chosen pair back into a LogEntryPill and two text
 * views. init(medication, ...) builds both lists and then runs the base init, which reads them
 * through getLeftWheelStrings and getRightWheelStrings, and finally moves the wheels to the pill's
 * current name and amount. A "-" at index 0 of each wheel stands for no choice, and picking it on
 * either wheel clears both name and amount.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryPill
import com.meldalio.logbook.features.editentry.EditEntryInjector
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

public class MedicationKeyBoard(context: Context): DoublePickerKeyBoard(context) {
    
    private companion object {
        private const val AMOUNT_VALUE_STEP_SIZE = 0.5f
        private const val AMOUNT_VALUE_MAX = 20

        /**
         * When the locale format is a DecimalFormat, it is fixed to exactly one fraction digit
         * with HALF_UP rounding, so 2 prints as "2.0" in an English locale and "2,0" in a German
         * one; the wheel strings and the parse in setData both go through it.
         */
        private fun createAmountFormat(): NumberFormat {
            val amountFormat = NumberFormat.getInstance(Locale.getDefault())
            if (amountFormat is DecimalFormat) {
                amountFormat.setRoundingMode(RoundingMode.HALF_UP)
                amountFormat.setMinimumFractionDigits(1)
                amountFormat.setMaximumFractionDigits(1)
            }
            return amountFormat
        }
    }

    internal lateinit var userPreferences: UserPreferences
    private lateinit var selectedMedication: LogEntryPill
    private lateinit var medicationNames: MutableList<String>

    /**
     * Passes this keyboard to the edit-entry injector during construction; userPreferences is
     * lateinit and is first read in initMedicationNamesFromUserPrefs.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryInjector).inject(this)
    }

    private val amountFormat: NumberFormat by lazy { createAmountFormat() }
    /**
     * A val that initMedicationAmounts clears and refills, so repeated init calls do not stack
     * entries.
     */
    private val medicationAmounts: MutableList<String> = ArrayList()
    

    private fun initMedicationAmounts() {
        var current: String
        var next: String

        medicationAmounts.clear()
        medicationAmounts.add("-")

        // Amounts from 0.5 up to the maximum in half steps
        var index = 1
        // Each pass adds index-0.5 and index, so the list runs "-", "0.5", "1.0", ..., "20.0": 41
        // entries, with index 0 kept for "-".
        while (index <= MedicationKeyBoard.AMOUNT_VALUE_MAX) {
            current = amountFormat.format(index - MedicationKeyBoard.AMOUNT_VALUE_STEP_SIZE)
            medicationAmounts.add(current)

            next = amountFormat.format(index)
            medicationAmounts.add(next)
            index += 1
        }
    }

    private fun initMedicationNamesFromUserPrefs() {
        val userPrefsMedications = userPreferences.getValue<List<String>>(UserPreferenceKey.THERAPY_MEDICATIONS)

        if (userPrefsMedications != null) {
            // toMutableList gives a fresh list, so inserting "-" at position 0 leaves the
            // preference value untouched.
            medicationNames = userPrefsMedications.toMutableList()
            medicationNames.add(0, "-")
        }
        else {
            medicationNames = ArrayList()
            medicationNames.add("-")
        }
    }

    private fun setPickersForMedicationIfPossible(medication: LogEntryPill) {
        var whichMedicinePicked = -1
        val pickedMedication = medication.name
        if (pickedMedication != null) {
            whichMedicinePicked = getLeftWheelStrings().indexOf(pickedMedication)
        }

        var whichAmountPicked = -1
        if (medication.amount != null) {
            val pickedMedicationAmount = medication.amount
            // The amount is matched by its formatted text, so 2.25f formats HALF_UP to "2.3",
            // finds no row, and falls back to index 0.
            whichAmountPicked = medicationAmounts.indexOf(amountFormat.format(pickedMedicationAmount))
        }

        // Left is set first, so its setData runs while the right selection is still the one from
        // initRightStartString; the right call settles the final state, and a fallback to "-" on
        // either wheel clears the pill's name and amount.
        this.setLeftPickerValueIndex(if (whichMedicinePicked == -1) 0 else whichMedicinePicked)
        this.setRightPickerValueIndex(if (whichAmountPicked == -1) 0 else whichAmountPicked)
    }

    public override fun getLeftWheelStrings(): List<String> {
        return medicationNames
    }

    public override fun getRightWheelStrings(): List<String> {
        return medicationAmounts
    }

    public fun init(medication: LogEntryPill, editTextMedication: TextView?, editTextAmount: TextView?) {
        if (getContext() != null) {
            val direction = if (getContext().isRightToLeft) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            this.setLayoutDirection(direction)
        }
        // columnView is lateinit from initKeyBoard, so that must have run before this call.
        columnView.setVisibility(View.INVISIBLE)
        // The pill must be set and both lists built before the base init, since
        // initLeftStartString reads the pill and initView reads the lists.
        selectedMedication = medication
        initMedicationAmounts()
        initMedicationNamesFromUserPrefs()
        init(editTextMedication, editTextAmount)
        setPickersForMedicationIfPossible(selectedMedication)
    }

    public override fun initLeftStartString(): String {
        return selectedMedication.name ?: "-"
    }

    public override fun initRightStartString(): String {
        return if ((selectedMedication.amount != null)) amountFormat.format(selectedMedication.amount) else "-"
    }

    @SuppressLint("SetTextI18n")
    public override fun preset() {
        // Only present values are written; absent ones leave the text views as they were.
        if (selectedMedication.name != null) {
            getLeftEditText()?.setText(selectedMedication.name)
        }
        if (selectedMedication.amount != null) {
            getRightEditText()?.setText(amountFormat.format(selectedMedication.amount))
        }
    }

    @SuppressLint("SetTextI18n")
    public override fun setData() {
        val leftString = getSelectedLeftString()
        val rightString = getSelectedRightString()

        // Both wheels need a real value, e.g. a name with "1.5" stores amount 1.5f; "-" on either
        // side clears both fields and both views.
        if ((leftString != null && rightString != null) && (leftString != "-" && rightString != "-")) {
            selectedMedication.name = (leftString)

            // Parsed with the same format that built the strings, so "1,5" in a German locale
            // reads back as 1.5.
            val number = amountFormat.parse(rightString)
            selectedMedication.amount = number.toFloat()

            getLeftEditText()?.setText(leftString)
            getRightEditText()?.setText(rightString)
        }
        else {
            selectedMedication.name = null
            selectedMedication.amount = null
            getLeftEditText()?.setText(null)
            getRightEditText()?.setText(null)
        }
    }

}
