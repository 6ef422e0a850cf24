/*
 * Declares the tile properties shared by the edit and presentation formatters: name, description,
 * shape, colors, unit and default text.
 */
package com.meldalio.logbook.features.editentry.formatterfamily.interfaces

interface IBaseLogEntryTileFormatter {
    val attributeName: String?
    val tileDescription: String

    val tileShape: Int
    val valueColorFromValue: Int
    val highContrastValueAndUnitColor: Int
    val defaultTileUnitColor: Int
    val defaultTileShapeColor: Int
    val tileValueUnit: String?
    val defaultTileValue: String

    companion object {
        /**
         * Placeholder text shown when a tile has no value; TempBasalPumpFormatter returns it.
         */
        const val DEFAULT_VALUE = "-"
    }

}
