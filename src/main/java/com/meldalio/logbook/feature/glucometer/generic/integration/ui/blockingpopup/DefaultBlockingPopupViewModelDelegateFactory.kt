/*
 * Turns a popup type string into a new delegate by matching it against the TYPE constant of each
 * of the three delegates and asking the matching Provider for an instance.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup

import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegateFactory
import javax.inject.Provider

class DefaultBlockingPopupViewModelDelegateFactory(
    private val bgMismatchProvider: Provider<BGMismatchViewModelDelegate>,
    private val invalidTargetProvider: Provider<InvalidTargetRangeViewModelDelegate>,
    private val bgUnitChangeBlockedProvider: Provider<BgUnitChangeBlockedViewModelDelegate>,
) : BlockingPopupViewModelDelegateFactory {
    override fun create(type: String): BlockingPopupViewModelDelegate {
        // Each call goes through Provider.get(). Any string that matches no TYPE constant throws
        // IllegalArgumentException rather than returning a default.
        return when (type) {
            BGMismatchViewModelDelegate.TYPE -> bgMismatchProvider.get()
            InvalidTargetRangeViewModelDelegate.TYPE -> invalidTargetProvider.get()
            BgUnitChangeBlockedViewModelDelegate.TYPE -> bgUnitChangeBlockedProvider.get()
            else -> throw IllegalArgumentException("BlockingPopup type: $type can't be mapped to ViewModelDelegate")
        }
    }
}
