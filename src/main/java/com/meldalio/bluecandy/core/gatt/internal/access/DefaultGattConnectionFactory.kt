/*
 * Creates GattConnection instances for devices. Each connection gets its own ActionQueue, built on
 * the factory's shared arbiter and dispatcher provider. The platform GATT connection is then
 * opened with the connection's own callback, and its result is handed back through init before the
 * connection is returned.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.core.gatt.internal.actions.ActionQueue
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@InternalBluecandyApi
public class DefaultGattConnectionFactory(
  private val arbiter: Arbiter,
  private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
  private val dispatcherProvider: DispatcherProvider,
  private val delayProvider: DelayProvider,
  private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
  private val desiredMtu: AttMtu = AttMtu.SUGGESTED
) : GattConnectionFactory {

  override fun connect(device: BluetoothDevice, autoConnect: Boolean): GattConnection {
    val gattConnection = GattConnection(
      arbiter,
      ActionQueue(arbiter, dispatcherProvider),
      bluetoothStateChangedPublisher,
      dispatcherProvider,
      delayProvider,
      coroutineContext,
      desiredMtu
    )
    // init must come after construction, because connectGatt needs gattConnection.callback, which
    // only exists once the object has been created.
    gattConnection.init(
      (device as com.meldalio.bluecandy.core.BluetoothDevice).connectGatt(
        gattConnection.callback,
        autoConnect
      )
    )

    return gattConnection
  }
}
