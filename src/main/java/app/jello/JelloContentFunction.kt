/*
 * Gathers several composable content lambdas and one equality check into a single Function2 class:
 * the integer id picks the branch, and the untyped first and second fields hold its captured
 * values. Composable branches receive the Composer as p1 and the changed flags as p2. Each of them
 * first checks whether the low two bits of the flags equal 2 while the composer reports skipping,
 * and in that case calls s0() instead of emitting content. Branches with click handlers cache them
 * in a replace group through rememberedValue and updateRememberedValue, and branch 7 returns a
 * Boolean without composing.
 */
package app.jello

import androidx.compose.runtime.Composer
import br.JelloIcon
import app.popup.JelloIconLambda
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.marketinginappmessage.MarketingMessageCallback
import app.composeui.JelloButtonVariant
import app.composeui.JelloIconButton
import cs.JelloColorProvider
import app.feature.support.ba_2
import app.feature.support.qb_2
import dr.DrawableIcon
import dr.JelloIconSource
import dr.TimeInputIcons
import app.jello.datepicker.JelloActionLambda
import h0.r2_2
import androidx.compose.runtime.MutableState
import app.jello2.JelloSlotLayout
import kr.TestTagModifier
import qr.JelloColorPair
import qr.JelloColorPairs
import rq.JelloTextButton
import sr.JelloSnackbarData
import sr.SnackbarActionLambda
import app.compose2.JelloTexts
import androidx.compose.ui.Modifier
import app.ui.theme.TypographyLocals
import androidx.compose.ui.graphics.Color

