/*
 * Checks DefaultDeviceOperationHolder: adding a second ReadTargetRangeSettingsOperation for the
 * same "meter" replaces the first. One operation remains, and the replaced one's response channel
 * is closed for receiving, so a coroutine waiting on it is released instead of hanging.
 */
package com.meldalio.logbook.common.rpc.deviceoperation

import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultDeviceOperationHolderTest {

    @Test
    fun `a replaced operation's response ends so its caller stops waiting`() = runBlocking {
        val holder = DefaultDeviceOperationHolder()
        val first = ReadTargetRangeSettingsOperation("meter")
        // The unchecked cast is needed because add takes DeviceOperation<Any>.
        holder.add(first as DeviceOperation<Any>)
        holder.add(ReadTargetRangeSettingsOperation("meter") as DeviceOperation<Any>)

        assertEquals(1, holder.operations.size)
        assertTrue(first.responseChannel.isClosedForReceive)
    }
}
