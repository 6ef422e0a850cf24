/*
 * Formats a log entry's blood pressure for a tile in mmHg and parses edited text back into the
 * entry. One formatter from the injected provider is used for three lines: the combined reading,
 * the systolic line above and the diastolic line below. Parsing writes both stored fields
 * together.
 */
package com.meldalio.logbook.formatterfamily

import android.content.Context
import androidx.core.content.ContextCompat
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.R
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.android.getBloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatterProvider
import com.meldalio.logbook.objectgraph.Injector
import javax.inject.Inject

class BloodPressureFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    @Inject lateinit var bloodPressureFormatterProvider: BloodPressureFormatterProvider

    private val formatter: com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatter

    /**
     * Injection has to run first. The provider is lateinit, so reading it before inject would
     * throw, and the formatter is built from it once per instance.
     */
    init {
        Injector.appComponent.inject(this)
        formatter = bloodPressureFormatterProvider
            .defaultFormatter(BloodPressureUnit.MMHG)
    }

    override fun getTileValueAsString(): String? {
        val logEntry = logEntry
        val bloodPressureReadings = logEntry.bloodPressureReadings
        return bloodPressureReadings?.let { formatter.format(it).value }
    }

    /**
     * If tryParse gives null, both systolic and diastolic become null, so unparseable text clears
     * the stored reading instead of keeping the old one. Otherwise each part is converted to mmHg
     * and stored as an Int.
     */
    override fun setTileValueFromString(value: String) {
        val bloodPressure = formatter.tryParse(value)
        logEntry.bloodPressureSystolic = bloodPressure?.systolic?.toMmHg()?.toInt()
        logEntry.bloodPressureDiastolic = bloodPressure?.diastolic?.toMmHg()?.toInt()
    }

    override fun getPoints(validator: Validator): Int = pointsHelper.getBloodPressurePoint(validator)

    override fun getTileValueAboveAsString(): String? = logEntry.bloodPressureSystolic?.format()

    /**
     * Wraps one stored mmHg number as a BloodPressure so the above and below lines go through the
     * same formatter as the combined value.
     */
    private fun Int.format(): String {
        return formatter
            .format(BloodPressure.from(this, BloodPressureUnit.MMHG))
            .value
    }

    override fun getTileValueBelowAsString(): String? = logEntry.bloodPressureDiastolic?.format()

    override fun getTileValueUnit() = context.getString(R.string.mmHg)

    override fun getValueColorFromValue() = ContextCompat.getColor(context, R.color.bpr_blue)

    override fun getHighContrastValueAndUnitColor(): Int = ContextCompat.getColor(context, R.color.mypressurenight)

    override fun getDefaultTileShapeColor(): Int = ContextCompat.getColor(context, R.color.bpr_blue)

    /**
     * Verification is checked on the attribute from getAttributeName, which is the systolic field,
     * so the verified icon follows that field alone.
     */
    override fun getTileShape(): Int {
        return if (logEntry.isAttributeVerified(attributeName)) {
            R.drawable.ic_bloodpressure_verified
        } else {
            R.drawable.ic_bloodpressure
        }
    }

    override fun getTileDescription(): String? = context.getString(R.string.entriesItemNameBloodPressure)

    override fun getAttributeName() = "bloodPressureSystolic"
}
