package com.meldalio.logbook.common.time

/**
 * Default implementation of the CurrentDateProvider.
 */
@Deprecated(message = "This uses the old java.util api for date and time. Use the new java.time api instead.", replaceWith = ReplaceWith("com.meldalio.time.core.CurrentTimeProviderImpl"))
open class CurrentDateProviderImpl : CurrentDateProvider {
}
