/*
 * Builds a time picker dialog. TimePickerDialog2 derives the screen orientation, the available
 * height, the picker state, the input-mode state and a too-tall flag. It hands these, with the
 * title and the button and toggle slots, to TimePickerScaffold, which places a surface lambda
 * inside a JelloDialog. ClockFace shows the picker body under TimePickerTheme, which copies the
 * current color scheme with a new first color and swaps three typography fields.
 * TimePickerDialogButton supplies the borderless button type, and rememberColors maps the Jello
 * palette into a ca_2. Every restartable function here packs per-parameter change bits into 3-bit
 * slots of an Int and skips its body when all slots report unchanged.
 */
package app.timepicker

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.hoverable.o_2
import button.ButtonType
import button.LocalButtonType
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.ColorContentRestartLambda
import com.meldalio.logbook.feature.agponboarding.ContentRestartLambda
import app.picker.ab_2
import app.picker.ca_2
import app.picker.db_2
import app.picker.i0_2
import app.picker.j0_2
import app.picker.j1_2
import app.picker.m_2
import app.picker.qb_2
import app.picker.t1_2
import app.picker.x3_2
import inputtoggle.InputModeToggleLambda
import jello.JelloColors
import app.theme2.JelloDimens
import jello.LocalJelloColors
import jello.LocalJelloDimens
import jello.LocalJelloTypography
import jellodialog.JelloDialog
import java.time.LocalTime
import orientation.ScreenOrientation
import app.compose5.k
import recompose.TimePickerScaffoldRestartLambda
import slots.ContentSlotLambda
import testtag.jelloTestTag
import x2.l1_2
import app.ui.support.r_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density

val ContainerShape: p0.e_2 = p0.f_2.a(28.0f)
val HorizontalContainerContentPadding: Float = 24f
val VerticalContainerContentPadding: Float = 20f

/**
 * Time picker body themed with the given colors.
 */
fun ClockFace(
    state: db_2,
    colors: ca_2,
    layoutType: Int,
    showInput: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(380383838)
    var contentModifier = modifier
    // Slots are state (4 changed, 2 same), colors (32/16), layoutType (256/128) and showInput
    // (2048/1024). The modifier slot is forced by 0x6000, so its same bit is always set. The mask
    // 0x2493 keeps bit 0 and each slot's same bit. For example, a new state instance yields 4,
    // which clears bit 1, so the result differs from 9362 and the body recomposes.
    if ((((if (composerImpl.changedInstance(state)) 4 else 2) or changed or (if (composerImpl.changed(colors)) 32 else 16)
                or (if (composerImpl.changed(layoutType)) 256 else 128) or (if (composerImpl.changed(showInput)) 2048 else 1024)
                or 0x6000) and 0x2493) == 9362 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        // Flags 48 set bit 4, the same bit of TimePickerTheme's content slot, so that call's skip
        // depends only on colors.b.
        TimePickerTheme(
            colors.b,
            k.d(-46708298, TimePickerBodyLambda(showInput, state, colors, layoutType), composerImpl),
            composerImpl,
            48
        )
        // After composing, the restart lambda receives Modifier instead of the caller's modifier.
        contentModifier = Modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = t1_2(state, colors, layoutType, showInput, contentModifier, changed)
    }
}

/**
 * Dialog for picking a time, laid out depending on screen orientation and available height.
 */
