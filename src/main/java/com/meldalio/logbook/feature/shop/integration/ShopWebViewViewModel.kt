/*
 * Drives a shop web page: the first time the device is reported connected, it starts a user-prefs
 * sync and requests an auth token valid for one hour. Once the page has loaded, the sync has
 * reported and the token has arrived, it emits the shop attributes as JSON with that token. The
 * JavaScript callback it builds handles order and purchase events, and purchase completion runs
 * four syncs while loadingFlow shows progress. Nothing starts until handleConnectivityChange is
 * called with true, and the page-loaded lambda must fire before any JSON is emitted.
 */
package com.meldalio.logbook.feature.shop.integration

import android.app.Activity
import com.meldalio.android.domain.UserTokenInput
import com.meldalio.android.domain.wrapper.UserAuthenticationTokenWrapper
import com.meldalio.android.domain.wrapper.UserTokenInputWrapper
import com.meldalio.android.net.AuthTokenHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.plusAssign
import com.meldalio.logbook.common.base.AsyncViewModel
import com.meldalio.logbook.common.bundle.BundleSyncSubject
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.sync.syncAndAwait
import com.meldalio.logbook.common.time.CurrentDateProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import rx.Observable
import rx.subjects.AsyncSubject

open class ShopWebViewViewModel(
    private val shopAttributeHandler: ShopAttributeHandler,
    private val syncCoordinator: SyncCoordinator,
    private val authTokenHttpService: AuthTokenHttpService,
    private val currentDateProvider: CurrentDateProvider,
    schedulerProvider: SchedulerProvider,
    dispatcherProvider: DispatcherProvider,
) : AsyncViewModel(dispatcherProvider, schedulerProvider), SyncListener {

    /**
     * Makes init run only once, on the first connected report; later reports are ignored, even
     * after a disconnect.
     */
    private var isConnectionDependentActionsExecuted = false
    /**
     * AsyncSubjects emit only their last value and only after onCompleted, and they replay it to
     * late subscribers, so zip still gets a signal that came before it subscribed.
     */
    private val pageLoadedSubject = AsyncSubject.create<Unit>()
    private val syncSubject = AsyncSubject.create<Unit>()
    private val userJsonSubject = AsyncSubject.create<String>()
    /**
     * Yields one JSON string and then completes, so a subscriber that arrives late still receives
     * it.
     */
    val userJsonObservable: Observable<String> = userJsonSubject.asObservable()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    private fun init() {
        // The listener is attached before the sync starts so that onSyncStateChange can catch the
        // UserPrefs report.
        syncCoordinator.attachListener(this)
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)

        // Emits the token once the page is loaded and the user prefs are synced
        val observable = Observable
            .zip(
                pageLoadedSubject,
                syncSubject,
                authTokenHttpService.getAuthToken(
                    UserTokenInputWrapper(
                        UserTokenInput(
                            validTo = createOneHourLater(),
                        ),
                    ),
                ),
            ) { _: Unit, _: Unit, wrapper: UserAuthenticationTokenWrapper ->
                wrapper.userAuthenticationToken.token
            }

        // The token request runs on the io scheduler, and the JSON is pushed on the ui scheduler.
        val subscription = observable
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe(
                { token ->
                    userJsonSubject.onNext(
                        shopAttributeHandler
                            .copyWithToken(token)
                            .getJsonParameters(),
                    )
                    // Completing the subject is what releases the value to userJsonObservable
                    // subscribers.
                    userJsonSubject.onCompleted()
                },
                {
                    // If the token request or a subject fails, the attributes go out without a
                    // token once the page has loaded, so userJsonObservable always emits exactly once.
                    subscriptions += pageLoadedSubject.subscribe {
                        userJsonSubject.onNext(shopAttributeHandler.getJsonParameters())
                        userJsonSubject.onCompleted()
                    }
                },
            )

        subscriptions += subscription
    }

    /**
     * Builds a Unix timestamp in seconds one hour ahead, e.g. nowInMillis 1_700_000_000_000 gives
     * 1_700_000_000 + 3600 = 1_700_003_600.
     */
    private fun createOneHourLater(): Long {
        val currentTime = currentDateProvider.nowInMillis / 1000
        return currentTime + TimeUnit.HOURS.toSeconds(1)
    }

    open fun onOrderTransmitted() {}

    /**
     * An order only runs the hook and sets RESULT_OK, while a finished purchase closes the
     * activity only after the syncs settle.
     */
    internal fun createJavascriptCallback(shopWebViewActivityFinisher: ShopWebViewActivityFinisher) = ShopJavascriptCallback(
        onOrderTransmitted = {
            this.onOrderTransmitted()
            shopWebViewActivityFinisher.setResult(Activity.RESULT_OK)
        },
        onPurchaseFinished = {
            syncAllRelevantSubjects {
                shopWebViewActivityFinisher.finish()
            }
        },
    )

    /**
     * Runs four syncs as parallel child coroutines; runCatching absorbs each failure, so one
     * failed sync neither cancels the others nor skips onComplete.
     */
    private fun syncAllRelevantSubjects(onComplete: () -> Unit) {
        viewModelScope.launch {
            _loadingFlow.value = true
            joinAll(
                launch { runCatching { syncCoordinator.syncAndAwait(BundleSyncSubject::class.java) } },
                launch { runCatching { syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java) } },
                launch { runCatching { syncCoordinator.syncAndAwait(UserSettingsSyncSubject::class.java) } },
                launch { runCatching { syncCoordinator.syncAndAwait(ProSourceSyncSubject::class.java) } },
            )
            _loadingFlow.value = false
            onComplete()
        }
    }

    /**
     * Once the subject has completed, later calls to the lambda change nothing.
     */
    fun createPageLoadedCallback() = {
        pageLoadedSubject.onNext(Unit)
        pageLoadedSubject.onCompleted()
        false
    }

    fun handleConnectivityChange(
        isConnected: Boolean,
        callback: () -> Unit,
    ) {
        if (isConnected && !isConnectionDependentActionsExecuted) {
            isConnectionDependentActionsExecuted = true
            init()
            callback()
        }
    }

    /**
     * Any state report for UserPrefs counts as done, whether the sync succeeded or failed;
     * removing the listener keeps the signal to one emission.
     */
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
            syncCoordinator.removeListener(this)
            syncSubject.onNext(Unit)
            syncSubject.onCompleted()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener in case the view model is destroyed before UserPrefs reports.
        syncCoordinator.removeListener(this)
    }
}
