package com.meldalio.logbook.features.editentry.formatterfamily.interfaces

/**
 * Shared tile contract for both edit and presentation formatters.
 */
interface IBaseLogEntryTileFormatter {
    fun getAttributeName(): String
    fun getTileDescription(): String

    fun getTileShape(): Int
    fun getValueColorFromValue(): Int
    fun getHighContrastValueAndUnitColor(): Int
    fun getDefaultTileUnitColor(): Int
    fun getDefaultTileShapeColor(): Int
    fun getTileValueUnit(): String?
    fun getDefaultTileValue(): String

    companion object {
        /**
         * Placeholder text shown when a tile has no value.
         */
        const val DEFAULT_VALUE = "-"
    }

}
