/*
 * Stands in for the entry's time row and supplies only a label and a high-contrast color. Text
 * writes are discarded, it scores zero points, and its icon and other colors are 0.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.resources.colors.R

internal class LogEntryDateTimeFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    override val attributeName get() = "datetime"
    /**
     * Reads always give null and writes do nothing, so the time cannot be changed through this
     * text property.
     */
    override var tileValueAsString: String? get() = null
    
        set(sValue) = Unit
    override val tileValueAboveAsString: String? get() = null
    override val tileValueBelowAsString: String? = null
    override val tileValueUnit: String? = null

    override val tileDescription
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesLabelsTime)

    override val tileShape = 0
    override val defaultTileShapeColor = 0

    override fun getPoints(validator: Validator): Int {
        return 0
    }

    override val highContrastValueAndUnitColor: Int
        get() = context.getColor(R.color.mynight)

    override val valueColorFromValue: Int get() {
        return 0
    }
}
