package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.binarydata.DataReader
import java.util.UUID
import kotlin.reflect.KClass

/**
 * A [CharacteristicSpecification] for a control point.
 *
 * Control points support [writes][CharacteristicSpecification.Writable] to send
 * commands and [notifications][CharacteristicSpecification.Notifiable] to send
 * their responses.
 *
 * Written and notified values carry an
 * [op code][NotifyControlPointCharacteristicSpecification.getOpCode], which is read
 * by the given `opCodeExtractor`.
 *
 * The [ReadWritableDescriptorSpecification] for configuring notifications will be
 * added implicitly.
 */
@ExperimentalBlueCandy
public class NotifyControlPointCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<*>,
    requirement: Requirement,
    override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
    private val opCodeExtractor: DataReader.() -> (UShort),
) : NotifyWritableCharacteristicSpecification<TValue>(
    uuid = uuid,
    service = service,
    valueType = valueType,
    requirement = requirement,
), OpCodeExtractor {

    /**
     * Only Write and Notify carry an op code; any other operation throws IllegalStateException.
     * The extractor runs on a new DataReader over the payload, so it starts reading at the first
     * byte.
     */
    override fun getOpCode(
        operation: GattOperation
    ): UShort = when (operation) {
        is GattOperation.ClientToServer.Write -> operation.data
        is GattOperation.ServerToClient.Notify -> operation.data
        else -> error(
            "NotifyControlPointCharacteristicSpecification only supports " +
            "Write and Notify operations, got: $operation"
        )
    }.let { data -> DataReader(data).opCodeExtractor() }
}
