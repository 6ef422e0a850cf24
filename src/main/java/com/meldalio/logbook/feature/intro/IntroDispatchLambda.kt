/*
 * Implements one (Any?) -> Any? function whose behaviour is fixed by the integer origin, so a
 * single class can serve as eight different callbacks. Each branch casts its three bound arguments
 * and the incoming event to the types that branch expects. It then either forwards them to a
 * static helper (bottom-sheet tracking, pen result handling, onboarding setup, the clinical-trial
 * test section) or builds Compose semantics or modifier values itself. The bound values are
 * read-only, so the same instance can be invoked any number of times. If origin and the argument
 * types do not match, the failure is a ClassCastException at call time, not at construction.
 */
package com.meldalio.logbook.feature.intro

import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.hoverable.EnabledClickElement
import b2.ClipModifiers
import com.meldalio.cgm.feature.pattern.android.onboarding.PatternOnboardingArgsFactory
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.logbook.feature.testsection.pen.ObjectSwitchThunk
import com.meldalio.logbook.integration.pen.navigation.PenMainArgs
import com.meldalio.logbook.integration.pen.navigation.PenUiCoordinator
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import app.picker.ActionState
import app.picker.ActionThunk
import ui.draw.ShapeSpec
import e3.LabeledAction
import e3.SemanticsActionKeys
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import braze.tasks.IndexedCallback
import kotlinx.coroutines.CoroutineScope
import m0.SaveClickListener
import m0.ScreenScope
import q4.CollectionsHelper

// One function object shared by several lambdas; origin selects which body runs.
class IntroDispatchLambda(

    // region Bound Arguments
    private val boundArgument1: Any?,
    private val boundArgument2: Boolean,
    private val boundArgument3: Any?,
    // endregion

    private val origin: Int
) : (Any?) -> Any? {

    /**
     * Takes the Boolean first and only reorders the arguments into the primary constructor, so
     * both forms build identical instances.
     */
    constructor(
        boundArgument2: Boolean,
        boundArgument1: Any?,
        boundArgument3: Any?,
        origin: Int
    ) : this(boundArgument1, boundArgument2, boundArgument3, origin)

    /**
     * The type event must have depends on origin: a Map for 0, a Boolean for 1 and 6, a
     * SemanticsPropertyReceiver for 2 and 4, a Modifier for 3, an OnboardingBuilder for 5, and
     * SingleChoiceDialogData for every other value, including negative ones.
     */
    override fun invoke(event: Any?): Any? {
        when (origin) {
            0 -> {
                // A bare cast like this only smart-casts the private val for the call below; a
                // wrong type throws here before the helper runs.
                boundArgument1 as String
                boundArgument3 as Track.BottomSheetAction
                return Track.putBottomSheetActionAttributes(boundArgument2, boundArgument1, boundArgument3, event as Map<String, Any?>)
            }
            1 -> {
                boundArgument1 as PenMainArgs.FixPenEntryArgs
                boundArgument3 as PenUiCoordinator
                return PenUiCoordinator.onMergeOrUpdateResult(boundArgument1, boundArgument2, boundArgument3, event as Boolean)
            }
            2 -> {
                boundArgument1 as String
                val method = boundArgument3 as ActionState
                val semanticsPropertyReceiver = event as SemanticsPropertyReceiver
                // The role is set only when boundArgument2 is true; otherwise the receiver gets no
                // role from this branch.
                if (boundArgument2) {
                    SemanticsActions.setRole(0, semanticsPropertyReceiver)
                }
                val onClickAction = ObjectSwitchThunk(method, 26)
                // The click action carries a null label and runs the ActionState through the
                // ObjectSwitchThunk wrapper.
                semanticsPropertyReceiver.set(SemanticsActionKeys.OnClick, LabeledAction(null, onClickAction))
                // The String in boundArgument1 becomes the content description, set after the
                // click action.
                SemanticsActions.setContentDescription(semanticsPropertyReceiver, boundArgument1)
                // Returns Unit because the branch works by mutating the receiver in place.
                return Unit
            }
            3 -> {
                boundArgument1 as ShapeSpec
                boundArgument3 as () -> Any?
                val modifier = event as Modifier
                // The clip is applied first, so the click element appended next sits after the
                // clip in the modifier chain.
                val clippedModifier = ClipModifiers.clip(modifier, boundArgument1)
                // boundArgument2 and the callback boundArgument3, wrapped in ActionThunk, both go
                // into the click element appended to the clipped modifier.
                return CollectionsHelper.append(
                    clippedModifier,
                    EnabledClickElement(boundArgument2, IndexedCallback(8), ActionThunk(2, boundArgument3))
                )
            }
            4 -> {
                boundArgument1 as ScreenScope
                boundArgument3 as CoroutineScope
                val semanticsPropertyReceiver = event as SemanticsPropertyReceiver
                // Registers exactly two actions either way: PageUp and PageDown when
                // boundArgument2 is true, PageLeft and PageRight when it is false. Each listener
                // shares the same CoroutineScope and ScreenScope.
                if (boundArgument2) {
                    semanticsPropertyReceiver.set(
                        SemanticsActionKeys.PageUp,
                        LabeledAction(null, SaveClickListener(boundArgument3, boundArgument1, 0))
                    )
                    semanticsPropertyReceiver.set(
                        SemanticsActionKeys.PageDown,
                        LabeledAction(null, SaveClickListener(boundArgument3, boundArgument1, 1))
                    )
                } else {
                    semanticsPropertyReceiver.set(
                        SemanticsActionKeys.PageLeft,
                        LabeledAction(null, SaveClickListener(boundArgument3, boundArgument1, 2))
                    )
                    semanticsPropertyReceiver.set(
                        SemanticsActionKeys.PageRight,
                        LabeledAction(null, SaveClickListener(boundArgument3, boundArgument1, 3))
                    )
                }
                return Unit
            }
            5 -> {
                boundArgument1 as () -> Unit
                boundArgument3 as () -> Unit
                val onboardingBuilder = event as OnboardingBuilder
                return PatternOnboardingArgsFactory.configureOnboarding(boundArgument2, boundArgument1, boundArgument3, onboardingBuilder)
            }
            6 -> {
                boundArgument1 as IsClinicalTrialBuildUseCase
                boundArgument3 as Fragment
                return ClinicalTrialTestSection.onClinicalTrialChanged(boundArgument1, boundArgument2, boundArgument3, event as Boolean)
            }
            else -> {
                boundArgument1 as List<*>
                boundArgument3 as (Any?) -> Any?
                val singleChoiceDialogData = event as SingleChoiceDialogData
                return ClinicalTrialTestSection.configureChoiceDialog(boundArgument1, boundArgument2, boundArgument3, singleChoiceDialogData)
            }
        }
    }
}
