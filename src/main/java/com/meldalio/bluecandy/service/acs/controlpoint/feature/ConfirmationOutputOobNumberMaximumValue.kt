/*
 * Wraps the output number maximum as a UInt without range checks.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

@JvmInline
value class ConfirmationOutputOobNumberMaximumValue(val value: UInt)
