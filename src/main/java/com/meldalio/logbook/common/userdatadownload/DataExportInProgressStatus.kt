/*
 * Sealed progress status for an export: Update carries a progress integer, otherwise one of three
 * data-less outcomes.
 */
package com.meldalio.logbook.common.userdatadownload

sealed class DataExportInProgressStatus {
    data class Update(val progress: Int) : DataExportInProgressStatus()
    data object Finished : DataExportInProgressStatus()
    data object Failed : DataExportInProgressStatus()
    data object ConnectionLost : DataExportInProgressStatus()
}
