/*
 * Wraps the input number maximum as a UInt without range checks.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

@JvmInline
value class ConfirmationInputOobNumberMaximumValue(val value: UInt)
