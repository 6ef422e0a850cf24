/*
 * Serializable reply for export creation and status calls; missing fields decode to an empty job
 * marked FAILED.
 */
package com.meldalio.logbook.common.userdatadownload.net

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserDataExportResponse(
    val id: String = "",
    val status: UserDataExportStatus = UserDataExportStatus.FAILED,
    val progress: Float = 0F,
    val userId: String = "",
)
