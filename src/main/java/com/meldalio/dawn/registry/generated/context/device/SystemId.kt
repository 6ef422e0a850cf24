package com.meldalio.dawn.registry.generated.context.device

/**
 * System ID characteristic value.
 *
 * @property manufacturerId The manufacturer identifier.
 * @property oui The 'organizationally unique identifier'.
 */
data class SystemId(
    val manufacturerId: Long,
    val oui: Long
) {
    /**
     * Empty so that other code can declare extensions on SystemId.Companion.
     */
    companion object
}
