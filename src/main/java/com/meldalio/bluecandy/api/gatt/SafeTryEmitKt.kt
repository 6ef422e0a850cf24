/*
 * Emits a value without suspending. If tryEmit refuses it, check throws an IllegalStateException.
 */
@file:JvmName("SafeTryEmitKt")

package com.meldalio.bluecandy.api.gatt

import kotlinx.coroutines.flow.MutableSharedFlow

internal fun <T> MutableSharedFlow<T>.safeTryEmit(value: T) {
    check(tryEmit(value)) {
        "BufferOverflow in MutableSharedFlow"
    }
}
