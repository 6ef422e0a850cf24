/*
 * Reads the store's current value once and does not subscribe to changes.
 */
@file:JvmName("ProStoreKt")

package com.meldalio.logbook.common.pro

val ProStore.isPro: Boolean
    inline get() = state.value is ProState.Pro
