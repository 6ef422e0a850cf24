/*
 * Implements Interceptor by handing every descriptor and characteristic operation straight to the
 * target object, with no recording, conversion or Result wrapping. Reads and writes pass the
 * caller's writer and timeout unchanged, and the observe methods return the delegate's own flows.
 * The class holds no state, so one instance can serve any number of calls.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.Service
import kotlinx.coroutines.flow.Flow

/**
 * Default interceptor that functions as a passthrough. It does not intercept calls to ACS.
 * It is used when the device offers no Authorization Control Service.
 */
@InternalBluecandyApi
class PassthroughInterceptor : Interceptor {
  override suspend fun onDescriptorWrite(
    descriptor: Descriptor,
    writer: DataWriter
  ) {
    descriptor.write(writer)
  }

  override suspend fun onDescriptorRead(
    descriptor: Descriptor
  ): DataReader {
    return descriptor.read()
  }

  override suspend fun onCharacteristicWrite(
    characteristic: Characteristic,
    writer: DataWriter,
    timeout: Long
  ) {
    // The timeout is forwarded exactly as given, and its unit and handling are left to
    // Characteristic.write.
    characteristic.write(writer, timeout)
  }

  override suspend fun onCharacteristicRead(
    characteristic: Characteristic,
    timeout: Long
  ): DataReader {
    return characteristic.read(timeout)
  }

  override fun onServiceObserveChanges(
    delegate: Service,
    characteristics: Set<Characteristic>
  ): Flow<Pair<Characteristic.Id, DataReader>> {
    // The delegate's flow is returned directly, so its pairs reach callers exactly as the service
    // emits them, without the Result wrapping the ACS path adds.
    return delegate.observeChanges(characteristics)
  }

  override fun onCharacteristicObserved(delegate: Characteristic): Flow<DataReader> {
    // Returns the characteristic's own change flow, so subscription and cancellation follow the
    // delegate.
    return delegate.observeChanges()
  }
}
