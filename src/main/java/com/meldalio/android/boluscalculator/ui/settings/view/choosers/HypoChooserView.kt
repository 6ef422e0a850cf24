package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import kotlin.math.ceil
import kotlin.math.floor

/**
 * A settings view for choosing the BG value to be treated as hypo.
 *
 * Note: The values in the chooser are displayed in the user's blood glucose unit. The selected value however is
 * always stored in mg/dL, regardless what the blood glucose unit of the user is, meaning:
 *  - When storing the selected value and at any other place from where settings.hypo is accessed its always considered as being in mg/dL.
 *  - Whenever the chosen value is presented to the user it must be displayed in the user's blood glucose unit.
 */
class HypoChooserView(context: Context, attrs: AttributeSet?) : ChooserView<Double>(context, attrs) {

    companion object {
        const val MGDL_STEP = 10.0
        const val MMOL_STEP = 0.5

        /**
         * One mmol/L is 18.0182 mg/dL. For example, 5.0 mmol/L is 90.091 mg/dL.
         */
        fun convertValueFromMMolToMgdL(value: Double) = value * 18.0182
    }

    private lateinit var bloodGlucoseFormatter: BloodGlucoseFormatter

    override fun onItemChosen(item: Double) {
        settings.hypo = item
    }

    override fun getDefaultValue(): Pair<Double, String>? = null

    /**
     * Returns the nearest list entry rather than the raw stored value, so it can be found in the
     * list. A null hypo stays null.
     */
    override fun getCurrentValue(): Double? {
        return getIndexOfClosestValue(settings.hypo?.toDouble())
    }

    override fun initView() {
        descriptionTextView.setText(R.string.bolusCalculatorSettingsBloodGlucoseHypo)
        valueView.text = getDisplayTextForValue(getCurrentValue())
        errorView.setText(R.string.bolusCalculatorErrorInvalidBloodGlucoseHypo)
    }

    override fun initDataSource() {
        bloodGlucoseFormatter = BloodGlucoseFormatter(context, settings)

        recreateChooserList()
    }

    override val errorCode: ValidationErrorCode get() = ValidationErrorCode.SETTINGS_HYPO_TYPE_INVALID

    private fun recreateChooserList() {
        dataSource.clear()

        val step = if (isUnitMgDl()) MGDL_STEP else MMOL_STEP
        // The list spans 20 to 160 mg/dL, stepped in the user's unit: 10 mg/dL or 0.5 mmol/L.
        val mgDlToSelectedUnitConst = if (isUnitMgDl()) 1E0 else 18.0182

        val minStartValue = 20 / mgDlToSelectedUnitConst
        val maxStartValue = 160 / mgDlToSelectedUnitConst

        // For mmol/L, 20/18.0182 ≈ 1.11 rounds up to 1.5, and 160/18.0182 ≈ 8.88 rounds down to
        // 8.5. This gives range (8.5-1.5)/0.5 = 14, which is 15 entries. For mg/dL the range is 20
        // to 160, also 14.
        var startValue = ceil(minStartValue / step) * step
        // range is the index of the last entry, so the loop below is inclusive.
        val range = ((floor(maxStartValue / step) * step - startValue) / step).toInt()

        if (range >= 0) {
            for (item in 0..range) {
                // Stored values are always in mg/dL. For example, the 1.5 mmol/L entry is stored
                // as 27.0273.
                val itemValue = if (isUnitMgDl()) startValue else convertValueFromMMolToMgdL(startValue)
                val itemString =  "%s %s".format(bloodGlucoseFormatter.formatValue(itemValue), bloodGlucoseFormatter.unit)
                dataSource.add(Pair(itemValue, itemString))
                startValue += step
            }
        }
    }

    override fun refreshView() {
        // The list is rebuilt before snapping, so the snap uses the list for the current unit.
        recreateChooserList()
        correctHypoToClosestListValue()
        valueView.text = getDisplayTextForValue(getCurrentValue())
    }

    private fun correctHypoToClosestListValue() {
        val hypo = settings.hypo
        // Only a hypo within 20 to 160 mg/dL is snapped to the list. Values outside that range are
        // left unchanged.
        if (hypo != null && hypo.toDouble() >= 20 && hypo.toDouble() <= 160) {
            settings.hypo = getIndexOfClosestValue(settings.hypo!!.toDouble())
        }
    }

    /**
     * Gets the list value that is closest to the passed in value
     */
    private fun getIndexOfClosestValue(value: Double?): Double? {
        if (value == null) {
            return null
        }

        // With an empty list this returns 0.0. On a tie, the earlier entry wins because the
        // comparison is strict.
        var nearestValue: Double = 0.0
        var smallestDistance: Double = Double.MAX_VALUE

        dataSource.map { it.first }
            .forEach { result ->
                val distance = Math.abs(value - result)

                if (distance < smallestDistance) {
                    nearestValue = result
                    smallestDistance = distance
                }
            }

        return nearestValue
    }

    /**
     * A missing unit is treated as mg/dL.
     */
    private fun isUnitMgDl() =
        (settings.bloodGlucoseUnit ?: "mg_dl") == "mg_dl"
}
