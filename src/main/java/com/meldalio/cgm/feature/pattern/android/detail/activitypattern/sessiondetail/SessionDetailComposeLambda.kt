/*
 * Bundles many unrelated composable and callback bodies into one Function3 object. Each instance
 * stores a case number and up to three captured values, and invoke casts those values and its
 * three call arguments to the types the chosen case needs before handing them on. Most cases pass
 * a scope, a Composer and a changed-flag Int to a content function. Case 11 instead passes an Int,
 * an Intent and navigation args to EditEntryCoordinator.handleResult, while cases 14 and 15 draw
 * inline. The case number and the captured values must agree, or a cast throws ClassCastException.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import android.content.Intent
import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import c2.ThemeHolder
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel
import com.meldalio.logbook.feature.agponboarding.scaffoldContent
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailBottomSheetDialogFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailViewModel
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.dateFilterContent
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel
import com.meldalio.logbook.feature.fieldsafetynotice.full.renderContent
import com.meldalio.logbook.feature.location.views.EditLocationViewContent
import com.meldalio.logbook.feature.location.views.EditLocationViewModel
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.buttonsContent
import com.meldalio.logbook.feature.simplifiedsettings.page.invokePageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.sensorButtonsContent
import com.meldalio.logbook.feature.simplifiedsettings.simplifiedSettingsScaffoldContent
import com.meldalio.logbook.feature.testsection.buildQuickFilterRow
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel
import com.meldalio.logbook.feature.testsection.enabledfeatures.enabledFeaturesScaffoldContent
import com.meldalio.logbook.features.editentry.CaseDispatchFunction2
import com.meldalio.logbook.features.editentry.EditEntryCoordinator
import com.meldalio.ui.base.component.MeldaLioSheetState
import com.meldalio.ui.base.component.sheetTopBar
import com.meldalio.ui.components.toolbar.compose.ToolbarViewComposeMenuItems
import com.meldalio.ui.components.toolbar.compose.toolbarMenuContent
import com.meldalio.ui.components.web.MeldaLioWebView
import app.feature.support.FieldColors
import app.feature.support.SettingsPagerState
import app.feature.support.TextFieldDecorations
import f0.AnimationHost
import app.compat.DatePickerDialogs
import h0.ChipRowScope
import h0.ColumnScopeContent
import h0.ContentScope
import h0.DialogScope
import h0.Paddings
import h1.ComposerHandle
import h1.MutableStateHolder
import hy.TaskScope
import j0.ListState
import java.time.LocalDate
import java.time.ZonedDateTime
import m3.InputDefaults
import m3.TextFieldValueHolder
import r1.ComposableBlocks

/**
 * Three-argument composable callback shared by several screens; [caseIndex] selects which
 * content is rendered with the captured [first], [second] and [third] values.
 */
class SessionDetailComposeLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds case 15 with the headline as first, the colors as second and the title as third,
     * which is the layout the case-15 branch reads back.
     */
    constructor(third: String, first: String, colors: DatePickerColors) : this(15, first, colors, third)

    /**
     * Builds case 9 with the list as first, the callback as second and the String as third.
     */
    constructor(items: List<*>, third: String, second: Function1) : this(9, items, second, third)

    /**
     * What p1 to p3 mean depends on the case, and a wrong runtime type in a captured or passed
     * value fails at its cast rather than being skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any caseIndex not matched below, including negative values or values above 15, falls
        // into the final branch and is handled as date filter content.
        when (caseIndex) {
            // first is cast to a nullable Int, so a null captured value passes through, while the
            // casts to non-null types fail on null.
            0 -> return sessionDetailItemContent(
                first as Int?, second as ActivitySessionDetailViewModel.State,
                third as String, p1 as j0.ContentScope, p2 as Composer, p3 as Int,
            )
            1 -> return scaffoldContent(
                first as AgpOnboardingViewModel.State, second as Function1, third as Function3,
                p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            2 -> return DataPointDetailBottomSheetDialogFragment.sheetContent(
                first as DataPointDetailViewModel.State,
                second as DataPointDetailBottomSheetDialogFragment, third as MutableStateHolder,
                p1 as ColumnScopeContent, p2 as Composer, p3 as Int,
            )
            3 -> return renderContent(
                first as MeldaLioWebView, second as FullFieldSafetyNoticeViewModel.State,
                third as Function1, p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            4 -> return EditLocationViewContent(
                first as ListState, second as EditLocationViewModel.State, third as Function1,
                p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            5 -> return simplifiedSettingsScaffoldContent(
                first as SimplifiedSettingsViewModel.State, second as SettingsPagerState,
                third as Function1, p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            6 -> return invokePageContent(
                first as BgMeterAndCgmSensorPageViewModel.State, second as Function1,
                third as Function1, p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            7 -> return buttonsContent(
                first as Modifier, second as BgMeterPageViewModel.State, third as Function1,
                p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            8 -> return sensorButtonsContent(
                first as Modifier, second as CgmSensorPageViewModel.State, third as Function1,
                p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            // The argument order differs from the storage order: third (the String) is passed
            // before second (the callback).
            9 -> return buildQuickFilterRow(
                first as List<*>, third as String, second as Function1,
                p1 as ChipRowScope, p2 as Composer, p3 as Int,
            )
            10 -> return enabledFeaturesScaffoldContent(
                first as EnabledFeaturesSearchViewModel.State, second as ThemeHolder,
                third as Function1, p1 as ContentScope, p2 as Composer, p3 as Int,
            )
            // Here p1, p2 and p3 are an Int, an Intent and navigation args rather than a scope,
            // Composer and flags, and the two captured Function0 values go to handleResult.
            11 -> return EditEntryCoordinator.handleResult(
                first as EditEntryCoordinator, second as Function0, third as Function0,
                p1 as Int, p2 as Intent, p3 as EmptyDestinationArgs,
            )
            12 -> return sheetTopBar(
                first as TaskScope, second as MeldaLioSheetState, third as MutableStateHolder,
                p1 as DialogScope, p2 as Composer, p3 as Int,
            )
            13 -> return toolbarMenuContent(
                first as ToolbarViewComposeMenuItems, second as Function1, third as MutableStateHolder,
                p1 as ColumnScopeContent, p2 as Composer, p3 as Int,
            )
            14 -> {
                val textFieldValue = first as TextFieldValueHolder
                val animationHost = second as AnimationHost
                val colors = third as FieldColors
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // When bits 1 and 2 (mask 6) are both clear, the composer is asked about
                // innerTextField and the answer is merged in as 4 if it reports a change,
                // otherwise 2. For example, p3 = 0 with no reported change gives changedFlags = 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as ComposerHandle).changed(innerTextField)) 4 else 2)
                }
                // The body becomes skippable only when the masked flags equal 18. For example, p3
                // = 16 with no reported change gives 18, and 18 and 0x13 = 18, so shouldRun is
                // false. By contrast, p3 = 0 gives 2, so shouldRun is true.
                val shouldRun = (changedFlags and 0x13) != 18
                val composerHandle = composer as ComposerHandle
                // Bit 0 of the flags goes along with shouldRun, and when shouldExecute returns
                // false the branch calls skipToGroupEnd instead of drawing the decoration box.
                if (composerHandle.shouldExecute(changedFlags and 1, shouldRun)) {
                    val text = textFieldValue.annotatedString.text
                    val padding = 0f
                    val contentPadding = Paddings(padding, padding, padding, padding)
                    // The container block comes from ComposableBlocks.remember under a fixed key,
                    // built as CaseDispatchFunction2 case 24 capturing animationHost and colors.
                    val container = ComposableBlocks.remember(
                        769667466, CaseDispatchFunction2(24, animationHost, colors), composer,
                    )
                    // The caller's flag bits 1 to 3 are shifted up by three into bits 4 to 6 and
                    // merged with fixed bits. For example, changedFlags = 4 contributes 32.
                    TextFieldDecorations.decorationBox(
                        text, innerTextField, true, true, InputDefaults.DEFAULT, animationHost, false,
                        null, null, null, null, null, colors, contentPadding, container,
                        composer, ((changedFlags shl 3) and 0x70) or 0x36d80, 14352384, 16320,
                    )
                } else {
                    composerHandle.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // p1 is unused in this branch, so only the captured strings and colors plus the
                // composer and flags matter.
                val title = third as String
                val headline = first as String
                val colors = second as DatePickerColors
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Unlike case 14, the flags are used as passed, with no composer check. For
                // example, p3 = 16 gives 16 and 0x11 = 16, so shouldRun is false, while p3 = 17
                // gives 17 and shouldRun is true.
                val shouldRun = (changedFlags and 0x11) != 16
                val composerHandle = composer as ComposerHandle
                if (composerHandle.shouldExecute(changedFlags and 1, shouldRun)) {
                    DatePickerDialogs.headline(title, headline, colors, null, composer, 0)
                } else {
                    composerHandle.skipToGroupEnd()
                }
                return Unit
            }
            else -> return dateFilterContent(
                first as ZonedDateTime, second as Function1, third as Function0,
                p1 as LocalDate, p2 as Composer, p3 as Int,
            )
        }
    }
}
