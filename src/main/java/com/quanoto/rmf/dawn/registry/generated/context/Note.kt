package com.quanoto.rmf.dawn.registry.generated.context

import datamodel.DataPoint3

/**
 * Value class, so Note is usually represented by its String content at runtime.
 */
@JvmInline
value class Note(val content: String) : DataPoint3 {
  companion object
}
