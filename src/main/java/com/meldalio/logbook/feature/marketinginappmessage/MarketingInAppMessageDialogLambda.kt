/*
 * Supplies two composable bodies for the marketing in-app message dialog as one Function2 class,
 * with the constructor fixing which body runs. Mode 0 forwards a modifier, the message, the close
 * callback, the image loader and two action callbacks to MarketingInAppMessageDialogScaffold.
 * Every other mode emits a row of two input fields with a separator. Each field is wired to its
 * own MutableState and to shared picker, controller and colors objects through callbacks kept in
 * remember slots, and those slots are read in a fixed order on each recomposition.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.flow.d2_2
import app.picker.ab_2
import app.picker.c2_2
import app.picker.ca_2
import app.picker.db_2
import app.picker.ka_2
import app.picker.la_2
import app.ui.compose.v0_2
import h0.p2_2
import h0.w2_2
import app.dispatch6.a3_2
import androidx.compose.runtime.MutableState
import app.dispatch6.k
import app.dispatch6.r_2
import m3.x_2
import q0.o0_2
import q0.p0_2
import w2.a2_2
import w2.h_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/** Composable lambda bodies sharing one class; [mode] selects which body runs. */
class MarketingInAppMessageDialogLambda : Function2<Composer, Int, Any?> {
    /**
     * Only ever set to 0 or 1 by the constructors. invoke treats any value other than 0 as the row
     * body.
     */
    val mode: Int
    /**
     * Six untyped slots whose meaning depends on mode. In mode 1, fourth holds the second value
     * state, while fifth and sixth hold the controller and colors.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        modifier: Modifier,
        message: MarketingInAppMessage,
        onClose: Function0<Any?>,
        imageLoader: MeldaLioAsyncImageLoader,
        onPrimaryAction: Function0<Any?>,
        onSecondaryAction: Function0<Any?>,
    ) {
        mode = 0
        first = modifier
        second = message
        third = onClose
        fourth = imageLoader
        fifth = onPrimaryAction
        sixth = onSecondaryAction
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        return when (mode) {
            // Mode 0 skips no work here itself; it passes changed through unaltered to
            // MarketingInAppMessageDialogScaffold.
            0 -> MarketingInAppMessageDialogScaffold(
                first as Modifier,
                second as MarketingInAppMessage,
                third as Function0<Any?>,
                fourth as MeldaLioAsyncImageLoader,
                fifth as Function0<Any?>,
                sixth as Function0<Any?>,
                composer,
                changed,
            )
            else -> {
                val firstValueState = first as MutableState<*>
                val pickerState = second as db_2
                val sharedState = third as v0_2
                val controller = fifth as a2_2
                val colors = sixth as ca_2
                val secondValueState = fourth as MutableState<*>
                // changed = 2 makes hasChanges false and forceBit 0, which gives shouldExecute the
                // chance to skip the row. Other low-bit values mark it for recomposition.
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                    // Row node holding both text fields and the separator between them.
                    val measurePolicy = p2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val emptyModifier = Modifier
                    val rowModifier = q4.f_2.O(composer, emptyModifier)
                    val nodeFactory = h_2.b
                    // Matched by endNode after the second field. createNode runs only while
                    // inserting, and on recomposition useNode reuses the existing node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer, measurePolicy, h_2.f)
                    r_2.w(composer, localMap, h_2.e)
                    val setCompositeKeyHash = h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    r_2.w(composer, rowModifier, h_2.d)
                    // The first field's modifier callback is rebuilt when the first value state or
                    // the picker instance changes, or when the slot holds the empty marker.
                    // Otherwise the stored one is reused, so the modifier keeps its identity.
                    val firstModifierInvalid = composerImpl.changed(firstValueState) or composerImpl.changedInstance(pickerState)
                    var firstModifierCallback = composerImpl.rememberedValue()
                    val empty = k.a
                    if (firstModifierInvalid || firstModifierCallback === empty) {
                        firstModifierCallback = c2_2(1, pickerState, firstValueState)
                        composerImpl.updateRememberedValue(firstModifierCallback)
                    }
                    val firstFieldModifier = o2.d_2.a(emptyModifier, firstModifierCallback as Function1<Any?, Any?>)
                    val firstValue = firstValueState.value as x_2
                    // The change handler is rebuilt when any of four inputs changes. The trailing
                    // 0 passed to ka_2 marks the first field; the second field's handler differs
                    // only in its value state and a 1.
                    val firstChangeInvalid = composerImpl.changed(firstValueState) or composerImpl.changedInstance(pickerState) or
                        composerImpl.changed(sharedState) or composerImpl.changedInstance(controller)
                    var firstChange = composerImpl.rememberedValue()
                    if (firstChangeInvalid || firstChange === empty) {
                        firstChange = ka_2(pickerState, controller, firstValueState, sharedState, 0)
                        composerImpl.updateRememberedValue(firstChange)
                    }
                    val onFirstValueChange = firstChange as Function1<Any?, Any?>
                    // The two fields' options differ only in their middle argument: 6 here, 7 for
                    // the second field.
                    val firstFieldOptions = p0_2(3, 6, 115)
                    val firstActionInvalid = composerImpl.changedInstance(pickerState)
                    var firstAction = composerImpl.rememberedValue()
                    if (firstActionInvalid || firstAction === empty) {
                        firstAction = la_2(pickerState, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    val firstFieldAction = firstAction as Function1<Any?, Any?>
                    // The first field gets the modifier built from its remembered callback and
                    // index 0. The second gets a plain Modifier and index 1, and the last
                    // arguments also differ: 24576 here, 24582 there.
                    ab_2.m(
                        firstFieldModifier, firstValue, onFirstValueChange, pickerState, 0, firstFieldOptions,
                        o0_2(null, firstFieldAction, null, 59), colors, composer, 24576,
                    )
                    // Emitted between the two fields, so the row's children run first field,
                    // separator, second field.
                    ab_2.e(w2_2.l(emptyModifier, ab_2.e, g1.x0_2.a), composer, 6)
                    val secondValue = secondValueState.value as x_2
                    // Uses the same four inputs as the first handler in another order, but with
                    // the second value state. A change to the first value state alone therefore
                    // leaves this handler untouched.
                    val secondChangeInvalid = composerImpl.changedInstance(pickerState) or composerImpl.changed(secondValueState) or
                        composerImpl.changedInstance(controller) or composerImpl.changed(sharedState)
                    var secondChange = composerImpl.rememberedValue()
                    if (secondChangeInvalid || secondChange === empty) {
                        secondChange = ka_2(pickerState, controller, secondValueState, sharedState, 1)
                        composerImpl.updateRememberedValue(secondChange)
                    }
                    val onSecondValueChange = secondChange as Function1<Any?, Any?>
                    val secondFieldOptions = p0_2(3, 7, 115)
                    // Both action callbacks depend only on the picker instance; la_2 receives 0
                    // for the first field and 1 for the second.
                    val secondActionInvalid = composerImpl.changedInstance(pickerState)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondActionInvalid || secondAction === empty) {
                        secondAction = la_2(pickerState, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    val secondFieldAction = secondAction as Function1<Any?, Any?>
                    ab_2.m(
                        emptyModifier, secondValue, onSecondValueChange, pickerState, 1, secondFieldOptions,
                        o0_2(null, secondFieldAction, null, 59), colors, composer, 24582,
                    )
                    // Closes the row. Every remember read above sits between its start and end, so
                    // their count and order must stay the same on each pass.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    constructor(
        firstValueState: MutableState<*>,
        pickerState: db_2,
        sharedState: v0_2,
        controller: a2_2,
        colors: ca_2,
        secondValueState: MutableState<*>,
    ) {
        // Mode 1 constructor. The controller is stored in fifth and the second value state in
        // fourth, which are the slots invoke reads them from.
        mode = 1
        first = firstValueState
        second = pickerState
        third = sharedState
        fifth = controller
        sixth = colors
        fourth = secondValueState
    }
}
