package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID

/**
 * A server definition represents the structure of a whole Gatt Service and
 * the characteristics served on it.
 */
public abstract class ServerDefinition(public val uuid: UUID) {

    private val _characteristics = mutableListOf<CharacteristicSpecification>()
    public val characteristics: List<CharacteristicSpecification>
        get() = _characteristics

    /**
     * Adds the characteristic to this server's list in declaration order, with no duplicate check,
     * and returns a delegate giving it back unchanged.
     */
    protected fun <TCharacteristic : CharacteristicSpecification> serves(characteristic: TCharacteristic): DelegatedReadOnlyProperty<TCharacteristic> {
        val spec = characteristic
        _characteristics.add(spec)
        return DelegatedReadOnlyProperty(characteristic)
    }
}
