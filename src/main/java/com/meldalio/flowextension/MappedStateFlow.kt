package com.meldalio.flowextension

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A [StateFlow] wrapper that transforms values of a source [StateFlow] using [mapper].
 * @param source The source flow whose values will be transformed.
 * @param mapper A function that transforms values of type [T] into [R].
 */
internal class MappedStateFlow<T, R>(
  private val source: StateFlow<T>,
  val mapper: (T) -> R,
) : StateFlow<R> {
  /**
   * Recomputed on every read, so mapper should be cheap and free of side effects.
   */
  override val value: R get() = mapper(source.value)

  override suspend fun collect(collector: FlowCollector<R>): Nothing {
    var lastTransformedValue: Any? = NULL
    source.collect { sourceValue ->
      val newTransformedValue = mapper(sourceValue)
      // Different source values can map to equal results; skipping those keeps the usual StateFlow
      // behaviour of never emitting the same value twice in a row.
      if (newTransformedValue != lastTransformedValue) {
        collector.emit(newTransformedValue)
        lastTransformedValue = newTransformedValue
      }
    }
  }

  override val replayCache: List<R> get() = listOf(value)
}
