/*
 * Implements ImprovementConsentNavigator by handing the consent screen to the bottom-navigation
 * host fragment of the current activity. When no host fragment can be found, it reports failure
 * through the cancel callback.
 */
package com.meldalio.logbook.gridview.cards

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.dataconnections.connectionflow.getBottomNavigationHostFragment
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentNavigator
import javax.inject.Inject

class BottomNavigationHostFragmentImprovementConsentNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : ImprovementConsentNavigator {

    override fun showImprovementConsent(onAccepted: () -> Unit, onCancelOrFailure: () -> Unit) {
        val hostFragment = currentActivityProvider.getBottomNavigationHostFragment()
        // With no host fragment the consent flow cannot start, so the caller gets
        // onCancelOrFailure right away and is not left waiting.
        if (hostFragment == null) {
            onCancelOrFailure()
        } else {
            hostFragment.goToImprovementConsent(onAccepted, onCancelOrFailure)
        }
    }
}
