@file:JvmName("RenderConfigKt")

package com.meldalio.ui.components.graph.android.style

import androidx.collection.LruCache

// Double-checked lookup: the cache is only locked when the first read misses.
internal inline fun <reified RC : RenderConfig> LruCache<StyleHash, RenderConfig>.loadRenderConfigFromCache(
    hash: StyleHash,
    onMiss: () -> RenderConfig
): RC = get(hash) as RC? ?: synchronized(this) {
    // Another config type stored under the same hash makes this cast throw ClassCastException.
    get(hash) as RC? ?: onMiss().also {
        this.put(hash, it)
    }
} as RC
