package com.meldalio.pumpcontrol.common.service.basal

/**
 * The name of a basal rate profile, as shown to the user and written to the pump.
 */
data class BasalRateProfileName(val value: String)
