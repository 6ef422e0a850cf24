/*
 * Collects the characteristics a server serves. Each serves call appends its argument in call
 * order and wraps it in a DelegatedReadOnlyProperty.
 */
package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID

@ExperimentalBlueCandy
public abstract class ServerDefinition(public val uuid: UUID) {
    private val _characteristics: MutableList<CharacteristicSpecification> = mutableListOf()

    public val characteristics: List<CharacteristicSpecification>
        get() = _characteristics

    public fun <TCharacteristic : CharacteristicSpecification>
    serves(characteristic: TCharacteristic): DelegatedReadOnlyProperty<TCharacteristic> {
        // Nothing is deduplicated, so serving one characteristic twice lists it twice.
        _characteristics.add(characteristic)
        return DelegatedReadOnlyProperty(characteristic)
    }
}