fun TimePickerDialog2(
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    initialTime: LocalTime?,
    is24Hour: Boolean,
    showInput: Boolean,
    showModeToggle: Boolean,
    properties: r_2,
    dismissButton: Function2<*, *, *>?,
    confirmButton: (LocalTime, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(790142873)
    var dirty: Int
    // Each parameter owns a 3-bit slot (title at bits 1-3, onDismissRequest at 4-6, and so on up
    // to confirmButton at 28-30). When the caller's slot is zero, the composer is asked and 4
    // (changed) or 2 (same), shifted into the slot, is stored. Otherwise the caller's bits are
    // trusted as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(initialTime)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(is24Hour)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(showInput)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(showModeToggle)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(properties)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(dismissButton)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(confirmButton)) 536870912 else 268435456)
    }
    // 0x12492493 keeps bit 0 plus the same bit of all ten slots. Equality with 306783378 (the same
    // value without bit 0) means every parameter is unchanged and no forced recomposition is
    // requested.
    if ((0x12492493 and dirty) == 306783378 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // With bit 0 of changed set and the defaults still valid, the defaults group is skipped.
        // This function computes no default values inside it.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val colors = rememberColors(composerImpl)

        // Screen orientation, remembered per configuration
        composerImpl.startReplaceGroup(-1091679636)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val configuration = composerImpl.consume(localConfiguration) as Configuration
        composerImpl.startReplaceGroup(5004770)
        val configurationChanged = composerImpl.changed(configuration)
        var cachedOrientation = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The orientation is recomputed only when the Configuration differs or the slot still
        // holds Composer.Empty on the first pass. Otherwise the remembered enum is reused.
        if (configurationChanged || cachedOrientation === empty) {
            // Android's Configuration.orientation uses 1 for portrait and 2 for landscape. Any
            // other value, including undefined, maps to Undefined.
            cachedOrientation = when (configuration.orientation) {
                1 -> ScreenOrientation.Portrait
                2 -> ScreenOrientation.Landscape
                else -> ScreenOrientation.Undefined
            }
            composerImpl.updateRememberedValue(cachedOrientation)
        }
        val screenOrientation = cachedOrientation as ScreenOrientation
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()

        // Screen height without the top and bottom insets
        composerImpl.startReplaceGroup(-1588100783)
        val density = composerImpl.consume(l1_2.h) as Density
        // screenHeightDp is read from the same Configuration local, and two inset values are
        // subtracted after conversion through the current Density.
        val screenHeight = (composerImpl.consume(localConfiguration) as Configuration).screenHeightDp.toFloat()
        val topInset = h0.h_2.e(composerImpl).f.e().b
        val availableHeight =
            screenHeight - density.Y(topInset) - density.Y(h0.h_2.e(composerImpl).e.e().d)
        composerImpl.endReplaceGroup()

        // A null initialTime starts the picker at 0:00. The flags move is24Hour's slot (bits
        // 13-15) down by 6 into the callee's third slot (0x380). For example, a changed bit of
        // 0x4000 becomes 0x100.
        val pickerState = ab_2.z(
            initialTime?.hour ?: 0,
            initialTime?.minute ?: 0,
            is24Hour,
            composerImpl,
            (dirty shr 6) and 0x380
        )
        // Ordinals 0 and 2 share layout 1 and ordinal 1 uses layout 0. Any further
        // ScreenOrientation constant would reach the throw, so it needs a branch here.
        val layoutType = when (screenOrientation.ordinal) {
            0 -> 1
            1 -> 0
            2 -> 1
            else -> throw NoWhenBranchMatchedException()
        }

        composerImpl.startReplaceGroup(5004770)
        // The input state is rebuilt only when showInput's slot holds the changed code 0x20000. A
        // rebuild replaces the previously remembered state object, including any mode change made
        // through the toggle.
        val showInputChanged = (dirty and 0x70000) == 131072
        var cachedInputState = composerImpl.rememberedValue()
        if (showInputChanged || cachedInputState === empty) {
            cachedInputState = h1.r_2.r(showInput)
            composerImpl.updateRememberedValue(cachedInputState)
        }
        val inputState = cachedInputState as j1_2<*>
        composerImpl.endReplaceGroup()

        // Measured height of the dialog content
        composerImpl.startReplaceGroup(1849434622)
        // Created once with a height of 0 and kept for the life of this call site. Its reader
        // feeds measuredHeight, and its second accessor is passed to the scaffold as
        // onHeightChange.
        var cachedHeightState = composerImpl.rememberedValue()
        if (cachedHeightState === empty) {
            cachedHeightState = h1.r_2.r(u3.f_2(0f))
            composerImpl.updateRememberedValue(cachedHeightState)
        }
        @Suppress("UNCHECKED_CAST")
        val heightState = cachedHeightState as j1_2<u3.f_2>
        composerImpl.endReplaceGroup()
        val measuredHeight = heightState.f().a
        val onHeightChange = heightState.b()

        composerImpl.startReplaceGroup(-1633490746)
        // The or operator, not ||, so both changed() calls run on every pass and keep the
        // composer's stored values in step.
        val heightChanged = composerImpl.changed(availableHeight) or composerImpl.changed(measuredHeight)
        var cachedTooTall = composerImpl.rememberedValue()
        if (heightChanged || cachedTooTall === empty) {
            // Recomputed only when either height changes. It is false whenever u3.f_2.b matches
            // the measured height against 0f, and otherwise true when u3.f_2.a of the available
            // and measured heights is negative.
            cachedTooTall = !u3.f_2.b(measuredHeight, 0f) && u3.f_2.a(availableHeight, measuredHeight) < 0
            composerImpl.updateRememberedValue(cachedTooTall)
        }
        val isTooTall = cachedTooTall as Boolean
        composerImpl.endReplaceGroup()

        var dismissSlot: ComposableLambda? = null
        val dialogModifier = jelloTestTag(
            modifier, "test-tag-jello-time-picker-dialog", "cid-jello-time-picker", null, 12
        )
        composerImpl.startReplaceGroup(-881838101)
        // The replace group keeps the slot structure stable whether or not a dismiss button is
        // supplied. A null dismissButton falls back to the shared empty singleton, so the scaffold
        // never receives null.
        if (dismissButton != null) {
            dismissSlot = k.d(-1399503233, ContentSlotLambda(9, dismissButton), composerImpl)
        }
        composerImpl.endReplaceGroup()
        val dismissContent = dismissSlot ?: TimePickerComposableSingletons.emptyDismissButton
        composerImpl.startReplaceGroup(-881833845)
        // When the toggle is hidden, a shared empty lambda stands in for it. When shown, the
        // toggle lambda gets the picker colors and the remembered inputState.
        val modeToggle = if (showModeToggle) {
            k.d(-1046721762, InputModeToggleLambda(7, colors, inputState), composerImpl)
        } else {
            TimePickerComposableSingletons.emptyModeToggle
        }
        composerImpl.endReplaceGroup()
        // Flags remap caller slots to the scaffold's order. Title stays in slot 1 (0xe).
        // Properties move from bits 22-24 down by 15 into slot 3 (0x380), so a changed 0x800000
        // becomes 0x100. onDismissRequest moves from bits 4-6 up by 6 into slot 4 (0x1c00). 0x6000
        // fills the confirmContent slot.
        TimePickerScaffold(
            title,
            colors,
            properties,
            onDismissRequest,
            k.d(1610375077, TimeDisplayLambda(confirmButton, pickerState, 1), composerImpl),
            dismissContent,
            modeToggle,
            isTooTall,
            onHeightChange,
            dialogModifier,
            k.d(-2095366734, TimePickerBodyLambda(pickerState, layoutType, isTooTall, inputState), composerImpl),
            composerImpl,
            (dirty and 0xe) or 0x6000 or ((dirty shr 15) and 0x380) or ((dirty shl 6) and 0x1c00)
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-invokes the dialog with the original arguments and the caller's
        // changed bits, not the computed dirty value.
        scope.d = TimePickerDialogRestartLambda(
            title, onDismissRequest, modifier, initialTime, is24Hour, showInput, showModeToggle, properties,
            dismissButton, confirmButton, changed
        )
    }
}

/**
 * Provides the borderless button type to the given content.
 */
fun TimePickerDialogButton(
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-100856727)
    val dirty: Int
    // The only parameter sits in slot 1. A content instance that is unchanged gives 2, which
    // satisfies the skip check below.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The flags shift content's slot 1 bits left by 3 into slot 2 (0x70) and add 8.
        h1.r_2.a(
            LocalButtonType.a(ButtonType.Borderless),
            content,
            composerImpl,
            ((dirty shl 3) and 0x70) or 8
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ContentRestartLambda(changed, 1, content)
    }
}

