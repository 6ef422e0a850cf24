/*
 * Base class for descriptor specifications. Each one is linked to its owning characteristic, and
 * marker interfaces with extension checks report whether it is readable or writable.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID

public abstract class DescriptorSpecification(
    public val uuid: UUID,
    public val characteristic: CharacteristicSpecification,
    public val requirement: Requirement,
) {
    public interface Readable<TValue: Any> : TypedDescriptorSpecification<TValue>

    public interface Writable<TValue: Any> : TypedDescriptorSpecification<TValue>

    /**
     * This extends both markers, so isReadable and isWritable are both true for it.
     */
    public interface ReadWritable<TValue: Any> : Readable<TValue>, Writable<TValue>
}

public val DescriptorSpecification.isReadable: Boolean get() = this is DescriptorSpecification.Readable<*>

public val DescriptorSpecification.isWritable: Boolean get() = this is DescriptorSpecification.Writable<*>
