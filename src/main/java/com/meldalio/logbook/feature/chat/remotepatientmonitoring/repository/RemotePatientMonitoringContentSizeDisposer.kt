/*
 * Declares one suspend call that puts a content size back to its default.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

interface RemotePatientMonitoringContentSizeDisposer {

    suspend fun resetContentSizeToDefault()
}
