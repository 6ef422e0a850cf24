/*
 * Extends the base tile contract with editing: a readable and writable string value bound to an
 * EditableEntry, plus scoring against a Validator.
 */
package com.meldalio.logbook.features.editentry.formatterfamily.interfaces

import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry

interface ILogEntryEditFormatter : IBaseLogEntryTileFormatter {

    var tileValueAsString: String?
    var editableEntry: EditableEntry?
    fun  getPoints(validator: Validator): Int

    companion object {
        /**
         * Same "-" text as the base interface's DEFAULT_VALUE.
         */
        const val DEFAULT_VALUE = "-"
    }
}
