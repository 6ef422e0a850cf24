/*
 * Declares one operation that takes new hardware properties and a new ConnectionManager together.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmHardwareProperties

internal interface Replaceable {
	/**
	 * Both arguments are required, and the result is a Confidence.
	 */
	fun replaceCgm(
		newCgmHardwareProperties: CgmHardwareProperties,
		newConnectionManager: ConnectionManager,
	): Confidence
}
