/*
 * Extends the base tile contract with the read-only text shown above and below the tile value.
 */
package com.meldalio.logbook.features.editentry.formatterfamily.interfaces

interface ILogEntryPresentationFormatter : IBaseLogEntryTileFormatter {

    val tileValueAboveAsString: String?
    val tileValueBelowAsString: String?
}
