/*
 * Sealed outcome of an export URL step: Finished carries a redirect URL, the other three cases
 * carry nothing.
 */
package com.meldalio.logbook.common.userdatadownload

sealed class DataExportUrlStatus {
    data class Finished(val redirectUrl: String) : DataExportUrlStatus()
    data object AwaitWifi : DataExportUrlStatus()
    data object Failed : DataExportUrlStatus()
    data object ConnectionLost : DataExportUrlStatus()
}
