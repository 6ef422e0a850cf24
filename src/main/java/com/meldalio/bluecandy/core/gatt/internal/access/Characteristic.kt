/*
 * Base class for a GATT characteristic that belongs to one GattConnection. Subclasses supply the
 * id, the properties and the three action factories. This class enqueues those actions on the
 * connection and suspends until they finish. A disconnect while waiting surfaces as
 * UnexpectedDisconnectException, and other action cancellations surface as coroutine cancellation.
 * Descriptors are kept in insertion order, with at most one per id.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.access.Characteristic as ApiCharacteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.bluecandy.core.gatt.internal.actions.CancelledException
import com.meldalio.bluecandy.core.gatt.internal.actions.DisconnectCancelledException
import com.meldalio.bluecandy.core.gatt.internal.actions.ResultAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@InternalBluecandyApi
public abstract class Characteristic(public val gattConnection: GattConnection) : ApiCharacteristic {

  private val descriptorList = mutableListOf<Descriptor>()

  abstract override val id: ApiCharacteristic.Id

  abstract override val properties: ApiCharacteristic.Properties

  public abstract fun createObserveChangesAction(): Action

  public abstract fun createReadAction(timeoutMillis: Long): ResultAction<DataReader>
  public abstract fun createWriteAction(dataWriter: DataWriter, timeoutMillis: Long): Action

  public fun add(descriptor: Descriptor) {
    // A descriptor whose id is already present is silently ignored, so the first one added for an
    // id stays.
    if (getOrNull(descriptor.id) != null) return

    descriptorList.add(descriptor)
  }

  internal fun createObserveChangesActionInternal(): Action = createObserveChangesAction()

  /**
   * Combines this characteristic's id with the uuid into a full Descriptor.Id; the overload below
   * throws GattAccessException when nothing matches.
   */
  override fun get(descriptorUuid: UUID): Descriptor = get(Descriptor.Id(id, descriptorUuid))

  override fun get(descriptorId: Descriptor.Id): Descriptor = getOrNull(descriptorId)
    ?: throw GattAccessException("Descriptor not available: $descriptorId")

  override val descriptors: Collection<Descriptor>
    get() = descriptorList

  override fun getOrNull(descriptorId: Descriptor.Id): Descriptor? =
    descriptorList.firstOrNull { it.id == descriptorId }

  override suspend fun read(timeoutMillis: Long): DataReader {
    val action = createReadAction(timeoutMillis)
    gattConnection.enqueueAction(action)
    // The action is enqueued before awaiting, so the await only ends once the queue has run it,
    // failed it or cancelled it.
    return convertCancellationException { action.awaitResult() }
  }

  override suspend fun write(dataWriter: DataWriter, timeoutMillis: Long) {
    val action = createWriteAction(dataWriter, timeoutMillis)
    gattConnection.enqueueAction(action)
    convertCancellationException { action.awaitDone() }
  }

  // maps a disconnect to UnexpectedDisconnectException and other action cancellations to coroutine cancellation
  private suspend fun <T> convertCancellationException(block: suspend () -> T): T = try {
    block()
  } catch (e: DisconnectCancelledException) {
    throw UnexpectedDisconnectException(
      message = "Action cancelled due to disconnect",
      cause = e
    )
  } catch (e: CancelledException) {
    // The disconnect case is caught first; any other CancelledException becomes a
    // CancellationException that keeps the original as its cause.
    throw CancellationException(e.message, e)
  }

  override fun observeChanges(): Flow<DataReader> {
    // the action is only enqueued, the values arrive through the characteristic changed flow
    val action = createObserveChangesAction()

    gattConnection.enqueueAction(action)

    // The flow is returned at once without waiting for the observe action, and every call enqueues
    // a new observe action.
    return gattConnection.getCharacteristicChangedFlow(id)
  }
}
