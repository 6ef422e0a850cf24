package com.meldalio.bluecandy.api

import kotlinx.coroutines.flow.Flow

interface BondStateReceiver {

    /**
     * Untyped flow; collectors must check each element.
     */
    val state: Flow<*>
}
