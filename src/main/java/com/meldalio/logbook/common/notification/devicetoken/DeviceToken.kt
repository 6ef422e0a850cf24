/*
 * Abstracts fetching and deleting the push device token, reporting failures as Result values.
 */
package com.meldalio.logbook.common.notification.devicetoken

interface DeviceToken {
    suspend fun get(): Result<String>
    suspend fun delete(): Result<Unit>
}
