package com.meldalio.logbook.features.editentry.formatterfamily.interfaces

interface ILogEntryPresentationFormatter : IBaseLogEntryTileFormatter {

    /**
     * Never null. Implementations fall back to a placeholder.
     */
    fun getTileValueAboveAsString(): String
    /**
     * Null when the tile has no lower value.
     */
    fun getTileValueBelowAsString(): String?
}
