/*
 * Inline wrapper that tags a Float as a Dp length.
 */
package com.meldalio.resources.tools

import kotlin.jvm.JvmInline

@JvmInline
value class Dp(val value: Float)
