@file:JvmName("RenderConfigKt")

package com.meldalio.ui.components.graph.android.style

import w.v_2

// Double-checked lookup: the cache is only locked when the first read misses.
internal inline fun <reified RC : RenderConfig> v_2.loadRenderConfigFromCache(
    hash: StyleHash,
    onMiss: () -> RenderConfig
): RC = b(hash) as RC? ?: synchronized(this) {
    // Another config type stored under the same hash makes this cast throw ClassCastException.
    b(hash) as RC? ?: onMiss().also {
        this.c(hash, it)
    }
} as RC
