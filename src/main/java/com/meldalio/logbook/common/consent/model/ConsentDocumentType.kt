/*
 * Serializable inline wrapper that types a document-type string; kotlinx serialization writes it
 * as the bare string.
 */
package com.meldalio.logbook.common.consent.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ConsentDocumentType(val value: String)