/**
 * Theme for the picker: the Jello typography with some styles swapped and the current color scheme
 * with the given primary color.
 */
fun TimePickerTheme(
    containerColor: Long,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1040517030)
    // The mask 0x13 keeps bit 0, containerColor's same bit (bit 1) and content's same bit (bit 4),
    // which only the caller can set. The body skips when both are set and bit 0 is clear.
    if (((changed or (if (composerImpl.changed(containerColor)) 4 else 2)) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val localTypography = LocalJelloTypography
        val typography = composerImpl.consume(localTypography) as qb_2
        val smallBodyStyle = (composerImpl.consume(localTypography) as qb_2).o
        val bodyStyle = (composerImpl.consume(localTypography) as qb_2).l
        val labelStyle = (composerImpl.consume(localTypography) as qb_2).i
        // A copy of the Jello typography in which field j takes l, field l takes o and field m
        // takes i. All three are read from the unmodified original, so the swaps do not chain into
        // each other. Every other field passes through unchanged.
        val pickerTypography = qb_2(
            typography.a, typography.b, typography.c, typography.d, typography.e, typography.f, typography.g,
            typography.h, typography.i, bodyStyle, typography.k, smallBodyStyle, labelStyle, typography.n,
            typography.o, typography.p, typography.q, typography.r, typography.s, typography.t, typography.u,
            typography.v, typography.w, typography.x, typography.y, typography.z, typography.A, typography.B,
            typography.C, typography.D
        )
        val colorScheme = composerImpl.consume(j0_2.a) as i0_2
        // A copy of the current i0_2 color scheme in which only the first field is replaced by
        // containerColor.
        x3_2.b(
            i0_2(
                containerColor, colorScheme.b, colorScheme.c, colorScheme.d, colorScheme.e, colorScheme.f,
                colorScheme.g, colorScheme.h, colorScheme.i, colorScheme.j, colorScheme.k, colorScheme.l,
                colorScheme.m, colorScheme.n, colorScheme.o, colorScheme.p, colorScheme.q, colorScheme.r,
                colorScheme.s, colorScheme.t, colorScheme.u, colorScheme.v, colorScheme.w, colorScheme.x,
                colorScheme.y, colorScheme.z, colorScheme.A, colorScheme.B, colorScheme.C, colorScheme.D,
                colorScheme.E, colorScheme.F, colorScheme.G, colorScheme.H, colorScheme.I, colorScheme.J,
                colorScheme.K, colorScheme.L, colorScheme.M, colorScheme.N, colorScheme.O, colorScheme.P,
                colorScheme.Q, colorScheme.R, colorScheme.S, colorScheme.T, colorScheme.U, colorScheme.V
            ),
            null,
            pickerTypography,
            content,
            composerImpl,
            3072,
            2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ColorContentRestartLambda(containerColor, content, changed)
    }
}

/**
 * Dialog frame holding the picker, the title and the buttons.
 */
fun TimePickerScaffold(
    title: String,
    colors: ca_2,
    properties: r_2,
    onDismissRequest: () -> Unit,
    confirmContent: ComposableLambda,
    dismissContent: ComposableLambda,
    modeToggle: ComposableLambda,
    isTooTall: Boolean,
    onHeightChange: (u3.f_2) -> Unit,
    modifier: Modifier,
    pickerContent: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1158043630)
    var dirty: Int
    // The slot layout is the same as in TimePickerDialog2's dirty value but follows this
    // function's parameter order. For example, isTooTall sits in bits 22-24, giving 0x800000 when
    // changed and 0x400000 when the same.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(colors)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(properties)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(confirmContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(dismissContent)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(modeToggle)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(isTooTall)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onHeightChange)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 536870912 else 268435456)
    }
    // The skip check covers all ten parameters. pickerContent, the eleventh, has no slot in this
    // Int and is not compared.
    if ((0x12492493 and dirty) == 306783378 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val typography = composerImpl.consume(LocalJelloTypography) as qb_2
        val dimens = composerImpl.consume(LocalJelloDimens) as JelloDimens
        val scrollState = o_2.m(composerImpl)
        val density = composerImpl.consume(l1_2.h) as Density
        // The flags move properties from slot 3 into JelloDialog's slot 2 ((dirty shr 3) and
        // 0x70). onDismissRequest moves from slot 4 into slot 1 ((dirty shr 9) and 0xe). 0x180 is
        // set in slot 3 for the content lambda.
        JelloDialog(
            onDismissRequest,
            properties,
            k.d(
                1404503643,
                TimePickerSurfaceLambda(
                    modifier, colors, isTooTall, onHeightChange, density, scrollState, typography, title,
                    pickerContent, modeToggle, dismissContent, dimens, confirmContent
                ),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 3) and 0x70) or (((dirty shr 9) and 0xe) or 0x180)
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda stores the caller's changed bits, so a restarted call recomputes
        // dirty from the composer.
        scope.d = TimePickerScaffoldRestartLambda(
            title, colors, properties, onDismissRequest, confirmContent, dismissContent, modeToggle, isTooTall,
            onHeightChange, modifier, pickerContent, changed
        )
    }
}

