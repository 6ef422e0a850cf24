/*
 * Routes a two-argument call to one of thirty bodies chosen by kind, casting p1 and p2 to whatever
 * that body needs. Some bodies build navigation intents from a context and arguments. Others
 * forward a composer and change flags to shared composable content or read the current values of
 * UI state objects into lists. A few turn value types into saveable lists or unwrap them. The
 * instance keeps no state beyond kind, and an argument of the wrong type fails with
 * ClassCastException.
 */
package app.lambdas

import android.content.Context
import androidx.compose.runtime.Composer
import animation.AnimatedValueHolder
import calendar.SettingsSource2
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.`ComposableSingletons$AgpRepresentationBgLevelsCardViewKt`
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.`ComposableSingletons$MeldaLioIntroScaffoldKt`
import com.meldalio.logbook.feature.location.navigation.LocationSettingsArgs
import com.meldalio.logbook.feature.location.navigation.LocationSettingsDestination
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.internal.CheckSignaturesAfterInspectionKt
import com.meldalio.safety.freight.internal.GetRecordedCheckpointsInSectionKt
import com.meldalio.ui.base.`ComposableSingletons$MeldaLioThemeKt`
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestinationArgs
import layout.MeasureTarget
import material.BarOffsetState
import material.ModeStateHolder
import material.ModeValue
import material.OffsetState
import app.feature.support.SelectedDateState
import node.NodeEntry
import runtime.RuntimeComposer
import saving.SaveScope
import scrolling.ListScrollState
import text.SaverDefaults
import text.Savers
import text.TaggedValue
import text.WrappedInt
import units.SimpleValue
import units.UnitMeasure
import units.UnitType

// Several small lambdas share this class; [kind] selects which body runs.
class SwitchingLambda(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The return type is Any? because the bodies return intents, lists, Booleans, numbers, Unit
     * and other values, so callers must know which kind they hold before casting the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = p1 as Context
                // Builds the intent for the display system settings screen from the given context
                // and arguments.
                DisplaySystemSettingsDestination.createIntent(context, p2 as DisplaySystemSettingsDestinationArgs)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldRun is false only when the low two bits of changed equal 2, and forceFlag
                // is the lowest bit: changed = 2 gives false and 0, while changed = 3 gives true
                // and 1.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as RuntimeComposer
                // The group is skipped when the composer declines to execute; otherwise this body
                // emits nothing and just returns Unit.
                if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    composerImpl.skipCurrentGroup()
                }
                Unit
            }
            2 -> {
                val state = p2 as SelectedDateState
                val range = state.range

                // Five values are listed in a fixed order: selected date, displayed millis, range
                // date, range source and current mode, so position alone identifies each value.
                listOf(
                    state.selectedDate(),
                    (state.displayedState.value as SettingsSource2).millis,
                    range.selectedDate,
                    range.selectedSource,
                    state.currentMode(),
                )
            }
            3 -> {
                // Kinds 3 to 6 pass p2 as an Int to one of four measurement calls on the target
                // and return its result.
                val target = p1 as MeasureTarget
                target.measureMinWidth(p2 as Int)
            }
            4 -> {
                val target = p1 as MeasureTarget
                target.measureMaxWidth(p2 as Int)
            }
            5 -> {
                val target = p1 as MeasureTarget
                target.measureMinHeight(p2 as Int)
            }
            6 -> {
                val target = p1 as MeasureTarget
                target.measureMaxHeight(p2 as Int)
            }
            7 -> {
                val holder = p2 as ModeStateHolder
                // Returns the holder's current mode cast to ModeValue; a state holding any other
                // type throws.
                holder.impl.modeState.value as ModeValue
            }
            8 -> {
                val offsetState = p2 as OffsetState
                // The order here is limit, then offset, then content offset.
                listOf(
                    offsetState.limit.floatValue,
                    offsetState.offset.floatValue,
                    offsetState.contentOffset,
                )
            }
            9 -> {
                val barState = p2 as BarOffsetState
                // Unlike kind 8, content offset comes first, then limit and offset, so lists from
                // the two kinds cannot be swapped.
                listOf(
                    barState.contentOffset,
                    barState.limit.floatValue,
                    barState.offset.floatValue,
                )
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kinds 10, 12, 13 and 14 only forward the composer and change flags to shared
                // content.
                `ComposableSingletons$AgpRepresentationBgLevelsCardViewKt`.content(composer, changed)
            }
            11 -> {
                val holder = p2 as AnimatedValueHolder
                // Reads the animatable's current value and casts it to Float.
                holder.animatable.currentValue() as Float
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                `ComposableSingletons$MeldaLioIntroScaffoldKt`.primaryContent(composer, changed)
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                `ComposableSingletons$MeldaLioIntroScaffoldKt`.tertiaryContent(composer, changed)
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                `ComposableSingletons$MeldaLioIntroScaffoldKt`.secondaryContent(composer, changed)
            }
            15 -> {
                // Kinds 15 to 18 ignore both arguments and always return true.
                true
            }
            16 -> {
                true
            }
            17 -> {
                true
            }
            18 -> {
                true
            }
            19 -> {
                val context = p1 as Context
                val args = p2 as LocationSettingsArgs
                LocationSettingsDestination.createIntent(context, args)
            }
            20 -> {
                val checkpoint = p1 as RecordedCheckpoint
                val inspectionContext = p2 as InspectionContext
                // Kinds 20 and 21 pass a recorded checkpoint and an inspection context to helper
                // functions and return their results.
                CheckSignaturesAfterInspectionKt.checkSignaturesAreCollected(checkpoint, inspectionContext)
            }
            21 -> {
                val checkpoint = p1 as RecordedCheckpoint
                val inspectionContext = p2 as InspectionContext
                GetRecordedCheckpointsInSectionKt.getSentAt(checkpoint, inspectionContext)
            }
            // Marks the entry as invalidated, ignores p2 and returns Unit.
            22 -> {
                (p1 as NodeEntry).invalidated = true
                Unit
            }
            23 -> {
                val scope = p1 as SaveScope
                val tagged = p2 as TaggedValue
                // Saves a tagged value as a two-element list: the raw value first, then the tag
                // wrapped in WrappedInt and passed through its saver with the same scope.
                arrayListOf(
                    tagged.value,
                    Savers.save(WrappedInt(tagged.tag), SaverDefaults.wrappedIntSaver, scope),
                )
            }
            24 -> {
                val wrapped = p2 as WrappedInt
                // Returns the plain int held by the wrapper.
                wrapped.value
            }
            25 -> {
                val simple = p2 as SimpleValue
                simple.value
            }
            26 -> {
                val scope = p1 as SaveScope
                val measure = p2 as UnitMeasure
                // Here the saved unit type comes first and the amount second, which is the reverse
                // of the layout in kind 23.
                arrayListOf(
                    Savers.save(UnitType(measure.type), SaverDefaults.unitTypeSaver, scope),
                    measure.amount,
                )
            }
            27 -> {
                val unitType = p2 as UnitType
                unitType.type
            }
            28 -> {
                val scrollState = p2 as ListScrollState
                // Index first, then offset, both read from their int states at the moment of the
                // call.
                listOf(
                    scrollState.position.index.intValue,
                    scrollState.position.offset.intValue,
                )
            }
            else -> {
                // Any kind not matched above, including negative values and values above 28, runs
                // the theme content.
                val composer = p1 as Composer
                val changed = p2 as Int
                `ComposableSingletons$MeldaLioThemeKt`.themeContent(composer, changed)
            }
        }
    }
}
