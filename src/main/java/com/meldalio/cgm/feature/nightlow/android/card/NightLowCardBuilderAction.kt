/*
 * Packs an Int, a selector and four untyped captured values into one function object; on each
 * call, invoke casts those values back to the types of the branch picked by kind. Kind 0 forwards
 * to buildEnableWidgetContent and kind 1 to buildBodyWeightPicker, each using obj as the builder.
 * Kind 2 returns a PointerFilter for a TransitionScope. Any other kind places three item lists in
 * a LayoutScope. Each caller must put its values in the exact positions its branch casts them
 * from; a mismatch only fails with ClassCastException when invoke runs, not when the object is
 * built.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import animation.ButtonType
import animation.PointerFilter
import animation.SizeBehavior
import animation.TransitionScope
import animation.Transitions

import com.meldalio.cgm.common.cgmspecific.confidence.internal.CardContentDispatcher
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.feature.settings.therapy.buildBodyWeightPicker
import com.meldalio.logbook.feature.simplifiedsettings.page.ComposeLambdaDispatcher
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder
import com.meldalio.ui.components.dialog.valuepicker.SingleValuePickerBuilderScope

import kotlin.jvm.internal.Ref

import layout.LayoutItem
import layout.LayoutScope

import motion.MotionSpec

import offset.OffsetLambda

import screen.ScreenState

/**
 * Holds the captured values of several builder lambdas and runs the one chosen by [kind].
 */
class NightLowCardBuilderAction(
    val number: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind at 3 so invoke takes the layout branch, and stores widthRef as fourth. The lists
     * are held by reference, so items added to them before invoke are still placed.
     */
    constructor(
        first: ArrayList<*>,
        second: ArrayList<*>,
        third: ArrayList<*>,
        widthRef: Ref.IntRef,
        number: Int,
    ) : this(number, 3, first, second, third, widthRef)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // The provider, both texts, number and the click callback go to
            // buildEnableWidgetContent with obj as the builder, and its result is returned as is.
            0 -> {
                val provider = first as NightLowCardContentProvider
                val title = second as String
                val text = third as String
                val onClick = fourth as () -> Unit
                val builder = obj as WidgetContentBuilder
                NightLowCardContentProvider.buildEnableWidgetContent(provider, title, text, number, onClick, builder)
            }
            1 -> {
                val formatter = first as WeightFormatter
                val unit = second as WeightUnit
                val progression = third as MeasurementProgression
                val onValue = fourth as (Any?) -> Any?
                val scope = obj as SingleValuePickerBuilderScope
                buildBodyWeightPicker(formatter, unit, progression, number, onValue, scope)
            }
            2 -> {
                val offsetSpec = first as MotionSpec
                val enterSpec = second as MotionSpec
                val exitSpec = third as MotionSpec
                val sizeSpec = fourth as MotionSpec
                val transform: PointerFilter
                // The current state's index picks the pairing. At index 1 the card enters with the
                // OffsetLambda offset and exits with the CardContentDispatcher offset; any other
                // index swaps the two lambdas and the order they are combined with the defaults.
                // Both offsets share offsetSpec.
                if (((obj as TransitionScope).currentState() as ScreenState).index == 1) {
                    val enter = Transitions.enterWithOffset(OffsetLambda(23), offsetSpec)
                        .combine(Transitions.enterDefault(enterSpec, 2))
                    val exit = Transitions.exitDefault(exitSpec, 2)
                        .combine(Transitions.exitWithOffset(CardContentDispatcher(number, 9), offsetSpec))
                    val defaultType = ButtonType.defaultType
                    transform = PointerFilter(enter, exit)
                } else {
                    val enter = Transitions.enterWithOffset(CardContentDispatcher(number, 9), offsetSpec)
                        .combine(Transitions.enterDefault(enterSpec, 2))
                    val exit = Transitions.exitWithOffset(OffsetLambda(23), offsetSpec)
                        .combine(Transitions.exitDefault(exitSpec, 2))
                    val defaultType = ButtonType.defaultType
                    transform = PointerFilter(enter, exit)
                }
                // Either branch ends with the same size behavior, which is driven by sizeSpec
                // through ComposeLambdaDispatcher.
                val sizeLambda = ComposeLambdaDispatcher(sizeSpec, 18)
                transform.sizeBehavior = SizeBehavior(true, sizeLambda)
                transform
            }
            else -> {
                val firstRow = first as ArrayList<*>
                val secondRow = second as ArrayList<*>
                val thirdRow = third as ArrayList<*>
                val widthRef = fourth as Ref.IntRef
                val layoutScope = obj as LayoutScope
                // The first row goes left to right at y 0. With widthRef.element 40, items land at
                // x 0, 40 and 80.
                for (i in 0 until firstRow.size) {
                    LayoutScope.place(layoutScope, firstRow[i] as LayoutItem, widthRef.element * i, 0)
                }
                for (i in 0 until secondRow.size) {
                    val layoutItem = secondRow[i] as LayoutItem
                    // Subtracting the height puts each item's bottom edge at y = number. With
                    // number 100 and height 30, the item is placed at y 70, x 0.
                    LayoutScope.place(layoutScope, layoutItem, 0, number - layoutItem.height)
                }
                // The third row uses the same bottom-aligned rule at x 0, so its items stack over
                // the second row's.
                for (i in 0 until thirdRow.size) {
                    val layoutItem = thirdRow[i] as LayoutItem
                    LayoutScope.place(layoutScope, layoutItem, 0, number - layoutItem.height)
                }
                Unit
            }
        }
    }
}
