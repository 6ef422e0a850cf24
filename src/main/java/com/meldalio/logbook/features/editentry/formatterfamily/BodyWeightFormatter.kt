/*
 * Tile formatter for body weight on the edit-entry screen, built on the float formatter base. The
 * numeric value uses the unit from the user's therapy weight preference, kilograms or pounds, and
 * is converted on every read and write. As a result, the same stored Weight shows a different
 * number when the preference changes. Text input is parsed to a float and routed through the value
 * setter, which stores an unverified LogValue on the editable entry.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.colors.R
import java.math.RoundingMode
import java.text.DecimalFormat
import core.Serializer2
import javax.inject.Inject

@Serializer2
class BodyWeightFormatter(
    context: Context
) : BaseFloatFormatter(context) {

    init {
        inject()
    }

    override val attributeName: String get() {
        return "bodyWeight"
    }

    override val defaultTileShapeColor: Int get() {
        return context.getColor(R.color.myweight)
    }

    override val highContrastValueAndUnitColor: Int get() {
        return context.getColor(R.color.myweightnight)
    }

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getBodyWeightPoint(validator)
    }

    override val tileDescription: String get() {
        return context.resources.getString(string.entriesItemNameBodyWeight)
    }

    override val tileShape: Int get() {
        return com.meldalio.logbook.features.editentry.R.drawable.ic_weight
    }

    /**
     * The tile text comes from userFormatter, not from the decimalFormat configured below.
     */
    override var tileValueAsString: String? get() {
        return weight?.let {
            userFormatter.formatValueOnly(it)
        }
    }
    
        set(sValue) {
        // Empty text clears the weight; text that FloatParser cannot read gives null, which clears
        // it as well.
        if (sValue.isNullOrEmpty()) {
            this.value = null
            return
        }
        value = FloatParser.parseFloatOrNull(sValue)
    }

    override val tileValueUnit: String? get() {
        return if (isWeightUnitKg()) context.getString(string.kg) else context.getString(string.lbs)
    }

    override fun setDecimalFormat() {
        // Pattern "0" with at most one fraction digit and HALF_UP rounding: 72.46 shows as "72.5"
        // and 72.0 as "72".
        val decimalFormat = DecimalFormat("0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 1
        this.decimalFormat = decimalFormat
    }

    override var value: Float?
        get() = weight?.to(if (isWeightUnitKg()) WeightUnit.KG else WeightUnit.LB)?.toFloat()
        set(fValue) {
            if (fValue == null) {
                editableEntry?.bodyWeight = null
                return
            }
            // The number is read in the unit preferred at the time of writing; for example, 160
            // with pounds selected becomes Weight.from(160.0, LB).
            val unit = if (isWeightUnitKg()) WeightUnit.KG else WeightUnit.LB
            val weight = Weight.from(fValue.toDouble(), unit)
            editableEntry?.bodyWeight = LogValue(weight, VerificationState.Unverified, null, false)
        }

    override val valueAbove: Float?
        get() {
            return value
        }

    /**
     * Weight is a single value, so nothing is shown below it.
     */
    override val valueBelow: Float?
        get() {
            return null
        }

    override val valueColorFromValue: Int get() {
        return context.getColor(R.color.myweight)
    }

    private val weight: Weight?
        get() = editableEntry?.bodyWeight?.value

    /**
     * Any preference value other than KG, including an unset one, counts as pounds.
     */
    private fun isWeightUnitKg(): Boolean =
        UserPreferences.WeightUnit.KG == settings.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT)

    @Inject
    lateinit var userFormatter: WeightUserFormatter
}
