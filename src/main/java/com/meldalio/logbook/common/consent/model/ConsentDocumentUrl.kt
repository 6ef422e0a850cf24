/*
 * Same serializable inline wrapper for a URL string; nothing checks the URL format on
 * construction.
 */
package com.meldalio.logbook.common.consent.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ConsentDocumentUrl(val value: String)
