/*
 * Slides a two-slot pro state history: the old second value moves to first and the new state goes
 * second.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.common.pro.ProState

class SearchViewModelStore1_21 {
    suspend operator fun invoke(
        lastProState: Pair<ProState, ProState>,
        proState: ProState
    ): Pair<ProState, ProState> {
        return lastProState.second to proState
    }
}
