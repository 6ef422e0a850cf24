/*
 * Wraps a backend identifier string, which serializes as a plain string.
 */
package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class BackendId(public val value: String)
