package com.meldalio.logbook.common.logout

/** Interface to check for unsynced RPM data */
interface UnsynchronizedRPMDataStateProvider {
	/** @return True, if there is unsynced data, False otherwise */
	suspend fun hasUnsynchronizedRPMData(): Boolean
}
