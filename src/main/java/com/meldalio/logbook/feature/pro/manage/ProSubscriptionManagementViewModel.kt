/*
 * Drives the Pro subscription management screen through a state store. Each Pro store emission,
 * plus one initial dispatch, triggers LoadData, which rebuilds the screen state from the
 * highest-priority active subscription. retrieveState picks what to show for each subscription
 * source, getPlanName supplies the label resource, and instantToLocalDate with the formatter turns
 * the end instant into display text. When there is no active subscription, or its source is not
 * handled, the reducer keeps the old state and navigates back. ShowOptionsClick leaves state
 * untouched and only calls the purchase callback.
 */
package com.meldalio.logbook.feature.pro.manage

import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.feature.pro.purchasing.IsJapanUserCountryUseCase
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class ProSubscriptionManagementViewModel(
    private val argsProvider: DestinationArgsProvider<ProSubscriptionManagementFragment.Args>,
    private val proStore: ProStore,
    private val localDateFormatter: LocalDateFormatter,
    viewModelScope: ViewModelScope,
    isJapanUserCountryUseCase: IsJapanUserCountryUseCase
) : StoreViewModel<ProSubscriptionManagementViewModel.Action, ProSubscriptionManagementViewModel.State> {

    /**
     * The getter reads from the provider on every access instead of caching, so each effect uses
     * whatever args the provider returns when that effect runs.
     */
    val args: ProSubscriptionManagementFragment.Args
        get() = argsProvider.get()

    sealed interface Action {
        data object LoadData : Action
        data object ShowOptionsClick : Action
    }

    /**
     * The defaults describe an empty screen: no date, nothing visible, and resource id 0.
     */
    data class State(
        // string representation of the date when the current subscription ends
        val endOfSubscription: String? = null,

        val howToStayProVisibility: Boolean = false,

        // string resource id representing the source of the subscription
        @StringRes
        val subscriptionPlanStringRes: Int = 0,

        val showOptionsButtonVisibility: Boolean = false,

        val isJapanCountryCode: Boolean = false,
    )

    /**
     * Both reducers test the action type, so an action changes state in at most one of them; the
     * other reducer returns previousState unchanged.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        /**
         * The emitted value is ignored because retrieveState reads proStore.state.value itself at
         * reduce time.
         */
        dispatchAll(proStore.state.map { _ -> Action.LoadData })
        reducer {
            if (action is Action.LoadData) {
                val scope = fork(action, previousState)
                // without an active subscription there is nothing to manage, so leave the screen
                val newState = retrieveState() ?: run {
                    // Back navigation runs as an effect, not inside the reducer, and the unchanged
                    // previous state is returned so the screen keeps its last content.
                    scope.immediateEffect { args.onBack() }
                    scope.previousState
                }
                // The Japan flag is recomputed on every load, even when the previous state is kept
                // before leaving.
                newState.copy(
                    isJapanCountryCode = isJapanUserCountryUseCase(),
                )
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.ShowOptionsClick) {
                val scope = fork(action, previousState)
                // Opening the options is only a side effect, and the returned state is the same as
                // before.
                scope.immediateEffect {
                    args.onPurchase()
                }
                scope.previousState
            } else {
                previousState
            }
        }
        /**
         * Loads once when the store is built, whether or not the Pro store has emitted yet.
         */
        dispatchInitial(
            Action.LoadData
        )
    }.build()

    /**
     * Several device-connected sources share one label. Any source not listed yields 0, the same
     * as State's default.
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
     * Round-trips through epoch milliseconds, which drops sub-millisecond precision, then takes
     * the calendar day in the device's default zone. For example, an instant at 23:30 UTC becomes
     * the next day on a device at UTC+1. A null input gives null.
     */
    private fun instantToLocalDate(instant: Instant?): LocalDate? = instant?.let {
        Instant.ofEpochMilli(it.toEpochMilli())
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }

    private fun retrieveState(): State? {
        val currentSubscription =
            proStore.state.value.activeSubscriptions.maxByOrNull { it.priority } ?: return null
        return when (currentSubscription.source) {

            // These sources get a plan label only, with no end date and no stay-Pro hint.
            ProSource.RDCP_USER_ASSOCIATION,
            ProSource.RDAC_HCC_DATA_SHARING,
            ProSource.DEMO_ACCOUNT -> State(
                subscriptionPlanStringRes = currentSubscription.source.getPlanName(),
            )

            // These sources show the label and the how-to-stay-Pro hint, but no end date.
            ProSource.SENSEONICS_CONNECTED,
            ProSource.LOG_ENTRY_VERIFIED_SCALE,
            ProSource.LOG_ENTRY_VERIFIED_PUMP,
            ProSource.LOG_ENTRY_VERIFIED_BPM,
            ProSource.LOG_ENTRY_VERIFIED_METER,
            ProSource.LOG_ENTRY_VERIFIED_PEN,
            ProSource.CONFIDENCE_CGM_CONNECTED -> State(
                howToStayProVisibility = true,
                subscriptionPlanStringRes = currentSubscription.source.getPlanName(),
            )

            // These sources show an end date, which stays null when extendedTo is null.
            ProSource.SUPPORT_AGENT,
            ProSource.PRO_VOUCHER_REDEEMED,
            ProSource.CHALLENGE_COMPLETED,
            ProSource.PROGRESS_COMPLETED,
            ProSource.TRIAL -> State(
                endOfSubscription = instantToLocalDate(currentSubscription.extendedTo)
                    ?.let { localDateFormatter.format(it) },
                subscriptionPlanStringRes = currentSubscription.source.getPlanName(),
            )

            else -> null
        }
    }
}
