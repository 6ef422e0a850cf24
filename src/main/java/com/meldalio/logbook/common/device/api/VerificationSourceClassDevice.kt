/*
 * Declares the string constant "device" used as a verification source class.
 */
package com.meldalio.logbook.common.device.api

const val VERIFICATION_SOURCE_CLASS_DEVICE = "device"