/**
 * Picker colors taken from the Jello color palette.
 */
fun rememberColors(composer: Composer): ca_2 {
    val composerImpl = composer as Composer
    composerImpl.startReplaceGroup(450691765)
    val jelloColors = composerImpl.consume(LocalJelloColors) as JelloColors
    val surfaceHighlight = jelloColors.surfaceHighlight
    val onAccent = jelloColors.onAccent
    val textPrimary = jelloColors.textPrimary
    val accent = jelloColors.accent
    val surface = jelloColors.surface
    val border = jelloColors.border
    val surfaceMuted = jelloColors.surfaceMuted
    val textSecondary = jelloColors.textSecondary
    // No remembered slot is used here, so each call reads the palette local again. Several palette
    // colors fill more than one argument. Accent goes 2nd and 7th, onAccent 5th and 9th,
    // surfaceHighlight 1st and 11th, surfaceMuted 8th and 12th, and textPrimary 6th, 13th and
    // 14th.
    val colors = m_2.w(composerImpl.consume(j0_2.a) as i0_2).a(
        surfaceHighlight, accent, surface, border, onAccent, textPrimary, accent, surfaceMuted, onAccent,
        textSecondary, surfaceHighlight, surfaceMuted, textPrimary, textPrimary
    )
    composerImpl.endReplaceGroup()
    return colors
}
