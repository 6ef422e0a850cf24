/*
 * Keeps the current bottom sheet in a state flow that starts at null; post replaces it, remove
 * resets it to null, and collectors see only changes of id.
 */
package com.meldalio.cgm.common.bottomsheet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class DefaultCgmBottomSheetProvider: CgmBottomSheetProvider {
    private val _bottomSheetFlow = MutableStateFlow<CgmBottomSheet?>(null)

    // Bottom sheets with the same id count as unchanged
    override val bottomSheetFlow: Flow<CgmBottomSheet?> = _bottomSheetFlow.asStateFlow().distinctUntilChanged { old, new -> old?.id == new?.id }

    override fun post(bottomSheet: CgmBottomSheet) {
        // A new sheet with the same id as the current one is stored but not emitted again.
        _bottomSheetFlow.value = bottomSheet
    }

    override fun remove() {
        _bottomSheetFlow.value = null
    }
}
