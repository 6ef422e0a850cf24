/*
 * Picks which blocking-popup view-model delegate to hand out for a type string by delegating to
 * one of two injected providers.
 */
package com.meldalio.logbook.blockingpopup

import dagger.internal.Provider
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegateFactory

class DefaultBlockingPopupViewModelDelegateFactory(
    private val bgMismatchProvider: Provider<BlockingPopupViewModelDelegate>,
    private val invalidTargetProvider: Provider<BlockingPopupViewModelDelegate>,
) : BlockingPopupViewModelDelegateFactory {
    /**
     * Matching is exact string equality, so any difference in spelling or case falls to the else
     * branch and throws IllegalArgumentException. Each call invokes get() on the chosen provider,
     * so whether a new delegate comes back depends on how that provider is scoped.
     */
    override fun create(type: String): BlockingPopupViewModelDelegate {
        return when (type) {
            "BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate" -> bgMismatchProvider.get()
            "InvalidTargetRangeViewModelDelegate" -> invalidTargetProvider.get()
            else -> throw IllegalArgumentException("BlockingPopup type: $type can't be mapped to ViewModelDelegate")
        }
    }
}
