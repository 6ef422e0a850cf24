/*
 * Exception that DeviceStore.save declares via @Throws, with an optional cause.
 */
package com.meldalio.logbook.common.devicestore.api.exception

class DeviceStoreRuleViolationException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
