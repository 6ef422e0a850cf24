/*
 * Builds and wires the Android Bluetooth objects once, at construction, and hands out scanners and
 * a paired-devices view that share them. One BluetoothProvider, made from the context and a GATT
 * factory, sits under the adapter, the state publisher, the device factory and each Android
 * scanner created later. The init block assembles bonding, socket-connection and feature-checking
 * helpers into the device factory, then picks a real or fake adapter. Each create method returns a
 * new object per call, so callers hold their own scanners.
 */
package com.meldalio.bluecandy.init

import android.content.Context
import android.os.Build
import com.meldalio.async.coroutine.DefaultDelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.AndroidBluetoothAdapter
import com.meldalio.bluecandy.android.AndroidBluetoothDevice
import com.meldalio.bluecandy.android.AndroidBluetoothStateChangedPublisher
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.android.PendingIntentFactory
import com.meldalio.bluecandy.android.bonding.AndroidBondStateReceiver
import com.meldalio.bluecandy.android.bonding.BluetoothDeviceBonder
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevicesImpl
import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory
import com.meldalio.bluecandy.android.scanning.AndroidBackgroundLeScanner
import com.meldalio.bluecandy.android.scanning.AndroidClassicScanner
import com.meldalio.bluecandy.android.scanning.AndroidLeScanner
import com.meldalio.bluecandy.android.scanning.NoOpBackgroundLeScanner
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory
import com.meldalio.bluecandy.android.socket.DefaultBluetoothSocketThreadFactory
import com.meldalio.bluecandy.android.system.SystemFeatureChecker
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.core.fake.FakeBluetoothAdapter
import com.meldalio.bluecandy.core.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.core.scanning.LeScanner

/**
 * Bluecandy entrypoint.
 * Provides access to the BluetoothAdapter as well as functions to create scanners.
 */
public class Bluecandy(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Must stay declared above the init block: Kotlin runs property initializers and init in
     * declaration order, and init reads this provider.
     */
    private val bluetoothProvider = BluetoothProvider(context, BluetoothGattFactory(context))
    /**
     * Assigned in init and shared with the real adapter and with the LE and Classic scanners.
     */
    private val bluetoothDeviceFactory: AndroidBluetoothDevice.Factory

    /**
     * Chosen once in init from hasBluetoothAdapter; being a val, it cannot switch between real and
     * fake later.
     */
    public val bluetoothAdapter: BluetoothAdapter
    /**
     * Read by BluecandyLeConnection and handed to each LE scanner, so all of them see the same
     * state source.
     */
    public val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher

    init {
        // The bonder gets the shared provider, the dispatchers, this delay provider and a
        // bond-state receiver built from the context.
        val delayProvider = DefaultDelayProvider()
        val bondStateReceiver = AndroidBondStateReceiver(context)
        val bondService = BluetoothDeviceBonder(bluetoothProvider, dispatcherProvider, delayProvider, bondStateReceiver)

        val threadFactory = DefaultBluetoothSocketThreadFactory()
        // The same connection factory goes to both the device factory and the real adapter, so
        // both open sockets the same way.
        val bluetoothSocketConnectionFactory = AndroidBluetoothSocketConnectionFactory(bluetoothProvider, threadFactory)

        // Feature checks query the app's PackageManager.
        val systemFeatureChecker = SystemFeatureChecker(context.packageManager)

        bluetoothDeviceFactory = AndroidBluetoothDevice.Factory(
            bluetoothProvider,
            bondService,
            systemFeatureChecker,
            bluetoothSocketConnectionFactory
        )

        // Fall back to a fake adapter when the device has no Bluetooth adapter
        if (bluetoothProvider.hasBluetoothAdapter) {
            bluetoothAdapter = AndroidBluetoothAdapter(
                bluetoothProvider = bluetoothProvider,
                bluetoothSocketConnectionFactory = bluetoothSocketConnectionFactory,
                bluetoothDeviceFactory = bluetoothDeviceFactory,
                dispatcherProvider = dispatcherProvider,
            )
        } else {
            bluetoothAdapter = FakeBluetoothAdapter()
        }

        // Built after the adapter branch from the provider directly, so it exists even when the
        // fake adapter is in use.
        bluetoothStateChangedPublisher = AndroidBluetoothStateChangedPublisher(context, bluetoothProvider)
    }

    /** Create a [LeScanner] for Bluetooth Low Energy peripherals. */
    public fun createLeScanner(): LeScanner {
        // Unlike the background scanner, this one also gets the state publisher and the device
        // factory.
        return AndroidLeScanner(
            bluetoothProvider = bluetoothProvider,
            bluetoothStateChangedPublisher = bluetoothStateChangedPublisher,
            bluetoothDeviceFactory = bluetoothDeviceFactory,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Create a [BackgroundLeScanner] for Bluetooth Low Energy peripherals.
     * Below Android 8.0 (API 26) a no-op scanner is returned.
     *
     * @param pendingIntentFactory an instance of [PendingIntentFactory] used by the scanner.
     */
    public fun createBackgroundLeScanner(
        pendingIntentFactory: PendingIntentFactory,
    ): BackgroundLeScanner =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Example: on API 25 the else branch runs and the pendingIntentFactory argument goes
            // unused.
            AndroidBackgroundLeScanner(
                bluetoothProvider = bluetoothProvider,
                pendingIntentFactory = pendingIntentFactory,
            )
        } else {
            NoOpBackgroundLeScanner()
        }

    /** Create a [ClassicScanner] for Bluetooth Classic peripherals. */
    @Suppress("unused")
    public fun createClassicScanner(): ClassicScanner {
        // Needs the context in addition to the shared provider and device factory, unlike the LE
        // scanner.
        return AndroidClassicScanner(
            bluetoothProvider = bluetoothProvider,
            bluetoothDeviceFactory = bluetoothDeviceFactory,
            context = context,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Backed only by the shared provider; a new instance is returned on every call.
     */
    public fun createPairedBluetoothDevices(): PairedBluetoothDevices =
        PairedBluetoothDevicesImpl(bluetoothProvider)
}
