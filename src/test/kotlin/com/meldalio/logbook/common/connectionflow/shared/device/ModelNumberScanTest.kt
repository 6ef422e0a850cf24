/*
 * Runs a device scanner over two fake scan results from a fixed flow. It checks that only the
 * meter whose model number matches the filter is listed, with its display name from the serial
 * number formatter.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.core.fake.FakeBluetoothDevice
import core.ModelNumberFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID
import java.util.regex.Pattern

class ModelNumberScanTest {
    /**
     * Both fake results advertise this service, and the scanner is given the same one, so the
     * service check passes for both.
     */
    private val service = UUID.fromString("00001808-0000-1000-8000-00805f9b34fb")

    // The model number is the first two bytes of the manufacturer data, little endian.
    private fun meter(name: String, model: Int) = LeScanResult(
        name, name, listOf(service), FakeBluetoothDevice("AA:$name", name),
        byteArrayOf(model.toByte(), (model shr 8).toByte()),
    )

    @Test
    fun onlyMetersOfTheFilteredModelAreListed() = runBlocking {
        val dispatchers = object : DispatcherProvider {
            override val default = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
        }
        val leScanner = object : LeScanner {
            // The models are 0x21D7 and 0x21D5; only the second matches the 0x21D5 filter. Both
            // names match the name pattern, so the model filter alone decides.
            override fun scan() = flowOf(meter("meter+17", 0x21D7), meter("meter+25", 0x21D5))
        }
        // An empty anonymous subclass, with Unconfined dispatchers so scanning runs within
        // runBlocking.
        val scanner = object : BleConnectionFlowDeviceScanner(
            leScanner, listOf(service), Pattern.compile("meter\\+[0-9]+"), SerialNumberFormatter("SN ", 1, 2),
            "Guide", ModelNumberFilter(0x21D5.toShort()), dispatcherProvider = dispatchers,
        ) {}
        // If the scan never emits, the two-second timeout ends the test with an exception instead
        // of letting it hang.
        val listed = withTimeout(2_000) { scanner.scan().first() }
        // The device named "meter+25" must be listed as "SN *25".
        assertEquals(listOf("SN *25"), listed.map { it.displayName })
    }
}
