/*
 * Label for grouping providers; defaults to a fresh random UUID string.
 */
package com.meldalio.architecture.injector

import java.util.UUID
import kotlin.jvm.JvmInline

@JvmInline
value class GroupTag(val name: String = UUID.randomUUID().toString())
