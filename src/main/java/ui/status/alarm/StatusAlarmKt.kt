/*
 * Draws a status alarm button: a box whose modifier chain adds a test tag with semantics, click
 * handling, a shadow, press scaling and an interactive background, holding a bordered inner box
 * with the icon and, when enabled, an active indicator. Shadow, container, border and content
 * colors come from the design palette, chosen by variant ordinal (0 or 1) and by style. Spec
 * builder functions and merged semantics are kept in remembered slots so they persist across
 * recompositions. The body runs only when the composer reports changed inputs, and the resolved
 * arguments are captured when the restart group closes.
 */
package ui.status.alarm

import a1.x_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.meldalio.android.companion.R

import border.interactiveBorder

import app.picker.h1_2

import designtheme.LocalDesignColors
import designtheme.LocalDesignDimensions
import designtheme.LocalDesignShapes
import designtheme.colorTransitionSpec
import designtheme.pressScaleSpec
import designtheme.releaseScaleSpec

import app.ui.compose.f1_2

import ui.draw.t_2

import e3.j

import androidx.compose.foundation.interaction.MutableInteractionSource

import h0.a0_2
import h0.h2_2
import h0.v_2
import h0.w2_2

import app.dispatch6.b2_2
import app.dispatch6.b3_2
import app.dispatch6.c1_2
import app.dispatch6.c2_2
import app.dispatch6.r_2
import app.dispatch6.w_2
import app.dispatch6.x0_2
import app.dispatch6.x1_2

import iconimage.InteractiveIcon

import icons.DesignIcon

import indicator.IndicatorSize
import indicator.IndicatorState
import indicator.LocalIndicatorSize
import indicator.LocalIndicatorState
import indicator.LocalIndicatorVisible

import interaction.designClickable
import interaction.interactiveBackground
import interaction.pressScale

import kotlin.NoWhenBranchMatchedException

import mb.f_2

import shadow.interactiveShadow

import shadowstyle.DefaultShadowStyle

import statecolors.InteractiveColors

import testtagging.withTestTag
import testtagging.withTestTagSemantics

import testtags.StatusAlarmIconTestTag
import testtags.StatusAlarmTestTag

import theme.DesignColors
import theme.DesignDimensions
import theme.DesignShapes

import u2.v0_2

import w2.g_2
import w2.h_2

import x1.i_2

import z.l1_2
import androidx.compose.ui.Alignment

/**
 * Read only in the defaults branch and cast to StatusAlarmVariant there, so its value replaces the
 * variant argument whenever defaults are computed.
 */
val LocalStatusAlarmVariant: w_2 = w_2(f_2(25))

/**
 * Composable entry taking the caller's change flags in changed. The variant, interactionSource and
 * semantics arguments are used as passed only when the defaults group or the whole body is
 * skipped; enabled and style are always used, and style is only ever tested against Primary and
 * Secondary.
 */
