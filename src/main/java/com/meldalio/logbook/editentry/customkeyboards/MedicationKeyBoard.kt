/*
 * Specialises the two-wheel keyboard for a medication entry. The left wheel lists therapy
 * medication names from user preferences, the right wheel lists amounts from 0.5 to 20 in steps of
 * 0.5, and both lists start with "-" for no choice. init fills both lists and stores the
 * medication before delegating to the base init, which reads them during that call. Afterwards the
 * wheels move to the medication's current values, and setData writes each later selection back
 * into the same LogEntryMedication and its two text views.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meldalio.android.domain.LogEntryMedication
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.objectgraph.ViewComponent
import java.text.NumberFormat
import javax.inject.Inject

class MedicationKeyBoard(context: Context) : DoublePickerKeyBoard(context) {

    private companion object {
        private const val AMOUNT_VALUE_MAX = 20
        private const val AMOUNT_VALUE_STEP_SIZE = 0.5f
    }

    private lateinit var medicationNames: MutableList<String>
    private lateinit var selectedMedication: LogEntryMedication

    @Inject
    internal lateinit var userPreferences: UserPreferences

    /**
     * Injects userPreferences, which initMedicationNamesFromUserPrefs reads, so this has to finish
     * before init is called.
     */
    init {
        // inject dependencies from the default view component
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    private val medicationAmounts: MutableList<String> =
        arrayListOf()
    private val amountFormat: NumberFormat by lazy { NumberFormat.getNumberInstance() }

    // region initialization
    private fun initMedicationAmounts() {
        medicationAmounts.clear()
        medicationAmounts.add("-")
        for (i in 1..AMOUNT_VALUE_MAX) {
            // Each pass adds i minus 0.5 and then i, giving "-", 0.5, 1, 1.5 and so on up to 20.
            // That makes 41 entries, with amount x at index 2x. The strings follow the default
            // locale, so 1.5 may show as 1,5.
            medicationAmounts.add(amountFormat.format(i - AMOUNT_VALUE_STEP_SIZE))
            medicationAmounts.add(amountFormat.format(i))
        }
    }

    private fun initMedicationNamesFromUserPrefs() {
        val therapyMedications: List<String>? = userPreferences.getValue(
            UserPreferenceKey.THERAPY_MEDICATIONS
        )
        if (therapyMedications != null) {
            medicationNames = therapyMedications.toMutableList()
            // "-" stays at index 0 in both branches, so index 0 always means no medication.
            medicationNames.add(0, "-")
        } else {
            medicationNames = mutableListOf()
            medicationNames.add("-")
        }
    }
    // endregion

    private fun setPickersForMedicationIfPossible(medication: LogEntryMedication) {
        // Amounts are matched by their formatted string, so 3.5 finds "3.5" at index 7, while 2.25
        // is not in the list and falls back to index 0. Both setters call setData, so a fallback
        // to "-" clears the medication's name and amount.
        val medicationNameIndex: Int = medication.name?.let { getLeftWheelStrings().indexOf(it) } ?: -1
        val medicationAmountIndex: Int =
            if (medication.amount != null) medicationAmounts.indexOf(amountFormat.format(medication.amount)) else -1
        setLeftPickerValueIndex(if (medicationNameIndex == -1) 0 else medicationNameIndex)
        setRightPickerValueIndex(if (medicationAmountIndex == -1) 0 else medicationAmountIndex)
    }

    override fun getLeftWheelStrings(): List<String> = medicationNames
    override fun getRightWheelStrings(): List<String> = medicationAmounts

    fun init(
        medication: LogEntryMedication,
        editTextMedication: TextView?,
        editTextAmount: TextView?,
    ) {
        context?.let {
            if (it.isRightToLeft()) {
                layoutDirection = LAYOUT_DIRECTION_RTL
            } else {
                layoutDirection = LAYOUT_DIRECTION_LTR
            }
        }
        // columnView is assigned in initKeyBoard, which must have run before this line.
        columnView.visibility = View.INVISIBLE

        // selectedMedication and both lists must be set before super.init, because that call reads
        // the start strings and the wheel lists.
        selectedMedication = medication
        initMedicationAmounts()
        initMedicationNamesFromUserPrefs()
        super.init(editTextMedication, editTextAmount)

        setPickersForMedicationIfPossible(selectedMedication)
    }

    override fun initLeftStartString(): String? = if (selectedMedication.name != null) selectedMedication.name else "-"
    override fun initRightStartString(): String =
        if (selectedMedication.amount != null) amountFormat.format(selectedMedication.amount) else "-"

    override fun preset() {
        if (selectedMedication.name != null) {
            leftEditText?.setText(selectedMedication.name)
        }
        if (selectedMedication.amount != null) {
            rightEditText?.setText(amountFormat.format(selectedMedication.amount))
        }
    }

    override fun setData() {
        if (selectedLeftString != null && selectedRightString != null &&
            selectedLeftString != "-" && selectedRightString != "-"
        ) {
            selectedMedication.name = selectedLeftString
            // The string came from amountFormat, so parsing it with the same format gives the
            // number back, for example "1.5" becomes 1.5f.
            selectedMedication.amount = amountFormat.parse(selectedRightString!!)!!.toFloat()

            leftEditText?.text = selectedLeftString
            rightEditText?.text = selectedRightString
        } else {
            // A "-" on either wheel clears both fields, so this method never stores a name without
            // an amount.
            selectedMedication.name = null
            selectedMedication.amount = null

            leftEditText?.text = null
            rightEditText?.text = null
        }
    }
}
