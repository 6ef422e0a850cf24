package com.meldalio.historysync.basal.delivery

/**
 * Identifies one basal delivery; callers build it from a string and read it back as value.
 */
data class BasalDeliveryId(val value: String)
