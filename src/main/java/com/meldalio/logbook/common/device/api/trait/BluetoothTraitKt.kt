/*
 * Regex that accepts exactly six two-digit hex groups joined by colons, in either letter case.
 */
package com.meldalio.logbook.common.device.api.trait

internal val MAC_ADDRESS_REGEX = Regex("^([\\dA-Fa-f]{2}:){5}[\\dA-Fa-f]{2}$")
