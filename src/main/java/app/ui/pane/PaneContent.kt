/*
 * Composes a titled pane and a time-picker dialog on the Compose runtime. TitledPane emits a
 * centered column node and renders its content through DatePickerSheet's typography and color
 * theme. TimePickerDialog turns an optional initial time into picker state and hands slot lambdas
 * to d1.m_2.r. Both use rememberPaneColors and rememberColumnCount, which cache their results in
 * the composer's slot table. Each composable opens a restart group, folds parameter checks into
 * dirty bits, runs or skips its body, then closes the group and registers a lambda that replays
 * the call.
 */
package app.ui.pane

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import ay.s_2
import app.hoverable.o_2
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.StringContentLambda
import com.meldalio.logbook.feature.pen.generic.ui.testsection.TitledPaneRestart
import com.meldalio.ui.components.dialog.valuepicker.FunctionContentLambda
import app.picker.ab_2
import app.picker.bb_2
import app.picker.ca_2
import app.picker.db_2
import app.picker.j0_2
import app.picker.m3_2
import app.picker.qb_2
import app.picker.t1_2
import app.ui.compose.f1_2
import ui.draw.b0_2
import ui.draw.t_2
import h0.e0_2
import androidx.compose.runtime.MutableState
import app.dispatch6.k
import app.dispatch6.r_2
import java.time.LocalTime
import q4.f_2
import st.j
import u1.m_2
import w2.h_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.semantics.semantics

object PaneContent {
    /** Title slot used when no label is shown. */
    @JvmField
    val sharedContent: androidx.compose.runtime.internal.ComposableLambda = r1.d_2(ri.a_2(10, 0.toByte()), false, 681371142)

