package com.meldalio.flowextension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Any new value, as signaled by the source [Flow], gets immediately emitted to the collector of the returned [Flow].
 *
 * In absence of new values for at least [millis] milliseconds, the previous value is re-emitted again.
 * This produces at least one emission per [millis] spacing (however more may be emitted).
 *
 * Re-emission stops once the source flow completes.
 */
public fun <A> Flow<A>.repeatLastAfter(millis: Long): Flow<A> = channelFlow flow@{
  // Child of the collecting coroutine's job, so re-emission loops are cancelled along with the
  // collector.
  val job = Job(this@flow.coroutineContext.job)
  val scope = CoroutineScope(this@flow.coroutineContext + job)
  var reEmissionJob: Job? = null

  this@repeatLastAfter.collect { value ->
    reEmissionJob?.cancel()
    send(value)

    // One loop per value; the next value cancels it first, so only the latest value is repeated.
    reEmissionJob = scope.launch {
      if (!isActive) return@launch
      delay(millis)
      do {
        send(value)
        if (!isActive) return@launch
        delay(millis)
      } while (true)
    }
  }

  // Stops repeating once the source completes, as documented.
  reEmissionJob?.cancel()
  job.complete()
}
