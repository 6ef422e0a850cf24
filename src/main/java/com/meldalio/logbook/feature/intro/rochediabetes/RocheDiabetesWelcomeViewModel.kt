/*
 * Turns the build type and the selected backend into the screen's starting state, then builds a
 * store in which every action is answered by calling one callback on the destination arguments.
 * Each reducer hands its action to `fork` and registers that callback with `immediateEffect`.
 * Every reducer returns the previous state, so the state never changes after construction. The
 * effect scope is set to the view model's scope before the reducers are registered, and `store` is
 * assigned only once `build()` has run.
 */
package com.meldalio.logbook.feature.intro.rochediabetes

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.feature.intro.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class RocheDiabetesWelcomeViewModel @Inject constructor(
    appBuildConfig: AppBuildConfig,
    backendStore: BackendStore,
    private val destinationArgsProvider: DestinationArgsProvider<RocheWelcomeBottomSheetDialogFragment.Args>,
    resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<RocheDiabetesWelcomeViewModel.Action, RocheDiabetesWelcomeViewModel.State> {

    /**
     * A getter, not a stored value, so the provider is asked again each time an effect reads the
     * arguments.
     */
    internal val args: RocheWelcomeBottomSheetDialogFragment.Args get() = destinationArgsProvider.get()

    override val store: Store<Action, State>

    init {
        val initialState = State(
            learnMoreText = resourceProvider.getMarkdown(R.string.RDRegistration_meldaLio_description),
            testAccountCreation = when (appBuildConfig.buildType) {
                BuildType.DEBUG,
                BuildType.ALPHA,
                -> when (backendStore.selectedBackend) {
                    Backend.EU_PRODUCTION,
                    Backend.US_PRODUCTION,
                    Backend.US_DEMO,
                    -> State.TestAccountCreation.EmailOnly
                    Backend.EU_STUDY_PRODUCTION ->
                        State.TestAccountCreation.DisabledWithHint
                    Backend.EU_QA,
                    Backend.US_TEST,
                    Backend.US_DEV,
                    -> State.TestAccountCreation.Enabled
                }
                BuildType.RELEASE -> State.TestAccountCreation.Disabled
            },
        )
        val builder = InternalStoreBuilder<Action, State>(initialState)
        with(builder) {
            effectScope(viewModelScope)
            // Each reducer only reacts to its own action and leaves the state unchanged otherwise.
            reducer {
                if (action is Action.SignUpWithRoche) {
                    // The value of this block is its last expression, `previousState`, which the
                    // reducer returns. The effect is only registered on the forked receiver and
                    // doesn't alter that result.
                    with(fork(action, previousState)) {
                        immediateEffect { args.onSignUpWithRoche() }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.LoginWithRoche) {
                    with(fork(action, previousState)) {
                        immediateEffect { args.onLoginWithRoche() }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.LoginWithMeldaLio) {
                    with(fork(action, previousState)) {
                        immediateEffect { args.onLoginWithMeldaLio() }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.LearnMore) {
                    with(fork(action, previousState)) {
                        immediateEffect { args.onLearnMore() }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.CreateTestAccount) {
                    with(fork(action, previousState)) {
                        // If the action arrives while the mode is Disabled, DisabledWithHint or
                        // EmailOnly, this throws IllegalStateException before any effect is
                        // registered. In that case `onCreateTestAccount` is never called.
                        check(previousState.testAccountCreation == State.TestAccountCreation.Enabled)
                        immediateEffect { args.onCreateTestAccount() }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }
        store = builder.build()
    }

    data class State(
        val learnMoreText: CharSequence,
        val testAccountCreation: TestAccountCreation,
    ) {
        /**
         * Enabled is the only value that lets the CreateTestAccount reducer go past its `check`.
         * The other values come only from the build-type and backend mapping in `init`.
         */
        enum class TestAccountCreation {
            Disabled,
            DisabledWithHint,
            Enabled,
            EmailOnly,
        }
    }

    /**
     * Each action is a singleton with no payload, and exactly one reducer above matches each one.
     */
    sealed interface Action {
        object SignUpWithRoche : Action
        object LoginWithRoche : Action
        object LoginWithMeldaLio : Action
        object LearnMore : Action
        object CreateTestAccount : Action
    }
}
