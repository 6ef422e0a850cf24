/*
 * One wrapper type for failures raised while sending backup events.
 */
package com.meldalio.integralversionedstorage.backup.internal.rest

internal class RestAdapterException(cause: Throwable): RuntimeException(cause)
