/*
 * Wraps two composable bodies behind one Function2 of (Composer, Int), and the secondary
 * constructor that was used decides caseIndex and how the six captured slots are filled. Case 0
 * forwards everything to MarketingInAppMessageDialog. Case 1 emits one layout node holding two
 * ab_2.m fields, one driven by the imageUrlLight state and one by imageUrlDark, with an ab_2.e
 * call between them. Their callbacks are cached in the composer's slot table and rebuilt only when
 * their inputs change, so the sequence of changed, changedInstance and rememberedValue calls must
 * be identical on every composition.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlin.jvm.functions.Function1
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import app.feature.support.ab_2
import app.feature.support.ba_2
import app.feature.support.db_2
import app.feature.support.f2_2
import app.feature.support.ja_2
import app.feature.support.ka_2
import ui.compose.tooltip.v0_2
import h0.o2_2
import h0.v2_2
import androidx.compose.runtime.MutableState
import h1.r_2
import h1.z2
import kotlin.Unit
import m3.x_2
import q0.o0_2
import q0.p0_2
import w2.a2_2
import w2.h_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable lambda shared by two call sites; [caseIndex] selects which body runs.
 */
class DialogContentLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val captured6: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Selects case 0; captured1 to captured6 hold the arguments in parameter order, and case 0
     * casts them back in that same order, so reordering parameters here means reordering those
     * casts too.
     */
    constructor(
        modifier: Modifier,
        message: MarketingInAppMessage,
        onDismiss: kotlin.jvm.functions.Function0<Unit>,
        imageLoader: MeldaLioAsyncImageLoader,
        content: kotlin.jvm.functions.Function0<Unit>,
        listener: kotlin.jvm.functions.Function0<Unit>,
    ) : this(0, modifier, message, onDismiss, imageLoader, content, listener)

    /**
     * Selects case 1; the two MutableState arguments land in captured1 and captured6 and the other
     * inputs fill captured2 to captured5 in parameter order, which is how the else branch reads
     * them back.
     */
    constructor(
        imageUrlLight: MutableState<Any?>,
        onClick: db_2,
        message: v0_2,
        isInDarkTheme: a2_2,
        onDismiss: ba_2,
        imageUrlDark: MutableState<Any?>,
    ) : this(1, imageUrlLight, onClick, message, isInDarkTheme, onDismiss, imageUrlDark)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Case 0 returns whatever MarketingInAppMessageDialog returns and passes the incoming
            // flags on without checking them here.
            0 -> return MarketingInAppMessageDialog(
                captured1 as Modifier,
                captured2 as MarketingInAppMessage,
                captured3 as kotlin.jvm.functions.Function0<Unit>,
                captured4 as MeldaLioAsyncImageLoader,
                captured5 as kotlin.jvm.functions.Function0<Unit>,
                captured6 as kotlin.jvm.functions.Function0<Unit>,
                p1 as Composer,
                p2 as Int,
            )
            else -> {
                val imageUrlLight = captured1 as MutableState<Any?>
                val onClick = captured2 as db_2
                val message = captured3 as z2
                val isInDarkTheme = captured4 as a2_2
                val onDismiss = captured5 as ba_2
                val imageUrlDark = captured6 as MutableState<Any?>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Skipping is allowed only when the low two bits equal 2: flags 2 gives shouldRun
                // false and forceBit 0, so shouldExecute may return false and the branch at the
                // end calls skipToGroupEnd, while flags 0, 1 or 3 give shouldRun true.
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    val rowPolicy = o2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val materialized = composer.materialize(baseModifier)
                    val nodeConstructor = h_2.b
                    // A fresh node is created only while inserting; otherwise the existing node is
                    // reused. The endNode near the end of this branch must close it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer, rowPolicy, h_2.f)
                    r_2.w(composer, locals, h_2.e)
                    val setKeyHash = h_2.g
                    // The rememberedValue read here takes a slot of its own on every pass, not
                    // only when inserting; s0_2.z is called only when inserting or when the stored
                    // value differs from keyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        s0_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    r_2.w(composer, materialized, h_2.d)

                    // first field
                    val firstModifierChanged = composerImpl.changed(imageUrlLight) or composerImpl.changedInstance(onClick)
                    // Cached-value pattern: the value from k0() is kept unless an input reported a
                    // change or it equals the Composer.Empty sentinel. Only then is a new one built and
                    // handed to M0.
                    var firstModifierFactory = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (firstModifierChanged || firstModifierFactory == empty) {
                        firstModifierFactory = f2_2(1, onClick, imageUrlLight)
                        composerImpl.updateRememberedValue(firstModifierFactory)
                    }
                    // Only the first field gets a modifier built from the remembered factory; the
                    // second field is given baseModifier directly.
                    val firstModifier = o2.d_2.a(baseModifier, firstModifierFactory as Function1<Any?, Any?>)
                    // Reading the state's value during composition makes a later change to
                    // imageUrlLight recompose this body; the cast expects the state to hold an
                    // x_2.
                    val firstValue = imageUrlLight.getValue() as x_2
                    // changed and changedInstance each consume a slot, and the infix or does not
                    // short-circuit, so all four comparisons run every time and slot positions
                    // stay stable even when an earlier one already reports a change.
                    val firstChangeChanged = composerImpl.changed(imageUrlLight) or composerImpl.changedInstance(onClick) or
                        composerImpl.changed(message) or composerImpl.changedInstance(isInDarkTheme)
                    var firstOnChange = composerImpl.rememberedValue()
                    if (firstChangeChanged || firstOnChange == empty) {
                        // The two onChange callbacks differ only in the state they capture and
                        // this trailing 0 versus 1.
                        firstOnChange = ja_2(onClick, isInDarkTheme, imageUrlLight, message, 0)
                        composerImpl.updateRememberedValue(firstOnChange)
                    }
                    val firstOnChangeFunction = firstOnChange as Function1<Any?, Any?>
                    val firstOptions = p0_2(3, 6, 115)
                    val firstActionChanged = composerImpl.changedInstance(onClick)
                    var firstAction = composerImpl.rememberedValue()
                    if (firstActionChanged || firstAction == empty) {
                        firstAction = ka_2(onClick, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    val firstActionFunction = firstAction as Function1<Any?, Any?>
                    // The first field passes index 0 and flags 24576, while the second passes 1
                    // and 24582. Both share onClick and onDismiss and wrap their own remembered
                    // action in o0_2 with the same null arguments and 59.
                    ab_2.m(
                        firstModifier,
                        firstValue,
                        firstOnChangeFunction,
                        onClick,
                        0,
                        firstOptions,
                        o0_2(null, firstActionFunction, null, 59),
                        onDismiss,
                        composer,
                        24576,
                    )
                    ab_2.e(v2_2.l(baseModifier, ab_2.e, g1.x0_2.a), composer, 6)

                    // second field
                    val secondValue = imageUrlDark.getValue() as x_2
                    // These are the same four inputs as the first onChange check, with
                    // imageUrlDark in place of imageUrlLight and in a different order. Because
                    // these calls fix which slots are read, that order must not vary between
                    // compositions.
                    val secondChangeChanged = composerImpl.changedInstance(onClick) or composerImpl.changed(imageUrlDark) or
                        composerImpl.changedInstance(isInDarkTheme) or composerImpl.changed(message)
                    var secondOnChange = composerImpl.rememberedValue()
                    if (secondChangeChanged || secondOnChange == empty) {
                        secondOnChange = ja_2(onClick, isInDarkTheme, imageUrlDark, message, 1)
                        composerImpl.updateRememberedValue(secondOnChange)
                    }
                    val secondOnChangeFunction = secondOnChange as Function1<Any?, Any?>
                    val secondOptions = p0_2(3, 7, 115)
                    val secondActionChanged = composerImpl.changedInstance(onClick)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondActionChanged || secondAction == empty) {
                        secondAction = ka_2(onClick, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    val secondActionFunction = secondAction as Function1<Any?, Any?>
                    ab_2.m(
                        baseModifier,
                        secondValue,
                        secondOnChangeFunction,
                        onClick,
                        1,
                        secondOptions,
                        o0_2(null, secondActionFunction, null, 59),
                        onDismiss,
                        composer,
                        24582,
                    )
                    // Closes the node opened by startReusableNode, so both fields and the ab_2.e
                    // call are its children.
                    composerImpl.endNode()
                } else {
                    // When shouldExecute returns false, nothing is emitted and the contents
                    // previously composed in this group are kept.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
