/*
 * Routes a three-argument call to one of many unrelated bodies, picked by the integer fixed when
 * the instance is built. Each branch casts the three untyped arguments to the types it expects, so
 * a caller must pass them in exactly that shape for its selector. Most branches forward to a
 * composable singleton or to a settings destination function and return its result. The others run
 * inline: a point sequence for an outline, measure-and-layout steps for modifiers, and two
 * skippable text compositions. Any selector outside 0 to 28, negative ones included, reaches the
 * else branch, which forwards to the intro scaffold singleton.
 */
package com.meldalio.ui.base.component

import a1.LayoutBlockLambda
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.`ComposableSingletons$MeldaLioIntroScaffoldKt`
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestinationArgs
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestinationArgs
import java.time.LocalTime

/**
 * One class serves as many separate lambdas, so the selector, not the type, decides what a call
 * does.
 */
class ComposableLambdaDispatcher(
    val i: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Each cast throws ClassCastException when an argument has a different type, so a
        // mismatched call fails here rather than inside the target.
        return when (i) {
            0 -> `ComposableSingletons$MeldaLioInputTextKt`.d(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            1 -> `ComposableSingletons$MeldaLioListItemSectionKt`.c(
                p1 as MeldaLioListItemSectionsScope,
                p2 as Composer,
                p3 as Int,
            )
            2 -> `ComposableSingletons$MeldaLioNavigationBarKt`.c(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            3 -> `ComposableSingletons$MeldaLioPinKt`.e(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            4 -> `ComposableSingletons$MeldaLioProgressIndicatorKt`.a(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            5 -> `ComposableSingletons$MeldaLioRadioButtonKt`.d(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            6 -> `ComposableSingletons$MeldaLioScaffoldKt`.m(p1 as h0.s2_2, p2 as Composer, p3 as Int)
            7 -> `ComposableSingletons$MeldaLioSliderKt`.b(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            8 -> `ComposableSingletons$MeldaLioSliderKt`.c(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            9 -> `ComposableSingletons$MeldaLioStepperIndicatorKt`.a(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            10 -> `ComposableSingletons$MeldaLioTagKt`.a(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            11 -> `ComposableSingletons$MeldaLioTextKt`.a(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            12 -> `ComposableSingletons$MeldaLioTimePickerDialogKt`.d(p1 as LocalTime, p2 as Composer, p3 as Int)
            13 -> `ComposableSingletons$MeldaLioTimePickerDialogKt`.b(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            14 -> `ComposableSingletons$MeldaLioToggleKt`.a(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            15 -> `ComposableSingletons$MeldaLioTooltipKt`.a(p1 as bs.g_2, p2 as Composer, p3 as Int)
            16 -> `ComposableSingletons$MeldaLioTooltipKt`.b(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            17 -> `ComposableSingletons$MeldaLioTopAppBarKt`.j(p1 as h0.s2_2, p2 as Composer, p3 as Int)
            18 -> `ComposableSingletons$MeldaLioTopAppBarKt`.h(p1 as h0.s2_2, p2 as Composer, p3 as Int)
            19 -> `ComposableSingletons$MeldaLioTopAppBarKt`.e(p1 as h0.s2_2, p2 as Composer, p3 as Int)
            // Branches 20 and 21 take an Int first, then an Intent, then the destination's args
            // object, unlike the composable branches that take a scope, a Composer and an Int.
            20 -> DarkModeSystemSettingsDestination.a(
                p1 as Int,
                p2 as Intent,
                p3 as DarkModeSystemSettingsDestinationArgs,
            )
            21 -> DisplaySystemSettingsDestination.b(
                p1 as Int,
                p2 as Intent,
                p3 as DisplaySystemSettingsDestinationArgs,
            )

            22 -> {
                // Shape outline running from the top right corner down to the bottom left
                val path = p1 as e2.i_2
                val size = p2 as Size
                // The layout direction is only cast and never read, so the points below are the
                // same for left-to-right and right-to-left layouts.
                p3 as LayoutDirection
                // With a width of 100 the three points passed are (100, 0), (100, Float.MAX_VALUE)
                // and (0, Float.MAX_VALUE), so the vertical extent never depends on the real
                // height.
                path.e(size.width, 0.0f)
                path.e(size.width, Float.MAX_VALUE)
                path.e(0.0f, Float.MAX_VALUE)
                Unit
            }

            // The child is measured with the incoming constraints unchanged, and the layout
            // reports exactly the child's width and height.
            23 -> {
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val width = placeable.width
                val height = placeable.height
                measureScope.layout(width, height, emptyMap(), cs.i_2(16), LayoutBlockLambda(placeable, 3))
            }

            24 -> {
                p1 as h0.s2_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // Skips the text when nothing changed since the last composition
                if (composerImpl.p0(changed and 1, (changed and 0x11) != 16)) {
                    d1.y9_2.d(
                        e1.i_2.l(composer, R.string.m3c_time_picker_am), null, 0L, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Same steps as branch 24, differing only in the string resource that is shown.
            25 -> {
                p1 as h0.s2_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // Skips the text when nothing changed since the last composition
                if (composerImpl.p0(changed and 1, (changed and 0x11) != 16)) {
                    d1.y9_2.d(
                        e1.i_2.l(composer, R.string.m3c_time_picker_pm), null, 0L, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // The child's own size is reported, plus an alignment line at half its height; integer
            // division rounds down, so a height of 25 puts the line at 12.
            26 -> {
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val height = placeable.height
                val halfHeight = height / 2
                val width = placeable.width
                val alignmentLine: u2.c2_2 = d1.d8_2.e
                measureScope.layout(
                    width,
                    height,
                    mapOf(Pair(alignmentLine, halfHeight)),
                    LayoutBlockLambda(placeable, 6),
                )
            }

            // The padding is converted from density units to whole pixels, and the reported width
            // is the measured width minus twice that padding, while the height is kept. With a
            // padding of 8 px and a measured width of 100, the layout is 84 wide.
            27 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val padding = measureScope.roundToPx(e1.c_2.a)
                val doubledPadding = padding * 2
                val placeable = measurable.measure(u3.b_2.i(doubledPadding, constraints, 0))
                val height = placeable.height
                val width = placeable.width - doubledPadding
                measureScope.layout(width, height, emptyMap(), e1.b_2(placeable, padding, 1))
            }

            // Vertical counterpart of branch 27: the width is kept and twice the padding comes off
            // the height, so a padding of 4 px on a measured height of 50 gives 46.
            28 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val padding = measureScope.roundToPx(e1.c_2.b)
                val doubledPadding = padding * 2
                val placeable = measurable.measure(u3.b_2.i(0, constraints, doubledPadding))
                val height = placeable.height - doubledPadding
                val width = placeable.width
                measureScope.layout(width, height, emptyMap(), e1.b_2(placeable, padding, 0))
            }

            else -> `ComposableSingletons$MeldaLioIntroScaffoldKt`.a(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as Composer, p3 as Int)
        }
    }
}
