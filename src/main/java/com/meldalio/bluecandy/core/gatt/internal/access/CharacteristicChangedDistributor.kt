/*
 * Fans characteristic-change values out to subscribers, either per characteristic id or per set of
 * ids, using flows created lazily in concurrent maps. next does not emit directly; it queues a
 * ReportCharacteristicChangedAction on the ActionQueue, so emission happens when the queue runs
 * that action, in order with the other queued actions. dispose completes and removes every flow,
 * and a later get call creates a fresh one.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.bluecandy.core.gatt.internal.actions.ActionQueue
import com.meldalio.bluecandy.core.util.CompletableSharedFlow
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap

@InternalBluecandyApi
public class CharacteristicChangedDistributor internal constructor(
  private val actionQueue: ActionQueue,
  private val dispatcherProvider: DispatcherProvider
) {

  private val characteristicChangedFlows =
    ConcurrentHashMap<Characteristic.Id, CompletableSharedFlow<DataReader>>()

  /**
   * Keyed by the exact set requested, so callers asking for equal sets share one flow, while
   * overlapping but different sets get separate flows.
   */
  private val multiFlows =
    ConcurrentHashMap<Set<Characteristic.Id>, CompletableSharedFlow<Pair<Characteristic.Id, DataReader>>>()

  public fun dispose() {
    characteristicChangedFlows.values.forEach { it.tryComplete() }
    characteristicChangedFlows.clear()
    multiFlows.values.forEach { it.tryComplete() }
    multiFlows.clear()
  }

  public fun getFlow(characteristicId: Characteristic.Id): Flow<DataReader> {
    return characteristicChangedFlows.getOrPut(characteristicId) { CompletableSharedFlow() }.asFlow()
  }

  public fun getMultiFlow(characteristicIds: Set<Characteristic.Id>): Flow<Pair<Characteristic.Id, DataReader>> {
    return multiFlows.getOrPut(characteristicIds) { CompletableSharedFlow() }.asFlow()
  }

  public inner class ReportCharacteristicChangedAction(
    public val characteristicId: Characteristic.Id,
    public val dataReader: DataReader
  ) : Action(dispatcherProvider) {

    override fun onRun() {
      // A value for an id that nobody has requested a flow for is dropped; tryEmit keeps the
      // action from suspending.
      characteristicChangedFlows[characteristicId]?.tryEmit(dataReader)

      multiFlows.forEach { (requestedCharacteristicIds, flow) ->
        if (requestedCharacteristicIds.contains(characteristicId)) {
          // An id contained in several sets is delivered to each of them; for example, a change on
          // A reaches the flows for {A} and {A, B}.
          flow.tryEmit(characteristicId to dataReader)
        }
      }
      succeed()
    }
  }

  public fun next(characteristicId: Characteristic.Id, dataReader: DataReader) {
    actionQueue.enqueue(ReportCharacteristicChangedAction(characteristicId, dataReader))
  }
}
