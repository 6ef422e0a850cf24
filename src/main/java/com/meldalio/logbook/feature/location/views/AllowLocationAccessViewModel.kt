/*
 * Turns the three screen actions into side effects while the store state stays Unit. Allowing or
 * skipping location access records the choice in AllowLocationAccessStore and then calls the
 * matching callback from the destination args. Closing calls onClose without touching the store.
 * Each action has its own reducer, and a reducer returns previousState unchanged for any action it
 * does not handle.
 */
package com.meldalio.logbook.feature.location.views

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.location.store.AllowLocationAccessStore

class AllowLocationAccessViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: ComposeDestinationArgsProvider<AllowLocationAccessScreen.Args>,
    private val allowLocationAccessStore: AllowLocationAccessStore,
) : StoreViewModel<AllowLocationAccessViewModel.Action, Unit> {
    /**
     * Custom getter, so the provider is queried on every use and effects see the args current when
     * they run.
     */
    private val args get() = argsProvider.get()

    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {
        effectScope(viewModelScope)
        reducer {
            if (action is Action.AllowLocationAccess) {
                // Allow and skip share the EFFECT_EXIT_VIA_CALLBACK key. The store call finishes
                // before the callback, so the choice is recorded before exit.
                fork(action, previousState).singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                    allowLocationAccessStore.allowLocationAccess()
                    args.onAllowLocationAccess()
                }
                Unit
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.EnterLocationManually) {
                fork(action, previousState).singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
                    allowLocationAccessStore.skipLocationAccess()
                    args.onSkip()
                }
                Unit
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.Close) {
                // Registered as an immediate effect with no key, and it records neither allow nor
                // skip.
                fork(action, previousState).immediateEffect {
                    args.onClose()
                }
                Unit
            } else {
                previousState
            }
        }
    }.build()

    sealed interface Action {
        object AllowLocationAccess : Action
        object EnterLocationManually : Action
        object Close : Action
    }

    private companion object {
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"
    }
}
