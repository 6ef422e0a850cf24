/*
 * Wraps a restriction map id as an unsigned 16-bit serializable inline value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class RestrictionMapId(public val id: UShort)
