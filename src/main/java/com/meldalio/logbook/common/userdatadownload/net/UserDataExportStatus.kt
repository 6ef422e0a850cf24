/*
 * States an export job can report; FAILED is the response default.
 */
package com.meldalio.logbook.common.userdatadownload.net

import kotlinx.serialization.Serializable

@Serializable
enum class UserDataExportStatus {
    READY,
    RUNNING,
    FINISHED,
    FAILED,
}
