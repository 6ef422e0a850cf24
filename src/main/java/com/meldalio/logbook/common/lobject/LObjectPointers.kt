/*
 * Holds pointers under the JSON key "lObject" and defaults to an empty list.
 */
package com.meldalio.logbook.common.lobject

import com.fasterxml.jackson.annotation.JsonProperty

data class LObjectPointers(
    @JsonProperty("lObject")
    val values: List<LObjectPointer> = emptyList()
)
