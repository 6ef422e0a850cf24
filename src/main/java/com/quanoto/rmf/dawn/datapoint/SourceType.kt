/*
 * Wraps an integer source type code, and instances come only from the internal create factory.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.jvm.JvmInline

@JvmInline
value class SourceType private constructor(@InternalDawnApi val code: Int) {
  companion object {
    @InternalDawnApi
    fun create(code: Int): SourceType = SourceType(code)
  }
}
