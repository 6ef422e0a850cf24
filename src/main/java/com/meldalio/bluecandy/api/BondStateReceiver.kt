package com.meldalio.bluecandy.api

import kotlinx.coroutines.flow.Flow

interface BondStateReceiver {

    /**
     * A failure of the receiver arrives as a failed result.
     */
    val state: Flow<Result<BondStateAction>>
}
