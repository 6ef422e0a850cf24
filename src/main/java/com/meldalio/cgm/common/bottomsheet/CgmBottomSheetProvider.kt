/*
 * Holds a single current bottom sheet, exposed as a nullable flow.
 */
package com.meldalio.cgm.common.bottomsheet

import kotlinx.coroutines.flow.Flow

interface CgmBottomSheetProvider {
    val bottomSheetFlow: Flow<CgmBottomSheet?>
    fun post(bottomSheet: CgmBottomSheet)
    fun remove()
}
