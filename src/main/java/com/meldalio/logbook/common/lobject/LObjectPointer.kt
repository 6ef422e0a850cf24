/*
 * Jackson-serialized reference holding an object id and its creation time.
 */
package com.meldalio.logbook.common.lobject

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class LObjectPointer(
    val id: String,

    val createdAt: Long,
)
