/*
 * Turns one integer, fixed at construction, into a choice among 29 numbered behaviours plus a
 * fallback, so a single Function3 class can stand in for many three-argument lambdas. Each call to
 * invoke casts its three untyped arguments to the types the chosen case expects, so a caller must
 * pass exactly those types or the cast throws. Most cases forward a scope, the Composer and an Int
 * of change flags to a composable content function. Others forward settings results, emit path
 * points, measure and place a child, or emit an AM or PM label. The class holds no state besides
 * inner.
 */
package com.meldalio.ui.base.component

import android.content.Intent
import androidx.compose.runtime.Composer
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.`ComposableSingletons$MeldaLioIntroScaffoldKt`
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestinationArgs
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestinationArgs
import app.feature.support.b8_2
import app.feature.support.x9_2
import h0.i2_2
import h0.r2_2
import java.time.LocalTime
import ku.e0_2
import u2.c2_2
import androidx.compose.ui.layout.Placeable
import u2.x0_2
import androidx.compose.ui.layout.Measurable

/**
 * inner is read on every invoke and never changes, so one instance always takes the same branch;
 * any value outside 0 to 28, negative ones included, falls through to the intro scaffold content.
 */
class ComposeLambdaSwitch(
    val inner: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (inner) {
        0 -> `ComposableSingletons$MeldaLioInputTextKt`.inputTextContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)

        1 -> `ComposableSingletons$MeldaLioListItemSectionKt`.listItemSectionsContent(
            p1 as MeldaLioListItemSectionsScope,
            p2 as Composer,
            p3 as Int,
        )

        2 -> `ComposableSingletons$MeldaLioNavigationBarKt`.navigationBarContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        3 -> `ComposableSingletons$MeldaLioPinKt`.pinContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        4 -> `ComposableSingletons$MeldaLioProgressIndicatorKt`.progressIndicatorContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        5 -> `ComposableSingletons$MeldaLioRadioButtonKt`.radioButtonContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        6 -> `ComposableSingletons$MeldaLioScaffoldKt`.scaffoldContent(
            p1 as r2_2,
            p2 as Composer,
            p3 as Int,
        )

        7 -> `ComposableSingletons$MeldaLioSliderKt`.firstSliderContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        8 -> `ComposableSingletons$MeldaLioSliderKt`.secondSliderContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        9 -> `ComposableSingletons$MeldaLioStepperIndicatorKt`.stepperIndicatorContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        10 -> `ComposableSingletons$MeldaLioTagKt`.tagContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        11 -> `ComposableSingletons$MeldaLioTextKt`.textContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        12 -> `ComposableSingletons$MeldaLioTimePickerDialogKt`.timePickerTimeContent(
            p1 as LocalTime,
            p2 as Composer,
            p3 as Int,
        )

        13 -> `ComposableSingletons$MeldaLioTimePickerDialogKt`.timePickerDialogContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        14 -> `ComposableSingletons$MeldaLioToggleKt`.toggleContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        15 -> `ComposableSingletons$MeldaLioTooltipKt`.tooltipContent(
            p1 as bs.g_2,
            p2 as Composer,
            p3 as Int,
        )

        16 -> `ComposableSingletons$MeldaLioTooltipKt`.tooltipScopeContent(
            p1 as androidx.compose.foundation.layout.ColumnScope,
            p2 as Composer,
            p3 as Int,
        )

        17 -> `ComposableSingletons$MeldaLioTopAppBarKt`.topAppBarFirstContent(
            p1 as r2_2,
            p2 as Composer,
            p3 as Int,
        )

        18 -> `ComposableSingletons$MeldaLioTopAppBarKt`.topAppBarSecondContent(
            p1 as r2_2,
            p2 as Composer,
            p3 as Int,
        )

        19 -> `ComposableSingletons$MeldaLioTopAppBarKt`.topAppBarThirdContent(
            p1 as r2_2,
            p2 as Composer,
            p3 as Int,
        )

        // Cases 20 and 21 both take an Int, a nullable Intent and an args object; case 20 casts
        // its args to a non-null type, so null throws there, while case 21 accepts null.
        20 -> DarkModeSystemSettingsDestination.handleDarkModeSystemSettingsResult(
            p1 as Int,
            p2 as Intent?,
            p3 as DarkModeSystemSettingsDestinationArgs,
        )

        21 -> DisplaySystemSettingsDestination.handleDisplaySystemSettingsResult(
            p1 as Int,
            p2 as Intent?,
            p3 as DisplaySystemSettingsDestinationArgs?,
        )

        22 -> {
            // Shape covering the full width, reaching down without limit
            val path = p1 as e2.i_2
            val size = p2 as d2.e_2
            // The width is the high 32 bits of the packed size.a reinterpreted as a Float; for a
            // width of 120f the three calls receive (120, 0), (120, Float.MAX_VALUE) and (0,
            // Float.MAX_VALUE), and the branch returns Unit.
            path.e(Float.fromBits((size.a shr 32).toInt()), 0.0f)
            path.e(Float.fromBits((size.a shr 32).toInt()), Float.MAX_VALUE)
            path.e(0.0f, Float.MAX_VALUE)
            Unit
        }

        23 -> {
            val scope = p1 as x0_2
            // The Placeable comes from the constraint value carried in p3; its width and height go
            // to scope.M unchanged, together with fixed extra arguments.
            val placeable: Placeable = (p2 as Measurable).O((p3 as u3.a_2).a)
            val width = placeable.a
            val height = placeable.b
            scope.M(width, height, ku.y_2.a, d0.c_2(7), a1.x_2(placeable, 3))
        }

        24 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // skip is false only when bits 0 and 4 of changed read exactly 16 (bit 4 set, bit 0
            // clear); shouldExecute uses it and bit 0 to choose between emitting the label and
            // jumping past the group, and the else branch must call skipToGroupEnd to keep the
            // composer in step.
            val skip = (changed and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(skip, changed and 1)) {
                // Emits the AM label from the time-picker resources; every other argument is a
                // fixed default, with the composer passed through.
                x9_2.d(
                    e1.i_2.l(composer, R.string.m3c_time_picker_am), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        25 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            val skip = (changed and 0x11) != 16
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(skip, changed and 1)) {
                // Same as case 24 but with the PM resource string.
                x9_2.d(
                    e1.i_2.l(composer, R.string.m3c_time_picker_pm), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        26 -> {
            val scope = p1 as x0_2
            val placeable: Placeable = (p2 as Measurable).O((p3 as u3.a_2).a)
            val height = placeable.b
            // Baseline placed at half the height
            val baseline = height / 2
            val width = placeable.a
            val alignmentLine: c2_2 = b8_2.e
            // The pair of the alignment value and half the height goes through e0_2.A0 as the
            // third argument; integer division rounds down, so a height of 25 gives 12.
            scope.Q(width, height, e0_2.A0(Pair(alignmentLine, baseline)), a1.x_2(placeable, 6))
        }

        27 -> {
            val scope = p1 as x0_2
            val measurable = p2 as Measurable
            val constraints = p3 as u3.a_2
            // padding comes from scope.F on e1.c_2.a, and doublePadding is used in the first slot
            // of u3.b_2.i and removed from the reported width: with padding 8, a child width of
            // 116 is reported as 100, while e1.b_2 gets the single padding.
            val padding = scope.F(e1.c_2.a)
            val doublePadding = padding * 2
            val placeable: Placeable = measurable.O(u3.b_2.i(doublePadding, constraints.a, 0))
            val height = placeable.b
            val width = placeable.a - doublePadding
            scope.Q(width, height, ku.y_2.a, e1.b_2(placeable, padding, 1))
        }

        28 -> {
            val scope = p1 as x0_2
            val measurable = p2 as Measurable
            val constraints = p3 as u3.a_2
            // Mirror of case 27 on the other axis: doublePadding goes in the third slot of
            // u3.b_2.i and is subtracted from the height, so a child 90 tall with padding 5
            // reports 80, and e1.b_2 gets 0 instead of 1.
            val padding = scope.F(e1.c_2.b)
            val doublePadding = padding * 2
            val placeable: Placeable = measurable.O(u3.b_2.i(0, constraints.a, doublePadding))
            val height = placeable.b - doublePadding
            val width = placeable.a
            scope.Q(width, height, ku.y_2.a, e1.b_2(placeable, padding, 0))
        }

        else -> `ComposableSingletons$MeldaLioIntroScaffoldKt`.introScaffoldContent(
            p1 as i2_2,
            p2 as Composer,
            p3 as Int,
        )
    }
}
