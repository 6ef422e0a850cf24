package com.meldalio.pumpcontrol.common.service.basal

/**
 * Identifies one basal rate profile of a pump; the pump-specific provider builds it from a string
 * and reads it back as value.
 */
data class BasalRateProfileId(val value: String)
