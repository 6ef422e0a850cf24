/*
 * Describes the user's highest-priority active Pro subscription for the activity screen. Every
 * proStore emission, and the initial action, dispatch LoadData, whose reducer rebuilds State from
 * the store's current value. The subscription's source picks the plan string and either the end
 * date or the how-to-stay-pro flag. When no State can be made, the state stays as it was and
 * NoSupportedProSourceLoaded is emitted. A second reducer answers ShowOptionsClick by opening the
 * purchase screen, and both reducers pass any other action through unchanged.
 */
package com.meldalio.logbook.feature.subscriptionmanagement

import androidx.annotation.StringRes
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.PurchaseNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.LocalDateFormatter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.map

/**
 * The activity screen of the user's Pro subscription: the plan it comes from, its end date and
 * whether it can be extended. The rules per Pro source are those of the fragment screen's
 * ProSubscriptionManagementViewModel; this screen has no navigation args, so a missing supported
 * subscription is reported as an effect, and the options button opens the purchase flow.
 */
class SubscriptionManagementViewModel(
    viewModelScope: ViewModelScope,
    private val proStore: ProStore,
    private val localDateFormatter: LocalDateFormatter,
    private val purchaseNavigator: PurchaseNavigator,
) : ExternalEffectStoreViewModel<
    SubscriptionManagementViewModel.Action,
    SubscriptionManagementViewModel.State,
    SubscriptionManagementViewModel.ExternalEffect,
    > {

    sealed interface Action {
        data object LoadData : Action
        data object ShowOptionsClick : Action
    }

    /**
     * The defaults are what retrieveState leaves out for a given source: no end date, a hidden
     * how-to-stay-pro text and plan resource 0, which is not a valid Android resource id.
     */
    data class State(
        val endOfSubscription: String? = null,
        val howToStayProVisibility: Boolean = false,
        @StringRes
        val subscriptionPlanStringRes: Int = 0,
        val showOptionsButtonVisibility: Boolean = false,
    )

    sealed interface ExternalEffect {
        data object NoSupportedProSourceLoaded : ExternalEffect
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)
            // Every pro store emission reloads from the store's current value.
            dispatchAll(proStore.state.map { Action.LoadData })
            reducer {
                if (action is Action.LoadData) {
                    with(fork(action, previousState)) {
                        // A null result keeps the previous state. If the source changes to one
                        // this screen does not describe, the last plan stays shown alongside the
                        // effect.
                        retrieveState() ?: run {
                            externalEffect(ExternalEffect.NoSupportedProSourceLoaded)
                            previousState
                        }
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ShowOptionsClick) {
                    with(fork(action, previousState)) {
                        // Navigation happens right away from the reducer through
                        // purchaseNavigator, and State is not changed.
                        immediateEffect {
                            purchaseNavigator.goToPurchaseScreen(PaymentSource.SubscriptionManagement)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            dispatchInitial(Action.LoadData)
        }.build()

    /**
     * Any source without a branch maps to 0. RDAC_HCC_DATA_SHARING is one of them, so
     * retrieveState builds its State with the same 0 as the default. The connected-device and
     * verified-entry sources all share one plan string.
     */
    private fun ProSource.getPlanName() = when (this) {
        ProSource.DEMO_ACCOUNT -> R.string.demo
        ProSource.RDCP_USER_ASSOCIATION -> R.string.rdcp_service_title
        ProSource.SENSEONICS_CONNECTED,
        ProSource.LOG_ENTRY_VERIFIED_SCALE,
        ProSource.LOG_ENTRY_VERIFIED_PUMP,
        ProSource.LOG_ENTRY_VERIFIED_BPM,
        ProSource.LOG_ENTRY_VERIFIED_METER,
        ProSource.LOG_ENTRY_VERIFIED_PEN,
        ProSource.CONFIDENCE_CGM_CONNECTED -> R.string.connectedDevice
        ProSource.SUPPORT_AGENT -> R.string.unlockedViaSupport
        ProSource.PRO_VOUCHER_REDEEMED -> R.string.voucher
        ProSource.CHALLENGE_COMPLETED -> R.string.completedChallenge
        ProSource.PROGRESS_COMPLETED -> R.string.completedProgress
        ProSource.TRIAL -> R.string.scannerTrialModeBadge
        else -> 0
    }

    /**
     * Uses the device's current time zone, so the same instant can give a different date in
     * another zone. A null instant gives null, which becomes a null end date in retrieveState.
     */
    private fun instantToLocalDate(instant: Instant?): LocalDate? =
        instant?.atZone(ZoneId.systemDefault())?.toLocalDate()

    /**
     * Null when there is no active subscription or its source is none this screen describes.
     */
    private fun retrieveState(): State? {
        // maxByOrNull picks the subscription with the highest priority and, on a tie, the first of
        // them. An empty list gives null, so retrieveState returns null and the caller emits the
        // effect.
        val currentSubscription =
            proStore.state.value.activeSubscriptions.maxByOrNull { it.priority } ?: return null
        val source = currentSubscription.source
        return when (source) {
            ProSource.RDCP_USER_ASSOCIATION,
            ProSource.RDAC_HCC_DATA_SHARING,
            ProSource.DEMO_ACCOUNT -> State(subscriptionPlanStringRes = source.getPlanName())

            // These sources get no end date here. The screen shows how to stay pro instead.
            ProSource.SENSEONICS_CONNECTED,
            ProSource.LOG_ENTRY_VERIFIED_SCALE,
            ProSource.LOG_ENTRY_VERIFIED_PUMP,
            ProSource.LOG_ENTRY_VERIFIED_BPM,
            ProSource.LOG_ENTRY_VERIFIED_METER,
            ProSource.LOG_ENTRY_VERIFIED_PEN,
            ProSource.CONFIDENCE_CGM_CONNECTED -> State(
                howToStayProVisibility = true,
                subscriptionPlanStringRes = source.getPlanName(),
            )

            // For these sources the end date is formatted from extendedTo. When extendedTo is
            // null, the state carries only the plan.
            ProSource.SUPPORT_AGENT,
            ProSource.PRO_VOUCHER_REDEEMED,
            ProSource.CHALLENGE_COMPLETED,
            ProSource.PROGRESS_COMPLETED,
            ProSource.TRIAL -> State(
                endOfSubscription = instantToLocalDate(currentSubscription.extendedTo)
                    ?.let { localDateFormatter.format(it) },
                subscriptionPlanStringRes = source.getPlanName(),
            )

            else -> null
        }
    }
}
