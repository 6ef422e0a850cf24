/*
 * Exception that DeviceStore.save and remove declare through their @Throws annotations.
 */
package com.meldalio.logbook.common.devicestore.api.exception

class DeviceStoreRecordNotFoundException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
