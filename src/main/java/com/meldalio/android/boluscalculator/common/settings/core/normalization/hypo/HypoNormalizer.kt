/*
 * Adjusts a stored hypo blood-glucose value after the blood sugar unit changes by asking
 * HypoFormatter for its closest value in the new unit. A null value or a null unit yields null.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.hypo

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter

class HypoNormalizer(
    private val hypoFormatter: HypoFormatter
) {

    fun normalize(
        bloodSugarValue: BloodGlucose?,
        newSelectedBloodSugarUnit: BloodSugarUnit?
    ): BloodGlucose? {
        return if (bloodSugarValue == null || newSelectedBloodSugarUnit == null) {
            null
        } else hypoFormatter.getClosestValue(bloodSugarValue, newSelectedBloodSugarUnit)
    }
}
