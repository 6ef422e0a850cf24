/*
 * Pairs a foreground binder with the tag of its request.
 */
package com.meldalio.foreground

public data class ForegroundContext(val binder: ForegroundBinder, val tag: ForegroundTag)
