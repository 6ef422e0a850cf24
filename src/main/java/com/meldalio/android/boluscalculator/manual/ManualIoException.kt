/*
 * Thrown when showing the manual fails for a non-renderer reason.
 */
package com.meldalio.android.boluscalculator.manual

class ManualIoException(message: String) : Exception(message)
