/*
 * Runs one of six composable bodies chosen by kind: 0 to 4 each have a branch, and any other value
 * takes the last one. Each body works over up to four captured objects and one captured Boolean
 * flag. The flag is handed to each branch's callee, where the dedicated constructors call it
 * enabled or visible, while the objects are cast back to the types the branch expects. Branches 2,
 * 3 and 4 check the changed flags in p2 and skip when allowed; branch 0 passes p2 on, and branch 1
 * and the last branch ignore it. Branch 3 builds its own layout node with the same node sequence
 * as TestSectionLambda.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.compose.l1_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.logbook.features.editentry.EditEntryLambda
import com.meldalio.ui.components.onboarding.view.OnboardingViewLambda
import app.feature.support.ba_2
import app.feature.support.c0_2
import app.feature.support.db_2
import app.feature.support.m0_2
import app.feature.support.q6_2
import app.feature.support.x_2
import h0.e0_2
import h0.f0_2
import h0.h0_2
import h0.v2_2
import androidx.compose.runtime.MutableState
import h1.x1_2
import java.time.ZonedDateTime
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Shared body of several composable lambdas that capture a boolean [flag];
 * [kind] selects which one runs.
 */
class TestSectionPanelLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set once by the constructor; the generic constructor accepts any Int, and values other than
     * 0 to 4 run the last branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind: the modifier for kind 3, the painter for kind 1, the click
     * callback for kind 2, and the colors for kind 4.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val flag: Boolean

    /**
     * Holds the label for kind 2 and the last branch, the click callback for kind 1 and the
     * indication for kind 3.
     */
    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(modifier: Modifier, flag: Boolean, indication: q6_2, onClick: kotlin.jvm.functions.Function0, content: ComposableLambda) {
        // Kind 3 constructor; the indication argument is stored in secondCapture and the click
        // callback in thirdCapture.
        kind = 3
        firstCapture = modifier
        this.flag = flag
        secondCapture = indication
        thirdCapture = onClick
        fourthCapture = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val dateTime = firstCapture as ZonedDateTime
                val text = secondCapture as String
                val state = thirdCapture as MutableState<*>
                val onChange = fourthCapture as kotlin.jvm.functions.Function1
                val composer = p1 as Composer
                val flags = p2 as Int
                // Kind 0 forwards p2 and the captured flag to dateTimeInputContent and returns its
                // result; every other branch returns Unit.
                return dateTimeInputContent(dateTime, text, state, this.flag, onChange, composer, flags)
            }
            1 -> {
                val painter = firstCapture as g3.a_2
                val onClick = secondCapture as kotlin.jvm.functions.Function0
                val modifier = thirdCapture as Modifier
                val colors = fourthCapture as x_2
                val composer = p1 as Composer
                // p2 is not read here; the callee receives h1.r_2.x(1) as its changed flags and
                // does its own checks.
                val changed = h1.r_2.x(1)
                c0_2.c(painter, onClick, modifier, this.flag, colors, composer, changed)
                return Unit
            }
            2 -> {
                val onClick = firstCapture as kotlin.jvm.functions.Function0
                val modifier = thirdCapture as Modifier
                val icon = fourthCapture as ImageVector
                val label = secondCapture as String
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The icon and label are wrapped in a composable lambda made by r1.k.d under a
                    // fixed key. That lambda becomes the content argument of d1.n_2.f, together
                    // with the click callback, modifier and flag.
                    val content: ComposableLambda = r1.k.d(-1301085432, EditEntryLambda(15, icon, label), composer)
                    d1.n_2.f(onClick, modifier, this.flag, null, null, content, composer, 1572864, 56)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = firstCapture as Modifier
                val indication = secondCapture as l1_2
                val onClick = thirdCapture as kotlin.jvm.functions.Function0
                val content = fourthCapture as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    val role = e3.j(4)
                    // The caller's modifier is wrapped with the flag, indication, role and onClick
                    // by o0.c_2.a, then passed with 1.0f through v2_2.c before it becomes the
                    // node's modifier.
                    val rowModifier: Modifier = v2_2.c(o0.c_2.a(modifier, this.flag, null, indication, true, role, onClick), 1.0f)
                    val verticalAlignment: x1.g_2 = Alignment.CenterHorizontally
                    // Children are placed with Arrangement.Center along the main axis and
                    // Alignment.CenterHorizontally across it.
                    val measurePolicy: f0_2 = e0_2.a(Arrangement.Center, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(rowModifier)
                    val nodeFactory: w2.g_2 = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    val setCompositeKeyHash: w2.f_2 = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.r_2.w(composer, materializedModifier, w2.h_2.d)
                    // The content runs inside the node with h0_2.a as its receiver and 6 as flags;
                    // endNode then closes the node opened by startReusableNode.
                    content.invoke(h0_2.a, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val colors = firstCapture as ba_2
                val scrollState = secondCapture as w.y_2
                val style = thirdCapture as d1.g_2
                val shape = fourthCapture as FocusManager
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    val localContentColor: h1.w_2 = m0_2.a
                    // colors.f and m0_2.a are combined by s0_2.g and handed to h1.r_2.a with the
                    // onboarding content lambda; the flag travels inside OnboardingViewLambda
                    // rather than as a separate argument.
                    h1.r_2.a(
                        s0_2.g(colors.f, localContentColor),
                        r1.k.d(-596940007, OnboardingViewLambda(scrollState, style, shape, this.flag, 3), composer),
                        composer,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val label = secondCapture as String?
                val timePickerState = firstCapture as db_2
                val callbacks = thirdCapture as wt.e_2
                val modifier = fourthCapture as Modifier
                val composer = p1 as Composer
                val changed = h1.r_2.x(1)
                // Same callee as TestSectionLambda kind 6, but the label is passed as given, with
                // no default for null or blank, and visibility is the captured Boolean rather than
                // a state read.
                wt.a_2.a(label, timePickerState, callbacks, this.flag, modifier, composer, changed)
                return Unit
            }
        }
    }

    /**
     * Kind 2 constructor; enabled becomes flag and the label goes to secondCapture.
     */
    constructor(onClick: kotlin.jvm.functions.Function0, modifier: Modifier, enabled: Boolean, icon: ImageVector, label: String) {
        kind = 2
        firstCapture = onClick
        thirdCapture = modifier
        this.flag = enabled
        fourthCapture = icon
        secondCapture = label
    }

    /**
     * Kind 1 constructor; the changed argument is not stored, and branch 1 passes its own value
     * instead.
     */
    constructor(painter: g3.a_2, onClick: kotlin.jvm.functions.Function0, modifier: Modifier, enabled: Boolean, colors: x_2, changed: Int) {
        kind = 1
        firstCapture = painter
        secondCapture = onClick
        thirdCapture = modifier
        this.flag = enabled
        fourthCapture = colors
    }

    /**
     * Generic constructor whose argument order differs from the dedicated ones: flag comes fourth
     * and kind last. Nothing checks the captures against the chosen kind's casts until invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, fourth: Any?, kind: Int) {
        this.kind = kind
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        this.flag = flag
        fourthCapture = fourth
    }

    /**
     * Kind 5 constructor; visible becomes flag, and changed is not kept.
     */
    constructor(label: String?, timePickerState: db_2, callbacks: wt.e_2, visible: Boolean, modifier: Modifier, changed: Int) {
        kind = 5
        secondCapture = label
        firstCapture = timePickerState
        thirdCapture = callbacks
        this.flag = visible
        fourthCapture = modifier
    }
}
