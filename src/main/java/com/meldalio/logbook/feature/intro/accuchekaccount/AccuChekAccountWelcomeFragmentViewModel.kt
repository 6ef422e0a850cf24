package com.meldalio.logbook.feature.intro.accuchekaccount

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.R
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase
import com.meldalio.resources.tools.ResourceProvider

/**
 * View model of AccuChekAccountWelcomeBottomSheetDialogFragment (the sheet's view generation; the built
 * AccuChekAccountWelcomeViewModel serves the Compose sheet and has no state). Each choice runs the matching
 * callback of the fragment's Args. The learn-more text is the sheet's string; test e-mail generation is offered
 * in DEBUG and ALPHA builds, as on the welcome screen; the Accu-Chek branded views show as on the Compose sheet,
 * which always shows its logo.
 */
internal class AccuChekAccountWelcomeFragmentViewModel(
    buildType: BuildType,
    resourceProvider: ResourceProvider,
    private val generateEmailAndCopyToClipboard: GenerateEmailAndCopyToClipboardUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<AccuChekAccountWelcomeBottomSheetDialogFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<AccuChekAccountWelcomeFragmentViewModel.Action, AccuChekAccountWelcomeFragmentViewModel.State> {

    private val args get() = destinationArgsProvider.get()

    override val store: Store<Action, State> = buildStore(
        initialState = State(
            learnMoreText = resourceProvider.getMarkdown(R.string.ACAWelcomeSheetLearnMore),
            testAccountCreation = when (buildType) {
                BuildType.DEBUG, BuildType.ALPHA -> State.TestAccountCreation.EmailOnly
                BuildType.RELEASE -> State.TestAccountCreation.Disabled
            },
            showAccuChekBrandedViews = true,
        ),
    ) {
        effectScope(viewModelScope)

        reducerFor<Action.SignUpWithAccuChekAccount> {
            immediateEffect { args.onSignUpWithAccuChekAccount() }
            previousState
        }
        reducerFor<Action.LoginWithAccuChekAccount> {
            immediateEffect { args.onLoginWithAccuChekAccount() }
            previousState
        }
        reducerFor<Action.LoginWithMeldaLio> {
            immediateEffect { args.onLoginWithMeldaLio() }
            previousState
        }
        reducerFor<Action.LearnMore> {
            immediateEffect { args.onLearnMore() }
            previousState
        }
        reducerFor<Action.Dismiss> {
            immediateEffect { args.onDismissed() }
            previousState
        }
        reducerFor<Action.GenerateEmail> {
            // the dialog hands in the initials; the address is made from them and copied
            generateEmailAndCopyToClipboard(action.email)
            previousState
        }
    }

    data class State(
        val learnMoreText: CharSequence,
        val testAccountCreation: TestAccountCreation,
        val showAccuChekBrandedViews: Boolean,
    ) {
        enum class TestAccountCreation {
            Disabled,
            EmailOnly,
        }
    }

    sealed interface Action {
        data object SignUpWithAccuChekAccount : Action
        data object LoginWithAccuChekAccount : Action
        data object LoginWithMeldaLio : Action
        data object LearnMore : Action
        data object Dismiss : Action
        data class GenerateEmail(val email: String) : Action
    }
}
