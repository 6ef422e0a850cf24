package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.resources.colors.R

/**
 * This tile has no value, unit, shape, shape color or points. Only its description and
 * high-contrast color are real.
 */
internal class LogEntryDateTimeFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    override val attributeName get() = "datetime"
    override fun getTileValueAsString(): String? = null
    override fun getTileValueAboveAsString(): String? = null
    override val tileValueBelowAsString: String? = null
    override val tileValueUnit: String? = null

    override val tileDescription
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesLabelsTime)

    override val tileShape = 0
    override val defaultTileShapeColor = 0

    override fun getPoints(validator: Validator<Any?>): Int {
        return 0
    }

    /**
     * Text input is ignored, so this tile never changes the entry.
     */
    override fun setTileValueAsString(sValue: String?) = Unit

    override val highContrastValueAndUnitColor: Int
        get() = context.getColor(R.color.mynight)

    override fun getValueColorFromValue(): Int {
        return 0
    }
}
