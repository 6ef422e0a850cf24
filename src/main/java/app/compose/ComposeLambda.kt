/*
 * Turns eight small pieces of composable UI, plus one equality test, into a single two-argument
 * function object whose behaviour is fixed by the index given at construction. For indices 0 to 7
 * the first call argument must be a Composer and the second a Number of change flags. Each of
 * those branches first runs the same low-bits check on the flags, then casts the two captured
 * values to the types it needs and emits text, colours, a button, an icon slot or a tab label.
 * Branches 3, 5 and 7 get their click callback by reading a stored value back from the composer
 * before building the button. Any other index compares the call arguments with the captured pair
 * and returns a Boolean instead of Unit.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import button.TextButtons

import color.ColorPair
import color.ColorPairDefaults

import com.google.android.gms.internal.play_billing.t1_2
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.marketinginappmessage.InAppMessageLambda

import app.picker.ca_2
import app.picker.qb_2

import dateinput.DateInputLambda

import ui.draw.t_2

import h0.s2_2

import app.dispatch6.b3_2
import androidx.compose.runtime.MutableState
import app.dispatch6.k
import app.dispatch6.l0_2

import androidx.compose.ui.text.TextStyle

import icon.DrawableIcon
import icon.IconSet
import icon.IconSource

import iconbutton.IconButtonStyle
import iconbutton.IconButtons

import iconcontent.IconContentLambda

import iconview.IconViews

import app.ui.icons.g_2

import kotlin.Unit

import layout.SlotLayouts

import provider.ColorProviders

import snackbar.SnackbarLambda
import snackbar.SnackbarMessage

import testtag.TestTagModifiers

import text.Texts

import theme.TypographyLocals


// Composable content chosen by index; the first branches skip when the composer can skip.
class ComposeLambda : Function2<Any?, Any?, Any?>
{
    /**
     * Picks the branch in invoke; every value other than 0 to 7 (negatives included) reaches the
     * equality comparison in else.
     */
    val index : Int
    /**
     * Its type depends on the branch: a ColorPair for 0 and 1, a MutableState for 3, a
     * SnackbarMessage for 5, a nullable IconSource for 6, a ca_2 for 7; a mismatch throws
     * ClassCastException only when invoke casts it.
     */
    val first : Any?
    val second : Any?
    
    constructor(index : Int, first : Any?, second : Any?)
    {
        this.index = index
        this.first = first
        this.second = second
    }
    
    /**
     * Takes the String first but stores it as second, so ComposeLambda("Cancel", 3, state) gives
     * index 3, first = state and second = "Cancel", the label that branch 3 reads.
     */
    constructor(second : String, index : Int, first : Any?) : this(index, first, second)

    /**
     * For branches 0 to 7, p0 is the Composer and p1 the flags, and the result is always Unit; in
     * the default branch p0 and p1 are the values compared and the result is a Boolean.
     */
    override fun invoke(p0 : Any?, p1 : Any?) : Any?
    {
        when (this.index)
        {
            0 ->
            {
                val composer = p0 as Composer
                // Only the low two bits of the flags are tested, and S() is consulted only when
                // they equal 2 because && short-circuits: flags 6 (binary 110) give 2 and ask S(),
                // flags 1 give 1 and emit at once.
                if (((p1 as Number).toInt() and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    val typographyLocal: b3_2 = TypographyLocals.localTypography
                    // The style is field m of the value the composer returns for the typography
                    // local, and the colour is the pair's contentColor, so the text follows the
                    // foreground of the captured ColorPair.
                    val style: TextStyle = ((composer as l0_2).m(typographyLocal) as qb_2).m
                    val textColor = (this.first as ColorPair).contentColor
                    val modifier: Modifier = TestTagModifiers.withTestTag(Modifier, "test-tag-extended-fab-text", null, null, 14)
                    Texts.styledText(this.second as String, modifier, textColor, null, null, 0, false, 0, 0, null, style, composer, 0, 0,
                            1016)
                }
                return Unit
            }
            
            1 ->
            {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    // No own content: the captured ColorPair and the child content stored in
                    // second go straight to provideColors with flags 0.
                    ColorProviders.provideColors(this.first as ColorPair, this.second as (Composer, Int) -> Unit, composer, 0)
                }
                return Unit
            }
            
            2 ->
            {
                // Branch 2 forwards to the captured three-argument function, passing second cast
                // to s2_2, the composer and 0; the function's own result is dropped.
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    (this.first as (Any?, Any?, Any?) -> Any?).invoke(this.second as s2_2, composer, 0)
                }
                return Unit
            }
            
            3 ->
            {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    val label = this.second as String
                    val composerImpl = composer as l0_2
                    // This A0 call is matched by v(false) once the callback is obtained; branches
                    // 5, 6 and 7 keep the same pairing, so adding an early return between them
                    // would leave the pair unbalanced.
                    composerImpl.A0(5004770)
                    val pickerState = this.first as MutableState<Any?>
                    var remembered = composerImpl.k0()
                    // A DateInputLambda over pickerState is built and handed to M0 only when the
                    // read-back value is the sentinel k.a; there is no change check here, unlike
                    // branches 5 and 7, so a different pickerState in first does not by itself
                    // lead to a new callback.
                    if (remembered === k.a)
                    {
                        remembered = DateInputLambda(pickerState, 0)
                        composerImpl.M0(remembered)
                    }
                    val onCancel = remembered as g_2
                    composerImpl.v(false)
                    TextButtons.textButton(label, onCancel as () -> Any?,
                            TestTagModifiers.withTestTag(Modifier, "test-tag-jello-date-input-date-picker-cancel-button", null, null, 14),
                            false, false, false, null, null, null, null, null, composer, 48, 2040)
                }
                return Unit
            }
            
            4 ->
            {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    SlotLayouts.withIconSlot(this.first as (Composer, Int) -> Unit,
                            r1.k.d(2058459625, IconContentLambda(this.second as IconSource, 2), composer), composer, 48)
                }
                return Unit
            }
            
            5 ->
            {
                val composer = p0 as Composer
                val changedFlags = (p1 as Number).toInt()
                val message = this.first as SnackbarMessage
                if ((changedFlags and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    val modifier: Modifier = TestTagModifiers.withTestTag(Modifier, "test-tag-jello-snackbar-data-action", null, null, 14)
                    val label = this.second as String
                    val composerImpl = composer as l0_2
                    composerImpl.A0(5004770)
                    // The callback is rebuilt when g(message) is true or when the read-back value
                    // is k.a, so the SnackbarLambda built for one message is not reused after g
                    // reports a different one.
                    val changed = composerImpl.g(message)
                    var remembered = composerImpl.k0()
                    if (changed || remembered === k.a)
                    {
                        remembered = SnackbarLambda(message, 0)
                        composerImpl.M0(remembered)
                    }
                    val onAction = remembered as () -> Any?
                    composerImpl.v(false)
                    TextButtons.textButton(label, onAction, modifier, false, false, false, null, null, null, null, null, composer, 0, 2040)
                }
                return Unit
            }
            
            6 ->
            {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    val composerImpl = composer as l0_2
                    composerImpl.A0(1672058321)
                    // The icon is optional: a null first skips IconViews.icon and emits only the
                    // text, and v(false) still runs in both cases.
                    val icon = this.first as IconSource?
                    val modifierCompanion = Modifier
                    if (icon != null)
                    {
                        IconViews.icon(icon, TestTagModifiers.withTestTag(modifierCompanion, "test-tag-jello-tab-icon", null, null, 14), null, 0L, null,
                                composer, 0, 28)
                    }
                    composerImpl.v(false)
                    val textModifier: Modifier = TestTagModifiers.withTestTag(modifierCompanion, "test-tag-jello-tab-text", null, null, 14)
                    Texts.styledText(this.second as String, textModifier, 0L, null, null, 2, false, 1, 0, null, null, composer,
                            12779520, 0, 1884)
                }
                return Unit
            }
            
            7 ->
            {
                val composer = p0 as Composer
                val changedFlags = (p1 as Number).toInt()
                val keyboardShown = this.second as MutableState<Any?>
                if ((changedFlags and 3) == 2 && (composer as l0_2).S())
                {
                    composer.s0()
                }
                else
                {
                    // A true state value picks the time icon from IconSet.time, false picks the
                    // keyboard drawable; any non-Boolean value throws ClassCastException here.
                    val icon: DrawableIcon = if (keyboardShown.value as Boolean) t1_2.x(IconSet.time)
                            else DrawableIcon(R.drawable.ic_jello_keyboard, false)
                    val style = IconButtonStyle.Tertiary
                    val colors: ColorPair = ColorPairDefaults.colors(t_2.k, (this.first as ca_2).f, composer, 0)
                    val modifier: Modifier = TestTagModifiers.withTestTag(Modifier, "test-tag-jello-time-picker-toggle", null, null, 14)
                    val composerImpl = composer as l0_2
                    composerImpl.A0(5004770)
                    val changed = composerImpl.g(keyboardShown)
                    var remembered = composerImpl.k0()
                    // Same read-back rule as branch 5: an InAppMessageLambda with mode 18 over
                    // keyboardShown is created when g(keyboardShown) is true or the value read
                    // back is k.a.
                    if (changed || remembered === k.a)
                    {
                        remembered = InAppMessageLambda(keyboardShown, 18)
                        composerImpl.M0(remembered)
                    }
                    val onToggle = remembered as () -> Any?
                    composerImpl.v(false)
                    IconButtons.iconButton(icon, onToggle, modifier, style, colors, "Toggle Time Picker Layout", 0, 0, false, composer, 199680,
                            448)
                }
                return Unit
            }
            
            else ->
            {
                // Both captured values must be sv.b_2 and both arguments sv.k, or the casts throw;
                // the result is true only if both pairs are equal under ==, so (a, b) against (a,
                // c) gives false.
                val expectedFirst: Any? = this.first as sv.b_2
                val expectedSecond: Any? = this.second as sv.b_2
                val actualFirst: Any? = p0 as sv.k
                val actualSecond: Any? = p1 as sv.k
                return actualFirst == expectedFirst && actualSecond == expectedSecond
            }
        }
    }
}
