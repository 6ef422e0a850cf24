/*
 * Runs AndroidLeScanner under Robolectric with Bluetooth on, then reports Bluetooth off through a
 * state flow that the test drives by hand. It checks that the scan fails with
 * BluetoothOffException and drops its subscription to that flow. The test waits for the scanner to
 * subscribe before emitting, and quits BluecandyImpl's handler thread at the end.
 */
package com.meldalio.bluecandy.android.scanning

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.BluecandyImpl
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@OptIn(InternalBluecandyApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidLeScannerTest {

    private object SilentLog : Log.Engine {
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    @Test
    fun bluetoothTurnedOffDuringAScanStopsTheStateListener() = runBlocking {
        Log.init(SilentLog, Log.Verbosity.ERROR)
        val context = RuntimeEnvironment.getApplication()
        // The granted permission and the enabled shadow adapter let the scan start with Bluetooth
        // on.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // Has no replay and no buffer, so an emit with no subscriber is lost; this is why the test
        // waits for a subscription before emitting.
        val bluetoothState = MutableSharedFlow<Boolean>()
        val publisher = object : BluetoothStateChangedPublisher {
            override val state = bluetoothState
        }
        // Unconfined runs the scanner's coroutines directly in the calling thread, here
        // runBlocking's.
        val dispatchers = object : DispatcherProvider {
            override val default = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
        }
        val bluecandy = BluecandyImpl(context, null, null, null, null)
        // The provider and the device factory come from a real BluecandyImpl; only the state
        // publisher and the dispatchers are replaced.
        val scanner = AndroidLeScanner(bluecandy.bluetoothProvider, publisher, bluecandy.bluetoothDeviceFactory, dispatchers)

        // runCatching turns the scan's failure into a value; exceptionOrNull is null if collect
        // ends normally, which makes the check below fail.
        val failure = async { runCatching { scanner.scan().collect() }.exceptionOrNull() }
        // Suspends until the scanner has subscribed to the state flow; an earlier emit would reach
        // no one.
        bluetoothState.subscriptionCount.first { it == 1 }
        // The adapter is switched off before the event, so the adapter and the flow report the
        // same state.
        shadowOf(adapter).setEnabled(false)
        bluetoothState.emit(false)

        assertTrue(failure.await() is BluetoothOffException)
        // the listener on the Bluetooth state is gone once the scan has ended
        assertNotNull(withTimeoutOrNull(1_000) { bluetoothState.subscriptionCount.first { it == 0 } })
        // Quits BluecandyImpl's handler thread so that it does not outlive the test.
        bluecandy.handlerThread.quit()
        // runBlocking returns its last expression; ending on Unit keeps the test function's return
        // type Unit, as JUnit requires, instead of quit()'s Boolean.
        Unit
    }
}
