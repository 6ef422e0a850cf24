/*
 * Lists the estimated A1c texts and resources a formatter can resolve, with entry and valid-day
 * counts carried by the no-data variants.
 */
package com.meldalio.logbook.common.estimatedhba1c

sealed interface A1cResource {
    object CardNewEntry : A1cResource
    object HomeLabel : A1cResource

    object DialogButton : A1cResource
    object DialogHeader : A1cResource
    object DialogMessageData : A1cResource
    /**
     * numberOfEntries defaults to zero when only valid days are given.
     */
    data class DialogMessageNoDataEdgeCase(val numberOfValidDays: Int, val numberOfEntries: Int = 0) :
        A1cResource

    data class DialogMessageNoData(
        val numberOfEntries: Int,
    ) : A1cResource

    object SettingsShowA1cLabel : A1cResource
}
