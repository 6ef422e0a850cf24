/*
 * Builds a top app bar. JelloTopAppBar merges per-parameter change bits into dirty and fills in
 * defaults. It then derives container and content colours from the theme and an elevation modifier
 * from the scroll behaviour, and picks one of four q_2 layouts by type.ordinal.
 * ProvideActionsStyle and ProvideTitleStyle both pass the same three b2_2 values to h1.r_2.b
 * around their content. Each function stores an object built from its own arguments in the d field
 * of the scope returned by C, when that scope is non-null.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.picker.mb_2
import app.picker.ob_2

import h0.i3_2
import h0.s2_2

import app.dispatch6.a3_2
import app.dispatch6.b2_2
import app.dispatch6.c2_2
import app.dispatch6.l0_2
import app.dispatch6.x0_2

import java.util.Arrays

import kotlin.NoWhenBranchMatchedException

@JvmField
val ElevatedSemanticsKey = e3.a0_2<Boolean>("semantic-property-key-is-jello-top-app-bar-elevated")

/**
 * dirty keeps three bits per parameter, starting with title at bits 1–2. In defaults, bit 2 covers
 * modifier, bit 5 covers windowInsets and bit 7 covers scrollBehavior, and a set bit swaps in a
 * default value.
 */
fun JelloTopAppBar(
    title: Function2<Composer, Int, Unit>,
    type: z_2,
    modifier: Modifier?,
    navigationIcon: Function2<Composer, Int, Unit>?,
    actions: Function3<Any?, Any?, Any?, Any?>?,
    windowInsets: i3_2?,
    colorStyle: qr.c_2?,
    scrollBehavior: ob_2?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as l0_2
    composerImpl.C0(1527724613)
    var dirty: Int
    if (changed and 6 == 0) {
        dirty = (if (composerImpl.i(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composerImpl.e(type.ordinal)) 32 else 16
    }
    val modifierIsDefault = defaults and 4
    var currentModifier: Modifier?
    if (modifierIsDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if (changed and 0x180 == 0) {
        currentModifier = modifier
        dirty = dirty or if (composerImpl.g(modifier)) 256 else 128
    } else {
        currentModifier = modifier
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composerImpl.i(navigationIcon)) 2048 else 1024
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (composerImpl.i(actions)) 16384 else 8192
    }
    var currentInsets: i3_2?
    if (0x30000 and changed == 0) {
        val insetsBits: Int
        // Defaulted insets are never passed to g and always add 65536. These bits are cleared
        // again once the default is resolved.
        if (defaults and 0x20 == 0) {
            currentInsets = windowInsets
            if (composerImpl.g(windowInsets)) {
                insetsBits = 131072
            } else {
                insetsBits = 65536
            }
        } else {
            currentInsets = windowInsets
            insetsBits = 65536
        }
        dirty = dirty or insetsBits
    } else {
        currentInsets = windowInsets
    }
    if (0x180000 and changed == 0) {
        // A null colorStyle is tested here as ordinal -1. It must still be non-null when the
        // container colour is first built, because colorStyle!! runs there.
        dirty = dirty or if (composerImpl.e(if (colorStyle == null) -1 else colorStyle.ordinal)) 1048576 else 524288
    }
    val scrollBehaviorIsDefault = defaults and 0x80
    var currentScrollBehavior: ob_2?
    if (scrollBehaviorIsDefault != 0) {
        dirty = dirty or 0xc00000
        currentScrollBehavior = scrollBehavior
    } else if (0xc00000 and changed == 0) {
        currentScrollBehavior = scrollBehavior
        dirty = dirty or if (composerImpl.g(scrollBehavior)) 8388608 else 4194304
    } else {
        currentScrollBehavior = scrollBehavior
    }
    // The mask covers bit 0 and the lower flag of each of the eight three-bit groups. The skip
    // happens only when bit 0 is clear, every group holds its 2 value and S is true, so one group
    // holding 4 prevents it.
    if (0x492493 and dirty == 4793490 && composerImpl.S()) {
        composerImpl.s0()
    } else {
        composerImpl.u0()
        val defaultModifier: Modifier = Modifier
        // With bit 0 of changed set and N false, defaults are not resolved again and the passed
        // values stay. Only the insets bits are cleared if insets are defaulted.
        if (changed and 1 != 0 && !composerImpl.N()) {
            composerImpl.s0()
            dirty = if (defaults and 0x20 != 0) dirty and 0x70000.inv() else dirty
        } else {
            if (modifierIsDefault != 0) {
                currentModifier = defaultModifier
            }
            // Resolved insets come from v_2.a. Their dirty bits are cleared, so the layouts below
            // receive 0 for that group.
            if (defaults and 0x20 != 0) {
                currentInsets = v_2.a(composerImpl)
                dirty = dirty and 0x70000.inv()
            }
            if (scrollBehaviorIsDefault != 0) {
                v_2.a
                currentScrollBehavior = null
            }
        }
        composerImpl.w()
        // Shifting by 18 moves colorStyle's bits 19–20 to bits 1–2. For example, if e returned
        // true and stored 0x100000, the result is 4, and (4 and 6) == 4 marks the colour invalid.
        // If e returned false, the result is 2 and only themeColorsChanged counts. Uncertain bits
        // 0 give 0 xor 6 = 6 > 4, so e is asked again.
        val colorStyleBits = dirty shr 18
        composerImpl.A0(1611643981)
        val themeColors = composerImpl.m(xr.c_2.a) as xr.b_2
        composerImpl.A0(-1633490746)
        val themeColorsChanged = composerImpl.g(themeColors)
        val containerColorInvalid =
            ((colorStyleBits and 0xe xor 6) > 4 && composerImpl.e(colorStyle!!.ordinal) || colorStyleBits and 6 == 4) or themeColorsChanged
        var cachedContainerColor = composerImpl.k0()
        val empty: x0_2 = Composer.Empty
        if (containerColorInvalid || cachedContainerColor === empty) {
            val styleOrdinal = colorStyle!!.ordinal
            val color: Long
            // Ordinal 1 takes themeColors.W; ordinals 0, 2 and 3 take themeColors.x; any other
            // ordinal throws NoWhenBranchMatchedException.
            if (styleOrdinal != 0) {
                if (styleOrdinal == 1) {
                    color = themeColors.W
                } else {
                    if (styleOrdinal != 2 && styleOrdinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    color = themeColors.x
                }
            } else {
                color = themeColors.x
            }
            cachedContainerColor = e2.t_2(color)
            composerImpl.M0(cachedContainerColor)
        }
        val containerColor = (cachedContainerColor as e2.t_2).a
        composerImpl.v(false)
        composerImpl.v(false)
        val contentColor = (composerImpl.m(d1.l0_2.a) as e2.t_2).a
        val contentColors = qr.f_2.a(containerColor, contentColor, composerImpl, 0)
        composerImpl.A0(-1633490746)
        val barColorsInvalid = composerImpl.f(containerColor) or composerImpl.f(contentColor)
        var cachedBarColors = composerImpl.k0()
        if (barColorsInvalid || cachedBarColors === empty) {
            // Container colour fills the first two slots and content colour the other four. This
            // is rebuilt only when f is true for either colour or the slot holds Composer.Empty.
            cachedBarColors = mb_2(containerColor, containerColor, contentColor, contentColor, contentColor, contentColor)
            composerImpl.M0(cachedBarColors)
        }
        val barColors = cachedBarColors as mb_2
        composerImpl.v(false)
        // Elevation state derived from the scroll behaviour.
        composerImpl.A0(1849434622)
        // Only emptiness is checked, so this state is built once at this position from the first
        // pass's scroll behaviour. Later values of currentScrollBehavior don't reach it.
        var cachedElevated = composerImpl.k0()
        if (cachedElevated === empty) {
            cachedElevated = h1.r_2.m(f_2(currentScrollBehavior, 1))
            composerImpl.M0(cachedElevated)
        }
        val elevatedState = cachedElevated as a3_2
        composerImpl.v(false)
        composerImpl.A0(-735412617)
        val elevationModifier: Modifier
        // When elevated, a cached b_2(22) block is added through p0.c_2 and b2.h_2.f. Both
        // branches pass the flag to kr.a_2.a.
        if (elevatedState.getValue() as Boolean) {
            composerImpl.A0(1849434622)
            var cachedBlock = composerImpl.k0()
            if (cachedBlock === empty) {
                cachedBlock = com.meldalio.ui.base.component.b_2(22)
                composerImpl.M0(cachedBlock)
            }
            val block = cachedBlock as Function3<Any?, Any?, Any?, Any?>
            composerImpl.v(false)
            elevationModifier = kr.a_2.a(b2.h_2.f(b2.o_2.a(defaultModifier, p0.c_2(block)), 4, null, 0L, 0L, 30), true)
        } else {
            elevationModifier = kr.a_2.a(defaultModifier, false)
        }
        composerImpl.v(false)
        // The elevation modifier is chained after the caller's modifier, and the result gets two
        // fixed tag strings.
        val taggedModifier = kr.a_2.b(
            currentModifier!!.then(elevationModifier), "test-tag-top-jello-top-app-bar",
            "cid-jello-top-app-bar", null, 12
        )
        val navigationContent = r1.k.d(1110738207, ar.b_2(1, contentColors, navigationIcon), composerImpl)
        // Navigation and actions are wrapped together with contentColors. Actions go through
        // ComposeLambda kind 0, and so through ProvideActionsStyle.
        val actionsContent = r1.k.d(-1447875610, ComposeLambda(0, contentColors, actions), composerImpl)
        val typeOrdinal = type.ordinal
        // Ordinal 0 picks q_2.a, 1 picks q_2.f, 2 picks q_2.c and 3 picks q_2.b. Any other ordinal
        // throws what d_2.s returns.
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                if (typeOrdinal != 2) {
                    if (typeOrdinal != 3) {
                        throw com.meldalio.android.domain.d_2.s(composerImpl, -735376536, false)
                    }
                    composerImpl.A0(-735344581)
                    // These layouts take one extra float argument, so the insets and
                    // scroll-behaviour groups move up three bits: 0x70000 becomes 0x380000 and
                    // 0x1c00000 becomes 0xe000000.
                    val shifted = dirty shl 3
                    q_2.b(
                        title, taggedModifier, navigationContent, actionsContent, 0.0f, 0.0f, currentInsets, barColors,
                        currentScrollBehavior, composerImpl,
                        (dirty and 0xe) or 0xd80 or (0x380000 and shifted) or (0xe000000 and shifted)
                    )
                    composerImpl.v(false)
                } else {
                    composerImpl.A0(-735355140)
                    val shifted = dirty shl 3
                    q_2.c(
                        title, taggedModifier, navigationContent, actionsContent, 0.0f, 0.0f, currentInsets, barColors,
                        currentScrollBehavior, composerImpl,
                        (0x380000 and shifted) or ((dirty and 0xe) or 0xd80) or (0xe000000 and shifted)
                    )
                    composerImpl.v(false)
                }
            } else {
                composerImpl.A0(-735365546)
                q_2.f(
                    title, taggedModifier, navigationContent, actionsContent, 0.0f, currentInsets, barColors,
                    currentScrollBehavior, composerImpl,
                    (dirty and 0xe) or 0xd80 or (dirty and 0x70000) or (dirty and 0x1c00000)
                )
                composerImpl.v(false)
            }
        } else {
            composerImpl.A0(-735376317)
            q_2.a(
                title, taggedModifier, navigationContent, actionsContent, 0.0f, currentInsets, barColors,
                currentScrollBehavior, composerImpl,
                (dirty and 0xe) or 0xd80 or (dirty and 0x70000) or (dirty and 0x1c00000)
            )
            composerImpl.v(false)
        }
    }
    // The stored object holds the resolved modifier, insets and scroll behaviour, together with
    // the original changed and defaults.
    val scope: c2_2? = composerImpl.C()
    if (scope != null) {
        scope.d = com.meldalio.ui.base.component.u_2(
            title, type, currentModifier, navigationIcon, actions, currentInsets, colorStyle,
            currentScrollBehavior, changed, defaults
        )
    }
}

/**
 * Provides qr.h_2.XL, cr.e_2.Tertiary and colors through h1.r_2.b, and runs actions with rowScope
 * wrapped in ar.b_2.
 */
fun ProvideActionsStyle(
    rowScope: s2_2?,
    colors: qr.e_2?,
    actions: Function3<Any?, Any?, Any?, Any?>?,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as l0_2
    composerImpl.C0(-460808175)
    var dirty: Int
    if (changed and 6 == 0) {
        dirty = (if (composerImpl.g(rowScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composerImpl.g(colors)) 32 else 16
    }
    // The actions bits are merged only for this test and are never kept in dirty. Mask 0x93 checks
    // bit 0 and the lower flag of the rowScope, colors and actions groups.
    if (((if (changed and 0x180 == 0) dirty or (if (composerImpl.i(actions)) 256 else 128) else dirty) and 0x93) == 146 && composerImpl.S()) {
        composerImpl.s0()
    } else {
        h1.r_2.b(
            Arrays.copyOf(arrayOf<b2_2>(qr.i_2.a.a(qr.h_2.XL), cr.d_2.a.a(cr.e_2.Tertiary), qr.f_2.a.a(colors)), 3),
            r1.k.d(1276724049, ar.b_2(2, actions, rowScope), composerImpl), composerImpl, 56
        )
    }
    val scope: c2_2? = composerImpl.C()
    if (scope != null) {
        scope.d = b1.i_2(rowScope, colors, actions, changed, 15)
    }
}

fun ProvideTitleStyle(
    colors: qr.e_2?,
    content: Function2<Composer, Int, Unit>?,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as l0_2
    composerImpl.C0(821437864)
    // Unlike in ProvideActionsStyle, g and i run every time, whatever changed holds, and only bits
    // 0, 1 and 4 decide the skip.
    if ((((if (composerImpl.g(colors)) 4 else 2) or changed or (if (composerImpl.i(content)) 32 else 16)) and 0x13) == 18 && composerImpl.S()) {
        composerImpl.s0()
    } else {
        h1.r_2.b(
            Arrays.copyOf(arrayOf<b2_2>(qr.i_2.a.a(qr.h_2.XL), cr.d_2.a.a(cr.e_2.Tertiary), qr.f_2.a.a(colors)), 3),
            r1.k.d(-339420568, x_2(0, content), composerImpl), composerImpl, 56
        )
    }
    val scope: c2_2? = composerImpl.C()
    if (scope != null) {
        scope.d = com.meldalio.logbook.features.editentry.v_2(changed, colors, content, 9)
    }
}
