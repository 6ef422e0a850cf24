/*
 * Wraps a medication name; DefaultUserTherapyStore persists only the name string.
 */
package com.meldalio.logbook.common.user.usertherapy

@JvmInline
value class Medication(
    val name: String,
)
