/*
 * Runs on the UI coroutine scope to switch data sources: it first tries to sync everything and
 * wait for those syncs to finish. It then stops the blocking screen, disposes the active user
 * component, recreates a user component if a user is present, and restarts the product from the
 * current activity. A failed sync is only logged, so the switch and restart go ahead either way.
 */
package com.meldalio.logbook.product

import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.logbook.common.crossmodulenavigation.DawnDataSourceSwitchover
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentActivity
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenService
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.launch

internal class LogbookDawnDataSourceSwitchover(
    private val blockingScreenService: BlockingScreenService,
    private val currentActivityProvider: CurrentActivityProvider,
    private val productRestarter: ProductRestarter,
    private val syncCoordinatorBridge: BridgeInstance<SyncCoordinator>,
    private val uiCoroutineScope: UiCoroutineScope,
    private val userComponentSwitcher: UserComponentSwitcher,
    private val userComponentSwitchingAppService: UserComponentSwitchingAppService,
) : DawnDataSourceSwitchover {

    override fun switchAndRestart() {
        uiCoroutineScope.launch {
            // Wraps both the bridge lookup and the syncs, so a missing coordinator or a failing
            // sync is logged rather than cancelling the teardown below.
            runCatching {
                syncCoordinatorBridge.requireInstance().also {
                    it.syncAll()
                    it.awaitAllSyncsCompleted()
                }
            }.onFailure {
                Log.logNonFatalCrash(it)
            }
            blockingScreenService.stop()
            // The old user component is disposed before the new one is created, so the two are
            // never active side by side.
            userComponentSwitcher.disposeActiveUser()
            userComponentSwitchingAppService.createUserIfPresent()
            // The restart comes last, after the new user component exists, and uses whatever
            // activity is current at that point.
            productRestarter.restartFrom(currentActivityProvider.waitForCurrentActivity())
        }
    }
}