/** Shared composable content lambda for Jello components; [id] selects the content. */
class JelloContentFunction(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the text first but stores it in second, where the text-reading branches look for it;
     * JelloContentFunction("Cancel", 3, state) yields id 3, first = state and second = "Cancel".
     */
    constructor(text: String, id: Int, first: Any?) : this(id, first, text)

    /**
     * All composable branches return Unit, and only branch 7 returns a computed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt()) and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    // The text style comes from the typography composition local, and the color
                    // comes from the pair in first, so a change in either local or pair restyles
                    // the text.
                    val local = TypographyLocals.local
                    val style = ((composer as Composer).consume(local) as qb_2).m
                    val contentColor = (first as JelloColorPair).contentColor
                    val modifier = TestTagModifier.withTestTag(Modifier, "test-tag-extended-fab-text", null, null, 14)
                    JelloTexts.text(second as String, modifier, contentColor, null, null, 0, false, 0, 0, null, style, composer, 0, 0,
                        1016)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt()) and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    // Passes the pair in first and the content lambda in second to withColors,
                    // with 0 as its changed flags.
                    JelloColorProvider.withColors(first as JelloColorPair, second as Function2<*, *, *>, composer, 0)
                }
                return Unit
            }
            // Invokes the three-argument composable in first with the r2_2 receiver from second,
            // the composer, and zero flags.
            2 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt()) and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as r2_2, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt()) and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    val text = second as String
                    val composerImpl = composer as Composer
                    // The replace group brackets the remember lookup so that the slot read by
                    // rememberedValue stays tied to this call site across recompositions.
                    composerImpl.startReplaceGroup(5004770)
                    val state = first as MutableState<Any?>
                    var remembered = composerImpl.rememberedValue()
                    // A new JelloActionLambda is built and stored with M0 only when k0() returns
                    // Composer.Empty. Otherwise the stored handler is reused.
                    if (remembered == Composer.Empty) {
                        remembered = JelloActionLambda(state, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    JelloTextButton.textButton(text, onClick,
                        TestTagModifier.withTestTag(Modifier, "test-tag-jello-date-input-date-picker-cancel-button", null, null, 14),
                        false, false, false, null, null, null, null, null, composer, 48, 2040)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt()) and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    // Places the content in first in the slot layout next to the result of r1.k.d,
                    // which is built from a JelloIconLambda over the icon in second.
                    JelloSlotLayout.layout(first as Function2<*, *, *>,
                        r1.k.d(2058459625, JelloIconLambda(second as JelloIconSource, 2), composer), composer, 48)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val snackbarData = first as JelloSnackbarData
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    val modifier = TestTagModifier.withTestTag(Modifier, "test-tag-jello-snackbar-data-action", null, null, 14)
                    val text = second as String
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    // changed compares snackbarData with the value recorded in the previous
                    // composition, so a new snackbar instance rebuilds SnackbarActionLambda while
                    // the same instance reuses the cached handler.
                    val dataChanged = composerImpl.changed(snackbarData)
                    var remembered = composerImpl.rememberedValue()
                    if (dataChanged || remembered == Composer.Empty) {
                        remembered = SnackbarActionLambda(snackbarData, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    JelloTextButton.textButton(text, onClick, modifier, false, false, false, null, null, null, null, null, composer, 0, 2040)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt()) and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    val composerImpl = composer as Composer
                    // The icon is optional and drawn inside its own replace group, so a null icon
                    // in first emits nothing there and the text after it keeps the same position
                    // in the slot table.
                    composerImpl.startReplaceGroup(1672058321)
                    val icon = first as JelloIconSource?
                    val companion = Modifier
                    if (icon != null) {
                        JelloIcon.icon(icon, TestTagModifier.withTestTag(companion, "test-tag-jello-tab-icon", null, null, 14), null, 0L, null,
                            composer, 0, 28)
                    }
                    composerImpl.endReplaceGroup()
                    val modifier = TestTagModifier.withTestTag(companion, "test-tag-jello-tab-text", null, null, 14)
                    JelloTexts.text(second as String, modifier, 0L, null, null, 2, false, 1, 0, null, null, composer,
                        12779520, 0, 1884)
                }
                return Unit
            }
            7 -> {
                // This is a matcher rather than content: p1 and p2 are cast to qv.k and first and
                // second to qv.b_2, and a p1 of another type throws before any comparison.
                val expectedFirst = first as qv.b_2
                val expectedSecond = second as qv.b_2
                val actualFirst = p1 as qv.k
                val actualSecond = p2 as qv.k
                // Returns true only when each argument equals its captured counterpart under
                // equals, in the same order.
                return actualFirst == expectedFirst && actualSecond == expectedSecond
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val toggleState = second as MutableState<Any?>
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.s0()
                } else {
                    // The toggle Boolean chooses the icon: true gives the dial icon through f_2.x
                    // and false gives the keyboard drawable, and a non-Boolean value throws a cast
                    // exception.
                    val icon: DrawableIcon = if (toggleState.value as Boolean)
                        android.support.wearable.complications.f_2.x(TimeInputIcons.dial)
                    else DrawableIcon(R.drawable.ic_jello_keyboard, false)
                    val variant = JelloButtonVariant.Tertiary
                    // The colors come from JelloColorPairs.of with an unspecified first color and
                    // the f field of the ba_2 in first.
                    val colors = JelloColorPairs.of(Color.Unspecified, (first as ba_2).f, composer, 0)
                    val modifier = TestTagModifier.withTestTag(Modifier, "test-tag-jello-time-picker-toggle", null, null, 14)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val stateChanged = composerImpl.changed(toggleState)
                    var remembered = composerImpl.rememberedValue()
                    // MarketingMessageCallback is rebuilt when the toggle state object changes or
                    // the slot is empty, and it captures the state object itself rather than its
                    // current value.
                    if (stateChanged || remembered == Composer.Empty) {
                        remembered = MarketingMessageCallback(toggleState, 18)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    JelloIconButton.iconButton(icon, onClick, modifier, variant, colors, "Toggle Time Picker Layout", 0, 0, false, composer, 199680,
                        448)
                }
                return Unit
            }
        }
    }
}
