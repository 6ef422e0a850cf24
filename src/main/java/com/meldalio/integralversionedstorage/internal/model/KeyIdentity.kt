package com.meldalio.integralversionedstorage.internal.model

/**
 * The stored key string of a value, as persistence and backup address it.
 */
data class KeyIdentity(val key: String)
