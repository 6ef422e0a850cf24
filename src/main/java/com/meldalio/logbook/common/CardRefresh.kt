package com.meldalio.logbook.common

import jy.c_2
import ky.p1_2
import ky.s1_2
import ky.v_2

class CardRefresh {
    // No replay, one extra buffer slot, oldest value dropped on overflow
    private val internalCardRefreshFlow = v_2.b<Unit>(0, 1, c_2.DROP_OLDEST, 1)

    val cardRefreshFlow: s1_2<Unit> = p1_2(internalCardRefreshFlow)

    /**
     * Unit carries no data, so dropping an older pending refresh loses nothing. The tryEmit result
     * is returned to the caller.
     */
    fun refresh() = internalCardRefreshFlow.tryEmit(Unit)
}
