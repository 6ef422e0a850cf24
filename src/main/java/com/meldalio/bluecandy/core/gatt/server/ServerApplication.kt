/*
 * Base type for concrete GATT server applications; it adds nothing to ServerGattAccess except that
 * its constructor omits instanceId, so the default instance id 0 is always used.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.binarydata.DataFactory
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.specification.ServerDefinition

abstract class ServerApplication<TDefinition: ServerDefinition>(
    definition: TDefinition,
    dataConverterFactory: DataConverterFactory,
    dataFactory: DataFactory
): ServerGattAccess<TDefinition>(definition, dataConverterFactory, dataFactory)
