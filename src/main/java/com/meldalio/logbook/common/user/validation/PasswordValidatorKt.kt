/*
 * Defines a public top-level compile-time constant holding the minimum password length.
 */
package com.meldalio.logbook.common.user.validation

const val MINIMUM_PASSWORD_LENGTH = 8