fun StatusAlarm(
    icon: DesignIcon,
    onClick: Function0<Any?>,
    modifier: Modifier,
    enabled: Boolean,
    variant: StatusAlarmVariant,
    style: StatusAlarmStyle,
    interactionSource: MutableInteractionSource,
    semantics: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    var isEnabled = enabled
    var currentVariant = variant
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-609448785)
    // Combines the caller's flags with one of two bits for each of icon (compared by ordinal),
    // onClick and modifier, depending on whether the composer reports a change, plus a fixed mask;
    // the skip test below and the flags forwarded to InteractiveIcon both derive from it.
    val dirty = changed or (if (composerImpl.changed(icon.ordinal)) 4 else 2) or (if (composerImpl.changed(null)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(modifier)) 2048 else 1024) or 0x32c16000
    val source: MutableInteractionSource
    val semanticsBlock: Function1<Any?, Any?>
    // Skips the whole body when none of the inputs changed.
    if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        composerImpl.startDefaults()
        val empty: x0_2 = Composer.Empty
        val resolvedVariant: StatusAlarmVariant
        val iconChanged: Int
        // When changed has its lowest bit set and the composer still holds valid defaults, the
        // defaults group is skipped and the caller's variant, source and semantics are taken
        // unchanged; dirty is masked the same way in both branches.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedVariant = currentVariant
            source = interactionSource
            iconChanged = dirty and 0xf1f8ffff.toInt()
            semanticsBlock = semantics
        } else {
            // Default values: variant from the composition local, a remembered interaction source
            // and semantics with the status alarm label.
            resolvedVariant = composerImpl.consume(LocalStatusAlarmVariant) as StatusAlarmVariant
            val rememberedSource = composerImpl.rememberedValue()
            // On first composition the slot reads Composer.Empty and the source comes from x_2.d;
            // later passes reuse whatever the slot holds.
            source = (if (rememberedSource === empty) x_2.d(composerImpl) else rememberedSource) as MutableInteractionSource
            val label = q4.f_2.f0(composerImpl, R.string.oneds_status_alarm)
            val labelChanged = composerImpl.changed(label)
            var rememberedSemantics = composerImpl.rememberedValue()
            // The label is checked with changed before the slot is read, so f1_2 runs again only
            // when the resolved string differs from the previous pass or nothing was stored yet.
            if (labelChanged || rememberedSemantics === empty) {
                rememberedSemantics = f1_2(label, 7)
                composerImpl.updateRememberedValue(rememberedSemantics)
            }
            semanticsBlock = rememberedSemantics as Function1<Any?, Any?>
            iconChanged = dirty and 0xf1f8ffff.toInt()
            // In the default branch enabled keeps the caller's value. That value also reaches the
            // restart lambda.
            isEnabled = enabled
        }
        composerImpl.endDefaults()
        val shapes = composerImpl.consume(LocalDesignShapes) as DesignShapes
        val dimensions = composerImpl.consume(LocalDesignDimensions) as DesignDimensions
        val shape: p0.e_2 = shapes.alarmShape
        val shadowShape: p0.e_2 = shapes.alarmShadowShape
        val semanticsChanged = composerImpl.changed(semanticsBlock)
        // Kotlin's Boolean or evaluates both sides, so both changed calls run on every pass and
        // keep slot positions stable; c1_2 is rerun when either the semantics block or the variant
        // ordinal changed, otherwise the stored merged block is reused.
        val semanticsOrVariantChanged = composerImpl.changed(resolvedVariant.ordinal) or semanticsChanged
        var rememberedMergedSemantics = composerImpl.rememberedValue()
        if (semanticsOrVariantChanged || rememberedMergedSemantics === empty) {
            rememberedMergedSemantics = c1_2(17, semanticsBlock, resolvedVariant)
            composerImpl.updateRememberedValue(rememberedMergedSemantics)
        }
        val mergedSemantics = rememberedMergedSemantics as Function1<Any?, Any?>
        // Each later step takes the previous modifier as its first argument, so the chain is
        // caller modifier, test tag and semantics, click handling, shadow, press scale,
        // background, and only the final backgroundModifier reaches the outer node.
        val clickableModifier = designClickable(
            withTestTagSemantics(modifier, StatusAlarmTestTag, mergedSemantics, 6),
            onClick,
            j(0),
            source,
            isEnabled,
        )
        val colorsLocal: b3_2 = LocalDesignColors
        val shadowColors = composerImpl.consume(colorsLocal) as DesignColors
        val variantOrdinal = resolvedVariant.ordinal
        val shadowColor: Long
        // Ordinal 0 selects the plain palette and ordinal 1 the inverse one; any other ordinal
        // throws NoWhenBranchMatchedException. For example, variant ordinal 1 with style Secondary
        // gives alarmInverseSecondaryShadow, and ordinal 0 with Primary gives alarmPrimaryShadow;
        // container, border and content follow the same ordinal rule.
        if (variantOrdinal != 0) {
            if (variantOrdinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            shadowColor = if (style == StatusAlarmStyle.Primary) {
                shadowColors.alarmInversePrimaryShadow
            } else {
                shadowColors.alarmInverseSecondaryShadow
            }
        } else {
            shadowColor = if (style == StatusAlarmStyle.Primary) {
                shadowColors.alarmPrimaryShadow
            } else {
                shadowColors.alarmSecondaryShadow
            }
        }
        val shadowModifier = interactiveShadow(
            clickableModifier,
            shadowColor,
            dimensions.alarmShadowElevation,
            shadowShape,
            source,
            DefaultShadowStyle,
        )
        // Each spec builder is created once, when its slot reads Composer.Empty, and reused
        // afterwards; because slots are matched by position, the sequence of rememberedValue calls
        // here and below must stay the same on every pass, or a builder would be read from another
        // one's slot.
        var pressSpecBuilder = composerImpl.rememberedValue()
        if (pressSpecBuilder === empty) {
            pressSpecBuilder = ko.a_2(10)
            composerImpl.updateRememberedValue(pressSpecBuilder)
        }
        val pressSpec: l1_2 = pressScaleSpec(composerImpl, pressSpecBuilder as Function1<Any?, Any?>)
        var releaseSpecBuilder = composerImpl.rememberedValue()
        if (releaseSpecBuilder === empty) {
            releaseSpecBuilder = ko.a_2(11)
            composerImpl.updateRememberedValue(releaseSpecBuilder)
        }
        val scaledModifier = pressScale(
            shadowModifier,
            isEnabled,
            source,
            pressSpec,
            releaseScaleSpec(composerImpl, releaseSpecBuilder as Function1<Any?, Any?>),
            0.95f,
        )
        val containerPalette = composerImpl.consume(colorsLocal) as DesignColors
        val containerOrdinal = resolvedVariant.ordinal
        val containerColors: InteractiveColors
        if (containerOrdinal != 0) {
            if (containerOrdinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            if (style == StatusAlarmStyle.Primary) {
                val normal = containerPalette.alarmInversePrimaryContainer
                val pressed = containerPalette.alarmInversePrimaryContainerPressed
                val focused = containerPalette.alarmInversePrimaryContainerFocused
                val hovered = containerPalette.alarmInversePrimaryContainerHovered
                val disabled = containerPalette.alarmInversePrimaryContainerDisabled
                // InteractiveColors takes hovered before pressed, so the arguments are passed in a
                // different order than the palette fields are read.
                containerColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
            } else {
                // For Secondary style the normal, focused and disabled slots all share the value
                // t_2.b builds from 0.0f and the pressed color; only the hovered and pressed slots
                // get their own palette colors.
                val transparent = t_2.b(0.0f, containerPalette.alarmInverseSecondaryContainerPressed)
                val pressed = containerPalette.alarmInverseSecondaryContainerPressed
                val hovered = containerPalette.alarmInverseSecondaryContainerHovered
                containerColors = InteractiveColors(transparent, hovered, pressed, transparent, transparent, 32)
            }
        } else if (style == StatusAlarmStyle.Primary) {
            val normal = containerPalette.alarmPrimaryContainer
            val pressed = containerPalette.alarmPrimaryContainerPressed
            val focused = containerPalette.alarmPrimaryContainerFocused
            val hovered = containerPalette.alarmPrimaryContainerHovered
            val disabled = containerPalette.alarmPrimaryContainerDisabled
            containerColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
        } else {
            val transparent = t_2.b(0.0f, containerPalette.alarmSecondaryContainerPressed)
            val pressed = containerPalette.alarmSecondaryContainerPressed
            val hovered = containerPalette.alarmSecondaryContainerHovered
            containerColors = InteractiveColors(transparent, hovered, pressed, transparent, transparent, 32)
        }
        var backgroundSpecBuilder = composerImpl.rememberedValue()
        if (backgroundSpecBuilder === empty) {
            backgroundSpecBuilder = ko.a_2(12)
            composerImpl.updateRememberedValue(backgroundSpecBuilder)
        }
        val backgroundModifier = interactiveBackground(
            scaledModifier,
            isEnabled,
            shape,
            containerColors,
            source,
            colorTransitionSpec(composerImpl, backgroundSpecBuilder as Function1<Any?, Any?>),
        )
        // Outer box holding the bordered icon and the optional indicator.
        val topStart: i_2 = Alignment.TopStart
        val outerPolicy: v0_2 = v_2.d(topStart, false)
        // From here the border and content colors read currentVariant, and it is also the value
        // captured for the restart lambda, so a variant taken from the composition local is the
        // one stored.
        currentVariant = resolvedVariant
        val outerHash = composerImpl.T.hashCode()
        val outerLocals: x1_2 = composerImpl.currentCompositionLocalMap
        val outerModifier = q4.f_2.O(composerImpl, backgroundModifier)
        val nodeFactory: g_2 = h_2.b
        // While inserting, a new node is created with nodeFactory; otherwise the existing node at
        // this position is reused, so the number and order of nodes must not change between
        // passes.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: w2.f_2 = h_2.f
        // The outer node receives its measure policy, composition locals and hash, then applyHash
        // runs through r_2.u, then the modifier is set; the inner and indicator nodes repeat this
        // order, folding the two hash steps into x_2.y.
        r_2.w(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals: w2.f_2 = h_2.e
        r_2.w(composerImpl, outerLocals, setLocals)
        val setHash: w2.f_2 = h_2.g
        r_2.w(composerImpl, outerHash, setHash)
        val applyHash: w2.e_2 = h_2.h
        r_2.u(composerImpl, applyHash)
        val setModifier: w2.f_2 = h_2.d
        r_2.w(composerImpl, outerModifier, setModifier)
        val borderWidth = dimensions.alarmBorderWidth
        val borderColors: InteractiveColors
        // Only the Secondary style skips the palette and gives every border slot t_2.k; any other
        // style, Primary included, reads the border palette, which depends on variant but not on
        // style.
        if (style == StatusAlarmStyle.Secondary) {
            // Both branches open a replace group with its own key, even when empty, so the
            // composer sees distinct groups and can replace the palette read when style switches.
            composerImpl.startReplaceGroup(-1137246553)
            composerImpl.endReplaceGroup()
            val unspecified = t_2.k
            borderColors = InteractiveColors(unspecified, unspecified, unspecified, unspecified, unspecified, 32)
        } else {
            composerImpl.startReplaceGroup(-1136978000)
            val borderPalette = composerImpl.consume(colorsLocal) as DesignColors
            val borderOrdinal = currentVariant.ordinal
            if (borderOrdinal != 0) {
                if (borderOrdinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                val normal = borderPalette.alarmInverseBorder
                val pressed = borderPalette.alarmInverseBorderPressed
                val focused = borderPalette.alarmInverseBorderFocused
                val hovered = borderPalette.alarmInverseBorderHovered
                val disabled = borderPalette.alarmInverseBorderDisabled
                borderColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
            } else {
                val normal = borderPalette.alarmBorder
                val pressed = borderPalette.alarmBorderPressed
                val focused = borderPalette.alarmBorderFocused
                val hovered = borderPalette.alarmBorderHovered
                val disabled = borderPalette.alarmBorderDisabled
                borderColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
            }
            composerImpl.endReplaceGroup()
        }
        var borderSpecBuilder = composerImpl.rememberedValue()
        if (borderSpecBuilder === empty) {
            borderSpecBuilder = ko.a_2(13)
            composerImpl.updateRememberedValue(borderSpecBuilder)
        }
        val borderSpec: l1_2 = colorTransitionSpec(composerImpl, borderSpecBuilder as Function1<Any?, Any?>)
        val modifierCompanion: Modifier.Companion = Modifier
        // Starts from the Modifier companion rather than the outer chain, so the border, padding
        // and size belong only to the inner node; it receives the same shape, source and enabled
        // flag as the background.
        val borderModifier = interactiveBorder(modifierCompanion, isEnabled, shape, borderWidth, borderColors, source, borderSpec)
        val paddedModifier = h2_2.r(w2_2.k(borderModifier, dimensions.alarmPadding), dimensions.alarmSize)
        // Inner box centring the icon.
        val innerPolicy: v0_2 = v_2.d(Alignment.Center, true)
        val innerHash = composerImpl.T.hashCode()
        val innerLocals: x1_2 = composerImpl.currentCompositionLocalMap
        val innerModifier = q4.f_2.O(composerImpl, paddedModifier)
        // Opened while the outer node is still open, this node becomes its child; its endNode
        // comes right after the icon, leaving the outer node open for the indicator.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        r_2.w(composerImpl, innerPolicy, setMeasurePolicy)
        r_2.w(composerImpl, innerLocals, setLocals)
        x_2.y(innerHash, composerImpl, setHash, composerImpl, applyHash)
        r_2.w(composerImpl, innerModifier, setModifier)
        val contentPalette = composerImpl.consume(colorsLocal) as DesignColors
        val contentOrdinal = currentVariant.ordinal
        val contentColors: InteractiveColors
        // Unlike the container, both styles get five distinct content colors per variant; for
        // example ordinal 0 with Secondary uses the alarmSecondaryContent family and ordinal 1
        // with Primary the alarmInversePrimaryContent family.
        if (contentOrdinal != 0) {
            if (contentOrdinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            if (style == StatusAlarmStyle.Primary) {
                val normal = contentPalette.alarmInversePrimaryContent
                val pressed = contentPalette.alarmInversePrimaryContentPressed
                val focused = contentPalette.alarmInversePrimaryContentFocused
                val hovered = contentPalette.alarmInversePrimaryContentHovered
                val disabled = contentPalette.alarmInversePrimaryContentDisabled
                contentColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
            } else {
                val normal = contentPalette.alarmInverseSecondaryContent
                val pressed = contentPalette.alarmInverseSecondaryContentPressed
                val focused = contentPalette.alarmInverseSecondaryContentFocused
                val hovered = contentPalette.alarmInverseSecondaryContentHovered
                val disabled = contentPalette.alarmInverseSecondaryContentDisabled
                contentColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
            }
        } else if (style == StatusAlarmStyle.Primary) {
            val normal = contentPalette.alarmPrimaryContent
            val pressed = contentPalette.alarmPrimaryContentPressed
            val focused = contentPalette.alarmPrimaryContentFocused
            val hovered = contentPalette.alarmPrimaryContentHovered
            val disabled = contentPalette.alarmPrimaryContentDisabled
            contentColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
        } else {
            val normal = contentPalette.alarmSecondaryContent
            val pressed = contentPalette.alarmSecondaryContentPressed
            val focused = contentPalette.alarmSecondaryContentFocused
            val hovered = contentPalette.alarmSecondaryContentHovered
            val disabled = contentPalette.alarmSecondaryContentDisabled
            contentColors = InteractiveColors(normal, hovered, pressed, focused, disabled, 32)
        }
        var contentSpecBuilder = composerImpl.rememberedValue()
        if (contentSpecBuilder === empty) {
            contentSpecBuilder = ko.a_2(14)
            composerImpl.updateRememberedValue(contentSpecBuilder)
        }
        val contentSpec: l1_2 = colorTransitionSpec(composerImpl, contentSpecBuilder as Function1<Any?, Any?>)
        // The icon gets the same source and isEnabled as the click, shadow, scale, background and
        // border modifiers, so all of them read one interaction source; its change flags are
        // derived from iconChanged combined with fixed bits.
        InteractiveIcon(
            icon,
            null,
            contentColors,
            source,
            withTestTag(modifierCompanion, StatusAlarmIconTestTag, null, 6),
            isEnabled,
            contentSpec,
            null,
            0.0f,
            composerImpl,
            (iconChanged and 0x7e) or 0x30c00,
            896,
        )
        composerImpl.endNode()
        // Only an enabled alarm shows the indicator; the disabled branch still opens and closes an
        // empty replace group with a different key, so toggling enabled swaps groups rather than
        // shifting slots.
        if (isEnabled) {
            // Small active indicator in the top end corner.
            composerImpl.startReplaceGroup(-1914741078)
            val topEnd: i_2 = Alignment.TopEnd
            val indicatorAlignment = a0_2.a.a(modifierCompanion, topEnd)
            val indicatorPolicy: v0_2 = v_2.d(topStart, false)
            val indicatorHash = composerImpl.T.hashCode()
            val indicatorLocals: x1_2 = composerImpl.currentCompositionLocalMap
            val indicatorModifier = q4.f_2.O(composerImpl, indicatorAlignment)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            r_2.w(composerImpl, indicatorPolicy, setMeasurePolicy)
            r_2.w(composerImpl, indicatorLocals, setLocals)
            x_2.y(indicatorHash, composerImpl, setHash, composerImpl, applyHash)
            r_2.w(composerImpl, indicatorModifier, setModifier)
            r_2.b(
                arrayOf<b2_2>(
                    LocalIndicatorVisible.a(true),
                    LocalIndicatorState.a(IndicatorState.Active),
                    LocalIndicatorSize.a(IndicatorSize.Small),
                ),
                r1.k.d(928683304, lj.a_2(11), composerImpl),
                composerImpl,
                56,
            )
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1914326887)
            composerImpl.endReplaceGroup()
        }
        // Closes the outer node opened before the border setup, after both of its children have
        // been emitted.
        composerImpl.endNode()
    } else {
        // When the composer reports no relevant change the body is skipped, and the caller's
        // interactionSource, semantics, enabled and variant flow unchanged into the restart
        // lambda.
        composerImpl.skipToGroupEnd()
        semanticsBlock = semantics
        source = interactionSource
    }
    // Holds the resolved variant when the body ran and the variant argument when it was skipped.
    val finalVariant = currentVariant
    // Registers the restart lambda used for recomposition.
    val scope: c2_2? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The lambda captures the enabled flag and the possibly overridden variant, along with the
        // original changed flags.
        scope.d = h1_2(icon, onClick, modifier, isEnabled, finalVariant, style, source, semanticsBlock, changed)
    }
}
