/*
 * The initializer calls error(), so any access fails instead of yielding a string.
 */
package com.meldalio.logbook.intro

val DefaultUserPassword: String = error("not available")
