/*
 * Thrown when the user manual cannot be shown; the message carries the failure text.
 */
package com.meldalio.logbook.common.usermanual

class ManualRenderException(message: String): Exception(message)