    @JvmStatic
    fun TitledPane(
        paneTitle: String,
        state: db_2,
        layout: JelloContentLambda,
        showTitle: Boolean,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val activeComposer = composer as Composer
        activeComposer.startRestartGroup(2069308107)
        // Each parameter sets one bit when changed (4, 32, 256, 2048, 16384) or the next lower bit
        // when unchanged (2, 16, 128, 1024, 8192).
        val dirty = changed or (if (activeComposer.changed(paneTitle)) 4 else 2) or
            (if (activeComposer.changedInstance(state)) 32 else 16) or
            (if (activeComposer.changed(layout.ordinal)) 256 else 128) or
            (if (activeComposer.changed(showTitle)) 2048 else 1024) or
            (if (activeComposer.changed(modifier)) 16384 else 8192)
        // 0x2493 keeps bit 0 and the five unchanged bits, and 9362 means all five are unchanged
        // with bit 0 clear. A changed title sets 4 instead of 2, so the masked value becomes 9360
        // and the body runs.
        if (activeComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val colors = activeComposer.consume(vt.b_2.a) as `is`.b_2
            val paneColors = rememberPaneColors(activeComposer)
            // Shifting right by 6 and masking with 0xe turns layout's 256/128 bits into 4/2, the
            // form rememberColumnCount tests.
            val columnCount = rememberColumnCount(layout, activeComposer, dirty shr 6 and 0xe)
            // The semantics block is rebuilt only when the title's bits read 4 or nothing is
            // remembered yet, so an unchanged title reuses the stored f1_2.
            val titleChanged = (dirty and 0xe) == 4
            var semanticsBlock = activeComposer.rememberedValue()
            if (titleChanged || semanticsBlock === k.a) {
                semanticsBlock = f1_2(paneTitle, 22)
                activeComposer.updateRememberedValue(semanticsBlock)
            }
            val paneModifier = o_2.c(modifier.semantics(false, semanticsBlock as Function1<Any?, Any?>), paneColors.c, b0_2.b)
            val alignment = Alignment.CenterHorizontally
            val measurePolicy = e0_2.a(Arrangement.Top, alignment, activeComposer, 48)
            val compositeKeyHash = activeComposer.T.hashCode()
            val localMap = activeComposer.currentCompositionLocalMap
            val materializedModifier = f_2.O(activeComposer, paneModifier)
            val factory = h_2.b
            // A node is created only while inserting and reused otherwise. Its properties are then
            // written through r_2 before the content is composed, and endNode must pair with
            // startReusableNode.
            activeComposer.startReusableNode()
            if (activeComposer.inserting) {
                activeComposer.createNode(factory)
            } else {
                activeComposer.useNode()
            }
            r_2.w(activeComposer, measurePolicy, h_2.f)
            r_2.w(activeComposer, localMap, h_2.e)
            r_2.w(activeComposer, compositeKeyHash, h_2.g)
            r_2.u(activeComposer, h_2.h)
            r_2.w(activeComposer, materializedModifier, h_2.d)
            DatePickerSheet(
                r1.k.d(2009093006, t1_2(showTitle, state, paneColors, columnCount, colors), activeComposer),
                activeComposer,
                6,
            )
            activeComposer.endNode()
        } else {
            activeComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing can request recomposition. Otherwise the
        // restart lambda replays the call with the caller's changed value, not dirty.
        val scope = activeComposer.endRestartGroup()
        if (scope != null) {
            scope.d = TitledPaneRestart(paneTitle, state, layout, showTitle, modifier, changed)
        }
    }

    @JvmStatic
    fun TimePickerDialog(
        labelText: String?,
        onDismissRequest: Function0<Any?>,
        confirmButton: androidx.compose.runtime.internal.ComposableLambda,
        modifier: Modifier,
        dismissButton: Function2<*, *, *>?,
        initialTime: LocalTime?,
        layout: JelloContentLambda,
        is24Hour: Boolean,
        showModeToggle: Boolean,
        properties: y3.r_2,
        composer: Composer,
        changed: Int,
    ) {
        val activeComposer = composer as Composer
        activeComposer.startRestartGroup(-1144367504)
        var modeToggle = showModeToggle
        // Only labelText (when bits 1–2 of changed are unset), onDismissRequest, initialTime and
        // is24Hour are compared at runtime. The remaining bit groups are filled with constants
        // such as 0x6c00 and 0x30000000.
        val dirtyHead = (if ((changed and 6) == 0) changed or (if (activeComposer.changed(labelText)) 4 else 2) else changed) or
            (if (activeComposer.changedInstance(onDismissRequest)) 32 else 16) or 0x6c00 or
            (if (activeComposer.changedInstance(initialTime)) 1048576 else 524288) or 0x400000
        val dirty = (if ((changed and 0x6000000) == 0) dirtyHead or (if (activeComposer.changed(is24Hour)) 67108864 else 33554432) else dirtyHead) or
            0x30000000
        val resolvedProperties: y3.r_2
        val resolvedModifier: Modifier
        val resolvedLayout: JelloContentLambda
        // The mask keeps bit 0 and every unchanged bit. The body is skipped only when the result
        // equals 0x12492492, meaning nothing compared as changed and no forced run was requested.
        if (activeComposer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            activeComposer.startDefaults()
            val flags: Int
            // Passed values for layout, properties, modifier and showModeToggle are kept on every
            // pass. Bit 0 of changed with N() false only skips to the group end.
            if ((changed and 1) != 0 && !activeComposer.defaultsInvalid) {
                activeComposer.skipToGroupEnd()
                // 0xfe3fffff clears bits 22–24 in both branches before flags is passed on.
                flags = dirty and 0xfe3fffff.toInt()
                resolvedModifier = modifier
                resolvedLayout = layout
                resolvedProperties = properties
            } else {
                // The caller's layout, properties, modifier and mode toggle
                resolvedLayout = layout
                flags = dirty and 0xfe3fffff.toInt()
                resolvedProperties = properties
                resolvedModifier = modifier
                modeToggle = showModeToggle
            }
            activeComposer.endDefaults()
            // A null initialTime starts the picker at 0:00. Shifting right by 18 and masking with
            // 0x380 moves is24Hour's 0x6000000 bits to 0x180.
            val pickerState = ab_2.z(
                initialTime?.hour ?: 0,
                initialTime?.minute ?: 0,
                is24Hour,
                activeComposer,
                flags shr 18 and 0x380,
            )
            val keys = arrayOf<Any>()
            // The initializer is created once and kept in the slot table, so m_2.c gets the same
            // instance on each pass. Its result is used as a MutableState whose value is read as a
            // Boolean below.
            var initializer = activeComposer.rememberedValue()
            if (initializer === k.a) {
                initializer = wb.a_2(25)
                activeComposer.updateRememberedValue(initializer)
            }
            val showTitleState = m_2.c(keys, initializer as Function0<Any?>, activeComposer, 48) as MutableState<Any?>
            // Passing 0 makes rememberColumnCount compare the ordinal itself, because 0 xor 6 = 6
            // > 4.
            val columnCount = rememberColumnCount(resolvedLayout, activeComposer, 0)
            // Kind 1 starts the ContentLambda chain, so confirmButton ends up invoked with a
            // LocalTime read from pickerState.
            val confirmSlot = r1.k.d(1940495393, ContentLambda(confirmButton, pickerState, 1), activeComposer)
            val titleSlot: androidx.compose.runtime.internal.ComposableLambda
            // The label is used only when it is non-null, s_2.J0 returns false for it, and either
            // the column count is 1 or the remembered flag is false. With a count of 0 and the
            // flag true, sharedContent is used instead.
            if (labelText != null && !s_2.J0(labelText) && (columnCount != 0 || !(showTitleState.value as Boolean))) {
                // Each branch opens its own replace group, even an empty one, so the slot
                // structure stays consistent when the branch taken changes between passes.
                activeComposer.startReplaceGroup(1599717841)
                titleSlot = r1.k.d(-1517848131, StringContentLambda(labelText, 21), activeComposer)
                activeComposer.endReplaceGroup()
            } else {
                activeComposer.startReplaceGroup(1600186840)
                activeComposer.endReplaceGroup()
                titleSlot = sharedContent
            }
            val paddedModifier = jf.a_2.M(resolvedModifier, j.a, null, 14)
            val modeToggleSlot: androidx.compose.runtime.internal.ComposableLambda?
            if (modeToggle) {
                activeComposer.startReplaceGroup(1600404956)
                modeToggleSlot = r1.k.d(603704192, d1.h_2(showTitleState, 3), activeComposer)
                activeComposer.endReplaceGroup()
            } else {
                activeComposer.startReplaceGroup(1600863446)
                activeComposer.endReplaceGroup()
                modeToggleSlot = null
            }
            val dismissSlot: androidx.compose.runtime.internal.ComposableLambda?
            if (dismissButton != null) {
                activeComposer.startReplaceGroup(1600949781)
                dismissSlot = r1.k.d(-1552423231, FunctionContentLambda(dismissButton, 13, 0.toByte()), activeComposer)
                activeComposer.endReplaceGroup()
            } else {
                activeComposer.startReplaceGroup(1601168982)
                activeComposer.endReplaceGroup()
                dismissSlot = null
            }
            // The final argument shifts flags right by 3 and keeps 0xe, which moves
            // onDismissRequest's 32/16 bits to 4/2 for the callee's first parameter. It then ORs
            // in 0x30000030.
            d1.m_2.r(
                onDismissRequest,
                confirmSlot,
                titleSlot,
                paddedModifier,
                resolvedProperties,
                modeToggleSlot,
                dismissSlot,
                (activeComposer.consume(vt.e_2.a) as `is`.d_2).a(),
                rememberPaneColors(activeComposer).c,
                r1.k.d(861596089, c0.e_2(labelText, pickerState, resolvedLayout, showTitleState, 6), activeComposer),
                activeComposer,
                flags shr 3 and 0xe or 0x30000030,
            )
        } else {
            // On a skip, the resolved values are the caller's own, so the restart lambda replays
            // the same call.
            activeComposer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedLayout = layout
            resolvedProperties = properties
        }
        val scope = activeComposer.endRestartGroup()
        if (scope != null) {
            // The restart is built from the resolved values, including modeToggle.
            scope.d = TimePickerDialogRestart(
                labelText,
                onDismissRequest,
                confirmButton,
                resolvedModifier,
                dismissButton,
                initialTime,
                resolvedLayout,
                is24Hour,
                modeToggle,
                resolvedProperties,
                changed,
            )
        }
    }

    /**
     * Builds a typography set and a color scheme from the consumed locals and passes both,
     * together with content, to tt.b_2.f.
     */
    @JvmStatic
    fun DatePickerSheet(
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val activeComposer = composer as Composer
        activeComposer.startRestartGroup(1615270287)
        if (activeComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val typography = activeComposer.consume(vt.g_2.a) as js.c_2
            val colors = activeComposer.consume(vt.b_2.a) as `is`.b_2
            // Both branches read c2, so primaryColor does not depend on colors.a. tertiaryColor is
            // built the same way from d2.
            val primaryColor = when (colors.a) {
                0 -> colors.c2
                else -> colors.c2
            }
            val clearColor = t_2.b(0.0f, primaryColor)
            val secondaryColor = colors.P()
            val tertiaryColor = when (colors.a) {
                0 -> colors.d2
                else -> colors.d2
            }
            val colorScheme = j0_2.d(primaryColor, secondaryColor, tertiaryColor, clearColor, -67436546)
            tt.b_2.f(
                qb_2(
                    typography.i(),
                    typography.d(),
                    null,
                    null,
                    typography.b(),
                    null,
                    typography.j(),
                    typography.a(),
                    typography.b(),
                    typography.c(),
                    17788,
                ),
                colorScheme,
                content,
                activeComposer,
                384,
                0,
            )
        } else {
            activeComposer.skipToGroupEnd()
        }
        val scope = activeComposer.endRestartGroup()
        if (scope != null) {
            // m3_2 keeps content and the caller's changed value, so a recomposition replays this
            // call.
            scope.d = m3_2(content, changed, 9)
        }
    }

    /**
     * Returns a ca_2 kept in the slot table and rebuilt only when the consumed color object
     * reports a change or nothing is remembered yet. Both composables above read its c value.
     */
    @JvmStatic
    fun rememberPaneColors(composer: Composer): ca_2 {
        val local = vt.b_2.a
        val activeComposer = composer as Composer
        val colors = activeComposer.consume(local) as `is`.b_2
        val colorsChanged = activeComposer.changed(colors)
        var cached = activeComposer.rememberedValue()
        if (colorsChanged || cached === k.a) {
            val paneColors = ca_2(
                colors.F(),
                when (colors.a) {
                    0 -> colors.X1
                    else -> colors.X1
                },
                colors.N(),
                when (colors.a) {
                    0 -> colors.T1
                    else -> colors.T1
                },
                when (colors.a) {
                    0 -> colors.W1
                    else -> colors.W1
                },
                colors.C(),
                when (colors.a) {
                    0 -> colors.Z1
                    else -> colors.Z1
                },
                colors.D(),
                colors.H(),
                colors.C(),
                colors.F(),
                colors.D(),
                colors.H(),
                colors.C(),
            )
            activeComposer.updateRememberedValue(paneColors)
            cached = paneColors
        }
        return cached as ca_2
    }

    /**
     * Returns 1 or 0 and caches it: ordinal 1 gives 1, ordinal 2 gives 0, ordinal 0 follows
     * configuration.orientation, and any other ordinal throws.
     */
    @JvmStatic
    fun rememberColumnCount(
        orientation: JelloContentLambda,
        composer: Composer,
        changed: Int,
    ): Int {
        val local = LocalConfiguration
        val activeComposer = composer as Composer
        val configuration = activeComposer.consume(local) as Configuration
        var columnCount = 0
        // The ordinal is compared at runtime only when the caller's bits leave it unknown, as with
        // 0 from TimePickerDialog. From TitledPane, 4 (changed) passes the second test and 2
        // (unchanged) passes neither. The non-short-circuit `or` runs the configuration comparison
        // on every pass.
        val inputsChanged = ((((changed and 0xe) xor 6) > 4 && activeComposer.changed(orientation.ordinal)) || (changed and 6) == 4) or
            activeComposer.changed(configuration)
        var cached = activeComposer.rememberedValue()
        if (inputsChanged || cached === k.a) {
            val ordinal = orientation.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    columnCount = 1
                }
            } else {
                // Follows the device configuration: everything but landscape counts as 1
                val configOrientation = configuration.orientation
                // For example, landscape (2) leaves 0, while portrait (1) or undefined (0) gives
                // 1.
                if (configOrientation == 1 || configOrientation != 2) {
                    columnCount = 1
                }
            }
            // The count is stored wrapped in bb_2 and returned unchanged until an input above
            // changes.
            cached = bb_2(columnCount)
            activeComposer.updateRememberedValue(cached)
        }
        return (cached as bb_2).a
    }
}
