/*
 * Sealed base for night low errors; message goes to Exception.
 */
package com.meldalio.cgm.common.nightlow

sealed class NightLowException(message: String? = null) : Exception(message)
