/*
 * Forwards night-low card content and body-weight picker setup to their builders, picks enter and
 * exit transitions from a state value, and places three lists of layout items. The two wrappers
 * add no logic and keep their argument order. NightLowCardAction walks each list in index order
 * and works out x and y for every item before passing it to l1_2.p.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import com.meldalio.cgm.common.cgmspecific.confidence.internal.DispatchingMapper
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.feature.settings.therapy.setupBodyWeightPicker
import com.meldalio.logbook.feature.simplifiedsettings.page.CollectingItemHandler
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder
import com.meldalio.ui.components.dialog.valuepicker.SingleValuePickerBuilderScope
import app.coroutines.c_2
import app.feature.support.s2_2
import java.util.ArrayList
import kotlin.jvm.internal.g0_2
import u2.l1_2
import androidx.compose.ui.layout.Placeable
import y.e0_2
import y.e1_2
import y.j
import y.o0_2
import y.s_2
import z.t0_2

internal fun nightLowCardContent(
    provider: NightLowCardContentProvider,
    title: String,
    message: String,
    iconRes: Int,
    onClick: () -> Unit,
    builder: WidgetContentBuilder,
) = NightLowCardContentProvider.buildCardContent(provider, title, message, iconRes, onClick, builder)

internal fun bodyWeightPicker(
    formatter: WeightFormatter,
    unit: WeightUnit,
    progression: MeasurementProgression,
    initialIndex: Int,
    onValueSelected: (Any?) -> Unit,
    scope: SingleValuePickerBuilderScope,
) = setupBodyWeightPicker(formatter, unit, progression, initialIndex, onValueSelected, scope)

/**
 * Builds the content transform; the slide direction depends on the target state.
 */
internal fun nightLowContentTransform(
    slideSpec: t0_2,
    enterFadeSpec: t0_2,
    exitFadeSpec: t0_2,
    sizeSpec: t0_2,
    offset: Int,
    scope: s_2,
): e0_2 {
    // The cast throws ClassCastException if scope.a() is not an s2_2; only an a of exactly 1 takes
    // this branch, and any other value takes the else branch.
    val transform = if ((scope.a() as s2_2).a == 1) {
        val enter = o0_2.g(c_2(14), slideSpec).a(o0_2.c(enterFadeSpec, 2))
        val exit = o0_2.d(exitFadeSpec, 2).a(o0_2.h(DispatchingMapper(offset, 10), slideSpec))
        j.b
        e0_2(enter, exit)
    } else {
        // This mirrors the first branch: c_2(14) and DispatchingMapper(offset, 10) swap places
        // between enter and exit, and the exit fade now comes after the h call instead of before
        // it.
        val enter = o0_2.g(DispatchingMapper(offset, 10), slideSpec).a(o0_2.c(enterFadeSpec, 2))
        val exit = o0_2.h(c_2(14), slideSpec).a(o0_2.d(exitFadeSpec, 2))
        j.b
        e0_2(enter, exit)
    }
    // Set after the branch, so both variants get the same sizeSpec setting.
    transform.d = e1_2(true, CollectingItemHandler(sizeSpec, 17))
    return transform
}

/**
 * Places the first list side by side and aligns the other two lists to the bottom.
 */
internal fun NightLowCardAction(weight: ArrayList<Placeable>, column: ArrayList<Placeable>, center: ArrayList<Placeable>, position: g0_2, centerIndex: Int, scope: l1_2) {
  val centerWidth = weight.size
  // Items sit in a row at y 0, spaced by position.a; with a position.a of 40, the item at index 2
  // gets an x of 80.
  for (index in 0 until centerWidth) {
    l1_2.p(scope, weight.get(index) as Placeable, position.a * index, 0);
  }

  val columnSize = column.size
  for (index in 0 until columnSize) {
    val placeable = column.get(index) as Placeable;
    // y is centerIndex minus the item's b, so with a centerIndex of 100 and a b of 30 the item
    // lands at y 70.
    l1_2.p(scope, placeable, 0, centerIndex - placeable.b);
  }

  val centerSize = center.size
  for (index in 0 until centerSize) {
    val item = center.get(index) as Placeable;
    // Uses the same rule as the column list, so items with equal b in either list get the same y,
    // both at x 0.
    l1_2.p(scope, item, 0, centerIndex - item.b);
  }

}
