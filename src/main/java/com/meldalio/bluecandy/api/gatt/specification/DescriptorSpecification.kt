/*
 * Base type for descriptor specs, tying a UUID to its owning characteristic and a requirement.
 * Capability is expressed through the sealed Readable and Writable interfaces, which the open
 * ReadWritable combines.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import java.util.UUID

/**
 * Specification of a GATT descriptor.
 */
public abstract class DescriptorSpecification(
    public val uuid: UUID,
    public val characteristic: CharacteristicSpecification,
    public val requirement: Requirement,
) {
    /**
     * Sealed, so types outside this module and package cannot implement it directly; they can gain
     * it through ReadWritable.
     */
    public sealed interface Readable<TValue> : TypedDescriptorSpecification<TValue>
    public sealed interface Writable<TValue> : TypedDescriptorSpecification<TValue>

    public interface ReadWritable<TValue> : Readable<TValue>, Writable<TValue>

    public companion object {
        /**
         * The standard CCCD short identifier, converted to a full UUID by GattUuidConverter.
         */
        public val CCCD: UUID = GattUuidConverter.toUuid("2902")
    }
}
