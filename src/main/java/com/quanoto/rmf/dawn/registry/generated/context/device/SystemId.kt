/*
 * Holds two Long identifiers, manufacturerId and oui, both required.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

public data class SystemId(
    val manufacturerId: Long,
    val oui: Long
) {
    public companion object
}
