/*
 * Backs a Google Play subscription screen. It loads purchase options and runs a purchase, and
 * reports loading state, options, the purchase outcome and error feedback to observers through Rx
 * subjects. Work runs as coroutines in a scope on the UI dispatcher, and billing calls are moved
 * to the IO dispatcher. After a successful purchase, three sync subjects are synced in parallel
 * before success is reported. onCleared disposes billing and then cancels the scope.
 */
package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions

import android.app.Activity
import com.meldalio.architecture.viewmodel.Clearable
import com.meldalio.async.Result
import com.meldalio.async.bridge.asFlow
import com.meldalio.async.bridge.awaitRx
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.syncAndAwait
import com.meldalio.logbook.feature.purchasing.InAppBilling
import com.meldalio.logbook.feature.purchasing.PurchaseErrorFeedback
import com.meldalio.logbook.feature.purchasing.billing.PurchaseErrorSubscriptionFlowException
import com.meldalio.logbook.feature.purchasing.billing.PurchaseUpdateStatus
import com.meldalio.logbook.feature.purchasing.billing.SubscriptionFlowException
import com.meldalio.logbook.feature.purchasing.model.PurchaseModel
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import rx.Observable
import rx.subjects.PublishSubject

class GooglePlaySubscriptionsViewModel @Inject constructor(
    private val inAppBilling: InAppBilling,
    private val syncCoordinator: SyncCoordinator,
    private val dispatcherProvider: DispatcherProvider
) : Clearable {

    /**
     * PublishSubject only delivers to current subscribers, so views must subscribe before calling
     * onStart or makePurchase or they miss those emissions.
     */
    private val workInProgressSubject = PublishSubject.create<Boolean>()
    private val purchasesSubject = PublishSubject.create<Result<PurchaseModel>>()
    private val purchaseResultSubject = PublishSubject.create<Result<Unit>>()
    private val purchaseErrorFeedbackSubject = PublishSubject.create<PurchaseErrorFeedback>()

    /**
     * With SupervisorJob, one failed child coroutine does not cancel the scope or the other jobs
     * running in it.
     */
    private val viewModelScope = CoroutineScope(dispatcherProvider.ui + SupervisorJob())

    val workInProgress: Observable<Boolean> = workInProgressSubject.asObservable()
    val purchaseModels: Observable<Result<PurchaseModel>> = purchasesSubject.asObservable()
    val purchaseResult: Observable<Result<Unit>> = purchaseResultSubject.asObservable()
    val purchaseErrorFeedback: Observable<PurchaseErrorFeedback> = purchaseErrorFeedbackSubject.asObservable()

    fun onStart() {
        refreshProducts()
    }

    /**
     * Each call starts a new collection. flowOn moves only the upstream billing work to IO, so
     * onStart, onEach and catch emit on the UI dispatcher.
     */
    private fun refreshProducts() {
        inAppBilling.getPurchaseOptions()
            .asFlow()
            .flowOn(dispatcherProvider.io)
            .onStart {
                workInProgressSubject.onNext(true)
            }
            .onEach { upsellSkus ->
                workInProgressSubject.onNext(false)
                // Progress is cleared on every emitted value, so a source that emits several
                // option sets toggles it off each time.
                purchasesSubject.onNext(Result.Success(upsellSkus))
            }
            .catch { err ->
                workInProgressSubject.onNext(false)
                // catch sees errors from the billing source and from the onStart and onEach steps
                // above it. After a failure the flow ends without retrying.
                purchasesSubject.onNext(Result.Failure(err))
                Log.logNonFatalCrash(err)
                purchaseErrorFeedbackSubject.onNext(PurchaseErrorFeedback.StoreNotAvailableFeedback)
            }
            .launchIn(scope = viewModelScope)
    }

    fun makePurchase(activity: Activity, model: PurchaseModel) {
        // Progress is raised synchronously, before the coroutine starts, so the view reacts at
        // once.
        workInProgressSubject.onNext(true)

        viewModelScope.launch {
            // runCatching also captures CancellationException, which onFailure rethrows so that
            // cancellation is not reported as a failed purchase.
            runCatching {
                withContext(dispatcherProvider.io) {
                    inAppBilling.purchaseProduct(activity, model)
                        .toCompletable()
                        .awaitRx()
                }
            }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    Log.logNonFatalCrash(error)
                    workInProgressSubject.onNext(false)
                    purchaseResultSubject.onNext(Result.Failure(error))
                    purchaseErrorFeedbackSubject.onNext(
                        if (error is SubscriptionFlowException) {
                            // For example, USER_CANCELLED maps to None, so observers get a Failure
                            // result but no error message.
                            toErrorFeedback(error.status)
                        } else {
                            PurchaseErrorFeedback.StoreNotAvailableFeedback
                        }
                    )
                }
                .onSuccess {
                    // Sync failures are ignored; the purchase itself already succeeded.
                    joinAll(
                        launch { runCatching { syncCoordinator.syncAndAwait<PayorOfferingSyncSubject>() } },
                        launch { runCatching { syncCoordinator.syncAndAwait<UserSettingsSyncSubject>() } },
                        launch { runCatching { syncCoordinator.syncAndAwait<ProSourceSyncSubject>() } }
                    )

                    // This is reached only after all three sync jobs have finished, whether they
                    // succeeded or failed, so the success event comes after the refreshed data.
                    workInProgressSubject.onNext(false)
                    purchaseResultSubject.onNext(Result.Success(Unit))
                }
        }
    }

    /**
     * Billing is disposed first, then the scope is cancelled, which stops option collection and
     * any purchase still in flight.
     */
    override fun onCleared() {
        inAppBilling.dispose()
        viewModelScope.cancel()
    }

    private fun toErrorFeedback(status: PurchaseUpdateStatus) = when (status) {
        // OK is not a failure status, so it is rejected here instead of being mapped to feedback.
        PurchaseUpdateStatus.OK -> throw PurchaseErrorSubscriptionFlowException("An OK status should never be used as exception!")
        PurchaseUpdateStatus.ERROR -> PurchaseErrorFeedback.StoreNotAvailableFeedback
        PurchaseUpdateStatus.USER_CANCELLED -> PurchaseErrorFeedback.None
        PurchaseUpdateStatus.RECOVERABLE_NOW -> PurchaseErrorFeedback.RetryNowFeedback
        PurchaseUpdateStatus.RECOVERABLE_LATER -> PurchaseErrorFeedback.RetryLaterFeedback
    }
}
