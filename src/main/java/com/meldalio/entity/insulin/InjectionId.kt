package com.meldalio.entity.insulin

/**
 * Id of one insulin injection or bolus delivery, as the delivering device reports it.
 */
data class InjectionId(val value: String)
