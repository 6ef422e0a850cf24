/*
 * Sealed result of starting an export: Started carries a job ID, otherwise Failed or
 * ConnectionLost.
 */
package com.meldalio.logbook.common.userdatadownload

sealed class NewDataExportStatus {
    data class Started(val jobId: String) : NewDataExportStatus()
    data object Failed : NewDataExportStatus()
    data object ConnectionLost : NewDataExportStatus()
}
