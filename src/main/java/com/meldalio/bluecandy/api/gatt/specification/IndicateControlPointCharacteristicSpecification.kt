package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.binarydata.DataReader
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Characteristic specification of an attribute type that represents an indicate control point value
 *
 * @param uuid the [UUID] of this characteristic
 * @param service the [ServiceSpecification] this characteristic is part of
 * @param valueType the [KClass] of the value of this characteristic
 * @param requirement the [Requirement] of this characteristic
 * @param writingBondRequirement the [BondRequirement] for writing this characteristic
 * @param opCodeExtractor function which extracts the op code from the data of a Write or Indicate operation
 */
public class IndicateControlPointCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<*>,
    requirement: Requirement,
    override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
    private val opCodeExtractor: (DataReader) -> UShort,
) : IndicateWritableCharacteristicSpecification<TValue>(
    uuid, service, valueType, requirement,
),
    OpCodeExtractor {

    /**
     * Write requests and Indicate responses go through the same extractor, so both must share one
     * op-code layout. Each call wraps the payload in a new DataReader.
     */
    override fun getOpCode(operation: GattOperation): UShort {
        // Read and Notify reach error(), which throws IllegalStateException.
        return when (operation) {
            is GattOperation.ClientToServer.Write ->
                opCodeExtractor.invoke(DataReader(operation.data))
            is GattOperation.ServerToClient.Indicate ->
                opCodeExtractor.invoke(DataReader(operation.data))
            else -> error(
                "IndicateControlPointCharacteristicSpecification only supports Write and Indicate operations, got: $operation",
            )
        }
    }
}
