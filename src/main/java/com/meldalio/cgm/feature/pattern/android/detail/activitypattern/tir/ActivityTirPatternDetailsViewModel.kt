/*
 * Runs the activity time-in-range pattern detail screen through a state store. Once the store is
 * built, it loads the pattern for the id in the navigation args a single time and dispatches
 * PatternLoaded. That reducer fills in the title and header text, or asks to navigate back when no
 * pattern arrives. A back click calls the same onBack callback under the same effect id. The
 * headline is set once from a string resource, while the title and description stay empty until
 * loading finishes.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class ActivityTirPatternDetailsViewModel(
    viewModelScope: ViewModelScope,
    private val getPattern: GetPatternUseCase,
    private val resourceProvider: ResourceProvider,
    private val argsProvider: ComposeDestinationArgsProvider<ActivityTirPatternDetailsScreen.Args>,
) : StoreViewModel<ActivityTirPatternDetailsViewModel.Action, ActivityTirPatternDetailsViewModel.State> {
    /**
     * A getter, so each use asks the provider again instead of keeping a copy.
     */
    private val args: ActivityTirPatternDetailsScreen.Args get() = argsProvider.get()

    interface Action {
        data class PatternLoaded(val pattern: Pattern?) : Action

        data object BackClicked : Action
    }

    data class State(
        val title: String = "",
        val headline: String,
        val headerDescription: String = "",
    )

    /**
     * Built on first access; the load started in doAfterBuild dispatches into this same store
     * after building completes.
     */
    override val store: Store<Action, State> by lazy {
        InternalStoreBuilder<Action, State>(
            State(headline = resourceProvider.getString(R.string.CGM_patternsActivityTimeInRange_title)),
        ).apply {
            effectScope(viewModelScope)

            doAfterBuild {
                requireEffectScope().launch {
                    // first() takes only the first emission, so later changes to the pattern do
                    // not reach the state.
                    val pattern = getPattern(args.patternId).first()
                    store.dispatch(Action.PatternLoaded(pattern))
                }
            }

            reducerFor<Action.BackClicked> {
                singleEffect(NAVIGATE_BACK_EFFECT_ID) {
                    args.onBack()
                }
                // The state is unchanged; leaving the screen happens only through the effect.
                previousState
            }

            reducerFor<Action.PatternLoaded> {
                val pattern = action.pattern
                // A pattern that could not be loaded closes the screen.
                if (pattern == null) {
                    queuedEffect(NAVIGATE_BACK_EFFECT_ID) {
                        args.onBack()
                    }
                    previousState
                } else {
                    previousState.copy(
                        title = pattern.title.toString(),
                        headerDescription = buildHeaderDescription(pattern.isCurrent)
                            .toString(),
                    )
                }
            }
        }.build()
    }

    /**
     * For a current pattern the result is just the subject text; otherwise it is the subject, a
     * space, and the no-longer-detected text, for example "S" and "N" give "S N".
     */
    private fun buildHeaderDescription(isCurrent: Boolean): CharSequence {
        val subject = resourceProvider.getString(R.string.CGM_patternsActivityTimeInRange_subject)
        return buildString {
            append(subject)
            if (!isCurrent) {
                // With an empty subject no separator is added, so the text does not start with a
                // space.
                if (isNotEmpty()) {
                    append(" ")
                }
                append(resourceProvider.getString(R.string.CGM_patternsDetail_noLongerDetected))
            }
        }
    }

    companion object {
        private const val NAVIGATE_BACK_EFFECT_ID = "navigate-back"
    }
}
