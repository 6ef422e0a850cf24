/*
 * Wraps a string as an inline value that can serve as a DataPointValue.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.datapoint.DataPointValue

@JvmInline
value class Note(val content: String) : DataPointValue {
  companion object
}
