package com.meldalio.resources.tools

import kotlin.jvm.JvmInline

/**
 * Raw screen pixels. The type carries no conversion itself.
 */
@JvmInline
value class Px(
    val value: Float,
)
