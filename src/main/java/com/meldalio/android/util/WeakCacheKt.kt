/*
 * Reified shortcuts that key the WeakCache calls by the type argument's class.
 */
@file:JvmName("WeakCacheKt")

package com.meldalio.android.util

import javax.inject.Provider

inline fun <reified T> WeakCache.get(provider: Provider<T>): T {
    return get(T::class.java, provider)
}

inline fun <reified T: Any> WeakCache.release() {
    return release(T::class.java)
}
