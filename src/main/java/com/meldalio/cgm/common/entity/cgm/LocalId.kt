/*
 * Typed string id; @JvmInline lets it compile to a bare String where unboxed.
 */
package com.meldalio.cgm.common.entity.cgm

import kotlin.jvm.JvmInline

@JvmInline
value class LocalId(val value: String)
