/*
 * Hosts composable UI in its own window view, lays out data-unit rows and test sections, and
 * connects Compose semantics to Android view translation. composeInView builds a WindowHostView
 * whose ComposeView runs a child composition linked to the caller's composition context.
 * composeInView, dataUnitRow, penTestSection and layoutWithContent share one pattern: they fold
 * each parameter's change state into a dirty mask, skip the body when every slot reads unchanged,
 * cache derived objects in remembered slots read in a fixed order, and register a restarter so the
 * scope can recompose alone. The translation helpers turn semantics text into
 * ViewTranslationRequest values and send responses back to each node's set-translated-text action
 * on the main thread. Small helpers pack floats with flags, swap bit groups, clamp durations to
 * milliseconds, convert drawables to color lists and wait for a lifecycle to start.
 */
package ui.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.q_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.d0_2
import androidx.compose.ui.materialize
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.logbook.feature.pen.generic.ui.testsection.TestSectionContent
import com.meldalio.logbook.feature.simplifiedsettings.page.PageRestarter
import alignment.Alignments
import alignment.ModifierCompanion
import content.ContentWrapper
import dataunit.DataUnitLocals
import dataunit.DataUnitSize
import effects.ProvidedDisposer
import flags.FlagLocals
import foundation.AlignByElement
import foundation.Arrangements
import foundation.RowPolicies
import foundation.SizeModifiers
import foundation.Spacers
import app.compose2.JelloText
import lambda.ComposableLambdaImpl
import lambda.ComposableLambdas
import layout.AlignmentLines
import layout.ContentRestarter
import layout.NodeMeasurePolicy
import layout.StateLambda
import lifecycleawait.StartedObserver
import material.MaterialLocals
import material.TypographyStyles
import node.NodeSetters
import platform.PlatformLocals
import platform.PlatformState
import provided.ProvidedHolder
import providers.DefaultProviders
import restart.SectionRestarter
import richtext.AnnotatedText
import richtext.TextStyleSpec
import runtime.ComposeHelpersKt
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.MutableStateHolder
import runtime.ProvidableLocal
import runtime.SlotMarker
import runtime.StateRef
import saveable.SaveableHelpers
import semantics.AttributeHolder
import semantics.SemanticsActionKeys
import semantics.SemanticsNodeEntry
import semantics.SemanticsPropertyKeys
import tasks.MainThreadTask
import testtag.ModifierFactory
import textjoin.ListJoiner
import theme.JelloColorLocals
import app.ui.theme.JelloColorScheme
import app.ui.theme.JelloDimens
import theme.JelloDimensLocals
import theme.JelloTypographyLocals
import translation.ViewTranslationSource
import unit.DensityScope
import unit.LayoutDirectionKind
import window.ContentMeasurePolicy
import window.HostDisposer
import window.LayoutHelper
import window.LayoutRestarter
import window.UuidFactory
import window.WindowHostView
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.function.Consumer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Creates and keeps a WindowHostView that composes content in its own ComposeView. The host is
 * rebuilt only when the flags of registerChildConstraints, the view or the density change. The
 * update step reruns when the host, onDismiss, registerChildConstraints or the layout direction
 * changes.
 */
fun composeInView(
    onDismiss: Function0<Any?>,
    registerChildConstraints: LayoutHelper,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(826668973)
    var dirty = changed
    // Each parameter owns a slot in changed, and onDismiss uses bits 1 and 2. When the caller left
    // the slot at zero, the composer compares the instance and ORs in 4 for changed or 2 for
    // unchanged.
    if (changed and 6 == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 4 else 2)
    }
    // registerChildConstraints uses the next slot, so 0x20 marks a change and 0x10 no change. It
    // is compared with changed rather than by instance.
    if (changed and 0x30 == 0) {
        dirty =
            dirty or if (composer.changed(registerChildConstraints)) 0x20 else 0x10
    }
    // The content slot sits at bits 7 and 8: 0x100 means changed and 0x80 means unchanged.
    if (changed and 0x180 == 0) {
        dirty =
            dirty or if (composer.changedInstance(content)) 0x100 else 0x80
    }
    // 0x92 is 2 | 0x10 | 0x80, the value when all three slots read unchanged, and only that value
    // lets the body be skipped.
    if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 0x92)) {
        val view: View = composer.consume(LocalView) as View
        val density: DensityScope = composer.consume(PlatformLocals.localDensity) as DensityScope
        val layoutDirection: LayoutDirectionKind =
            composer.consume(PlatformLocals.localLayoutDirection) as LayoutDirectionKind
        val compositionContext = composer.buildContext()
        // Because content is wrapped in remembered updated state, the child composition reads the
        // newest lambda through StateLambda, and the host is not rebuilt when only content
        // changes.
        val currentContent = ComposeHelpersKt.rememberUpdatedState(content, composer)
        // The factory is remembered once, so rememberSaveable receives the same producer on every
        // pass.
        var uuidFactory = composer.rememberedValue()
        if (uuidFactory === ComposerEmpty.value) {
            uuidFactory = UuidFactory.instance
            composer.updateRememberedValue(uuidFactory)
        }
        // rememberSaveable is called with an empty key array and the remembered factory, and the
        // resulting UUID is passed to each WindowHostView created below.
        val consistencyTestAlarmCode: UUID = SaveableHelpers.rememberSaveable(
            arrayOf<Any>(), uuidFactory as Function0<Any?>, composer, 48
        ) as UUID
        val flags = registerChildConstraints.flags
        val viewChanged = composer.changed(view) or composer.changed(density)
        val invalid = composer.changedInt(flags) or viewChanged or composer.changed(null)
        var hostView = composer.rememberedValue()
        // The host is rebuilt on the first pass, while the slot still holds the empty marker, or
        // when the constraint flags, the view or the density differ from the last pass. Layout
        // direction is not part of this check and only triggers the update step.
        if (invalid || hostView === ComposerEmpty.value) {
            val newHost = WindowHostView(
                onDismiss,
                registerChildConstraints,
                view,
                layoutDirection,
                density,
                consistencyTestAlarmCode,
            )
            // StateLambda reads currentContent, so a new content lambda reaches the child UI
            // through state instead of through a new host.
            val composable = ComposableLambdaImpl(StateLambda(currentContent, 4), true, -1338939603)
            val composeView = newHost.composeView
            // The parent context and the content are set before createComposition, so the
            // composition is created linked to this composition and its locals.
            composeView.setParentCompositionContext(compositionContext)
            composeView.contentState.setValue(composable)
            composeView.shouldCreateComposition = true
            composeView.createComposition()
            composer.updateRememberedValue(newHost)
            hostView = newHost
        }
        val host = hostView as WindowHostView
        val hostChanged = composer.changedInstance(host)
        var disposer = composer.rememberedValue()
        // A new HostDisposer is built only when the host instance changes, and it is passed to
        // disposableEffect keyed on that host.
        if (hostChanged || disposer === ComposerEmpty.value) {
            disposer = HostDisposer(host, 0)
            composer.updateRememberedValue(disposer)
        }
        ComposeHelpersKt.disposableEffect(host, disposer as Function1<Any?, Any?>, composer)
        // (dirty and 0xe) == 4 means onDismiss changed, and (dirty and 0x70) == 0x20 means
        // registerChildConstraints changed. A new host instance or a different layout direction
        // ordinal also rebuilds the update object.
        val updateInvalid = composer.changedInstance(host) or (dirty and 0xe == 4) or
            (dirty and 0x70 == 0x20) or composer.changedInt(layoutDirection.ordinal)
        var update = composer.rememberedValue()
        if (updateInvalid || update === ComposerEmpty.value) {
            val fragment = q_2(
                host, onDismiss, registerChildConstraints,
                layoutDirection, 1
            )
            composer.updateRememberedValue(fragment)
            update = fragment
        }
        // The update object is recorded as a side effect on every executed pass, not just when it
        // is rebuilt, so it runs after the composition is applied.
        composer.recordSideEffect(update as Function0<Any?>)
    } else {
        // When all parameters are unchanged, the previous host, disposer and update object stay in
        // their slots untouched.
        composer.skipToGroupEnd()
    }
    // The restarter holds the original arguments and changed, so this scope can recompose on its
    // own.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = ContentRestarter(
            onDismiss,
            registerChildConstraints,
            content,
            changed,
            1,
        )
    }
}

/** Packs the raw bits of [value] into the upper 32 bits and the two flags into bits 0 and 1. */
fun packFloatAndFlags(value: Float, flag1: Boolean, flag2: Boolean): Long {
    // The flags sit in the low two bits after the mask to 32 bits, and the float's raw bits move
    // to the top half. There, shl 32 drops any sign extension left by toLong. For example, 1.0f
    // (raw 0x3F800000) with flag1 true and flag2 false gives 0x3F80000000000001.
    return ((if (flag1) 1L else 0L) or (if (flag2) 2L else 0L)) and
            0xffffffffL or (value.toRawBits().toLong() shl 32)
}

/**
 * Bit 1 is always clear because flag2 is fixed to false, so packFloatWithFlag(1.0f, true) equals
 * 0x3F80000000000001.
 */
fun packFloatWithFlag(value: Float, flag: Boolean): Long {
    return packFloatAndFlags(value, flag, false)
}

/**
 * Lays out a value and its unit on one row, sharing a baseline, with an optional leading content
 * block. The text styles are chosen from kind and cached until kind or the typography changes.
 */
fun dataUnitRow(
    first: String,
    second: String,
    modifier: Modifier,
    kind: DataUnitSize?,
    content: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(1352695021)
    // The slots are: first at 0x6, second at 0x30, modifier at 0x180, kind at 0xc00 and content at
    // 0x6000.
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or if (composer.changed(first)) 4 else 2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(second)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty =
            dirty or if (composer.changed(modifier)) 0x100 else 0x80
    }
    // kind is compared by ordinal, with null mapped to -1, so switching from ordinal 0 to null
    // counts as a change.
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composer.changedInt(kind?.ordinal ?: -1)) 0x800 else 0x400
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 0x4000 else 0x2000
    }
    // 0x2492 is 2 | 0x10 | 0x80 | 0x400 | 0x2000, meaning every slot reads unchanged. Only then,
    // and only while the composer is skipping, is the whole row skipped.
    if (dirty and 0x2493 == 0x2492 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if (changed and 1 != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // Dimensions and colors are read from composition locals on each execution, so theme
        // changes arrive through these reads.
        val dimens: JelloDimens = composer.consume(JelloDimensLocals.localDimens) as JelloDimens
        val colors: JelloColorScheme = composer.consume(JelloColorLocals.localColors) as JelloColorScheme
        val taggedModifier: Modifier =
            ModifierFactory.testTag(
                modifier, "test-tag-jello-data-unit",
                "cid-jello-data-unit", null, 12
            )
        val verticalAlignment = Alignments.rowAlignment
        val rowMeasurePolicy =
            RowPolicies.measurePolicy(Arrangements.rowArrangement, verticalAlignment, composer, 48)
        val keyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = composer.materialize(taggedModifier)
        val constructor = NodeSetters.constructor
        // A node is created when inserting and reused otherwise. The setters below then apply the
        // measure policy, the locals, the key hash and the modifier in that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeHelpersKt.set(
            composer,
            rowMeasurePolicy,
            NodeSetters.setMeasurePolicy,
        )
        ComposeHelpersKt.set(
            composer,
            localMap,
            NodeSetters.setLocalMap,
        )
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash step runs only when inserting or when the remembered value differs from the
        // current hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            s0_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeHelpersKt.set(
            composer,
            materialized,
            NodeSetters.setModifier,
        )
        // The replace group keeps the slots of the optional content block apart from the text
        // groups that follow it.
        composer.startReplaceGroup(-250345592)
        val modifierCompanion = ModifierCompanion.instance
        if (content != null) {
            // Inside the content block, the data-unit size becomes kind, the flag local is set to
            // true and the content color becomes textPrimary. The spacer after it is emitted only
            // when content is non-null.
            val providedValues = arrayOf(
                DataUnitLocals.localSize.provides(kind),
                FlagLocals.localFlag.provides(true),
                s0_2.g(colors.textPrimary, MaterialLocals.localContentColor),
            )
            ComposeHelpersKt.provideLocals(
                providedValues,
                ComposableLambdas.composableLambda(-1739146354, ContentWrapper(7, content), composer),
                composer,
                56,
            )
            Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, dimens.spacingBeforeValue))
        }
        composer.end(false)
        // Shifting by 9 moves kind's slot down to bits 1 to 3, so the same tests as for a first
        // parameter apply.
        val shifted: Int = dirty shr 9
        composer.startReplaceGroup(-1099644303)
        val typographyLocal = JelloTypographyLocals.localTypography
        val textStyle: TypographyStyles = composer.consume(typographyLocal) as TypographyStyles
        composer.startReplaceGroup(-1633490746)
        val textStyleChanged = composer.changed(textStyle)
        // kindBits exceeds 4 when kind's slot is 0 (0 xor 6 = 6) or carries bit 3, and then the
        // ordinal is compared. A slot of 4 (changed) makes shifted and 6 == 4 true directly. A
        // slot of 2 (unchanged) gives kindBits 4, so no comparison runs.
        val kindBits = shifted and 0xe xor 6
        val valueInvalid =
            (kindBits > 4 && composer.changedInt(kind?.ordinal ?: -1) || shifted and 6 == 4) or textStyleChanged
        var valueStyle = composer.rememberedValue()
        if (valueInvalid || valueStyle === ComposerEmpty.value) {
            // A null kind is read as ordinal -1. Ordinal 2, any later ordinal and a null kind
            // share valueSmall.
            valueStyle = when (kind?.ordinal ?: -1) {
                0 -> textStyle.valueLarge
                1 -> textStyle.valueMedium
                2 -> textStyle.valueSmall
                else -> textStyle.valueSmall
            }
            composer.updateRememberedValue(valueStyle)
        }
        val humanReadable: TextStyleSpec = valueStyle as TextStyleSpec
        composer.end(false)
        composer.end(false)
        // The value is drawn in textPrimary and the unit in textSecondary.
        val valueColor = colors.textPrimary
        val valueModifier: Modifier = ModifierFactory.testTag(
            modifierCompanion,
            "test-tag-jello-data-unit-value",
            null,
            null,
            14,
        )
        // Both texts align by the same baseline line, so value and unit sit on one baseline even
        // when their styles differ in size.
        val baseline = AlignmentLines.baseline
        // dirty and 0xe passes first's slot to the text call as that call's first-parameter slot.
        JelloText.text(
            first, valueModifier.then(AlignByElement(baseline)),
            valueColor, null, null, 0,
            false, 0, 0, null,
            humanReadable, composer,
            dirty and 0xe, 0, 1016,
        )
        Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, dimens.spacingBeforeUnit))
        // The unit style is cached under its own outer group, so its inner group can reuse the
        // value block's key.
        composer.startReplaceGroup(706260122)
        val value: TypographyStyles = composer.consume(typographyLocal) as TypographyStyles
        composer.startReplaceGroup(-1633490746)
        val unitInvalid = composer.changed(value) or
            (kindBits > 4 && composer.changedInt(kind?.ordinal ?: -1) || shifted and 6 == 4)
        var unitStyle = composer.rememberedValue()
        if (unitInvalid || unitStyle === ComposerEmpty.value) {
            // Ordinal 0 takes unitLarge and 1 takes unitMedium. Ordinal 2, any later ordinal and a
            // null kind take valueMedium.
            unitStyle = when (kind?.ordinal ?: -1) {
                0 -> value.unitLarge
                1 -> value.unitMedium
                2 -> value.valueMedium
                else -> value.valueMedium
            }
            composer.updateRememberedValue(unitStyle)
        }
        val unitTextStyle: TextStyleSpec = unitStyle as TextStyleSpec
        composer.end(false)
        composer.end(false)
        val unitColor = colors.textSecondary
        // (dirty shr 3) and 0xe moves second's slot down to bits 1 to 3 for the text call.
        JelloText.text(
            second,
            ModifierFactory.testTag(
                modifierCompanion, "test-tag-jello-data-unit-unit", null, null,
                14
            ).then(AlignByElement(baseline)), unitColor,
            null, null, 0, false, 0, 0, null,
            unitTextStyle, composer, (dirty shr 3) and 0xe, 0, 1016
        )
        // end(true) closes the row node opened by startReusableNode.
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PageRestarter(
            first, second, modifier,
            kind,
            content,
            changed,
            6,
        )
    }
}

/**
 * Provides a ProvidedHolder built from DefaultProviders.content under local. It then composes
 * TestSectionContent with modifier, a remembered mutable state that starts at null, content and
 * that holder.
 */
fun penTestSection(
    modifier: Modifier,
    local: ProvidableLocal,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(-714464401)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or (if (composer2.changed(modifier)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer2.changed(local)) 32 else 16
    }
    // DefaultProviders.content is tracked in the third slot (0x180) even though it is not a
    // parameter, so content moves to the fourth slot (0xc00).
    val providerContent: ComposableLambdaImpl = DefaultProviders.content
    if (changed and 0x180 == 0) {
        dirty =
            dirty or if (composer2.changedInstance(providerContent)) 0x100 else 0x80
    }
    if (changed and 0xc00 == 0) {
        dirty =
            dirty or if (composer2.changedInstance(content)) 0x800 else 0x400
    }
    // 0x492 is the value when modifier, local, DefaultProviders.content and content all read
    // unchanged.
    if (composer2.shouldExecute(dirty and 1, dirty and 0x493 != 0x492)) {
        // The state holder is created once with a null value and the default policy, and nothing
        // here resets it.
        var state = composer2.rememberedValue()
        if (state === ComposerEmpty.value) {
            val newState = MutableStateHolder(null, SlotMarker.defaultPolicy)
            composer2.updateRememberedValue(newState)
            state = newState
        }
        val mutableState = state as StateRef
        // (dirty shr 6) and 0xe moves the DefaultProviders.content slot down to bits 1 to 3, which
        // is where rememberState reads it.
        val provided = rememberState(providerContent, composer2, (dirty shr 6) and 0xe)
        ComposeHelpersKt.provideLocal(
            local.provides(provided),
            ComposableLambdas.composableLambda(
                274270255, TestSectionContent(modifier, mutableState, content, provided), composer2
            ),
            composer2,
            56,
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val p = composer2.endRestartGroup()
    p?.updateBlock = SectionRestarter(modifier, local, content, changed, 29)
}

/**
 * Emits one layout node that uses ContentMeasurePolicy and the given modifier, and composes
 * content as its children.
 */
fun layoutWithContent(
    modifier: Modifier,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(1090521195)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or if (composer.changed(modifier)) 4 else 2
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 32 else 16
    }
    // 18 (0x12) is the value when both slots read unchanged.
    if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        // The measure policy is remembered once and never rebuilt, so the node gets the same
        // object on every pass.
        var columnMeasurePolicy = composer.rememberedValue()
        if (columnMeasurePolicy === ComposerEmpty.value) {
            columnMeasurePolicy = ContentMeasurePolicy.instance
            composer.updateRememberedValue(columnMeasurePolicy)
        }
        val measurePolicy: NodeMeasurePolicy = columnMeasurePolicy as NodeMeasurePolicy
        val hashCode: Int = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = composer.materialize(modifier)
        val constructor = NodeSetters.constructor
        // groupChanged keeps only content's slot. The expression dirty shr 3 and 0xe lands in bits
        // 1 to 3, shl 6 and the 0x380 mask move it to bits 7 to 9, and it is shifted back when
        // content is invoked. For example, dirty 0x22 (modifier unchanged, content changed) gives
        // 0x106, and content receives 4.
        val groupChanged: Int =
            (dirty shl 3 and 0x70 or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeHelpersKt.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposeHelpersKt.set(
            composer,
            localMap,
            NodeSetters.setLocalMap,
        )
        ComposeHelpersKt.set(
            composer,
            hashCode,
            NodeSetters.setCompositeKeyHash,
        )
        // The initializer runs after the key hash is set and before the modifier.
        ComposeHelpersKt.runInitializer(
            composer,
            NodeSetters.initializer,
        )
        ComposeHelpersKt.set(
            composer,
            materialized,
            NodeSetters.setModifier,
        )
        // content composes before end(true) closes the node, so whatever it emits becomes the
        // node's children.
        content.invoke(composer, groupChanged shr 6 and 0xe)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val p = composer.endRestartGroup()
    p?.updateBlock = LayoutRestarter(modifier, content, changed)
}

fun packFloatWithFlags(
    value: Float, flag1: Boolean,
    flag2: Boolean,
): Long {
    return packFloatAndFlags(value, flag1, flag2)
}

/** Suspends until [lifecycle] has reached at least the started state. */
suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
    // STARTED and RESUMED rank at or above STARTED, so in those states the function returns at
    // once without registering an observer.
    if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
        return
    }
    // The observer is held outside the suspending block so the finally clause can reach it.
    var observer: d0_2? = null
    try {
        // The observer receives the continuation, and the coroutine stays suspended until that
        // continuation resumes or the coroutine is cancelled.
        suspendCancellableCoroutine<Unit> { cont ->
            val startedObserver = StartedObserver(cont)
            observer = startedObserver
            lifecycle.addObserver(startedObserver)
        }
    } finally {
        // The finally clause removes the observer both after a normal resume and after
        // cancellation.
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Remembers a ProvidedHolder for content and a ProvidedDisposer tied to it, and passes both to
 * disposableEffect keyed on the holder.
 */
fun rememberState(
    content: ComposableLambdaImpl, composer: Composer,
    changed: Int,
): ProvidedHolder {
    // A slot of 4 sets invalid directly, and a slot of 2 gives 2 xor 6 = 4, so there is no
    // comparison and no rebuild. A slot of 0 gives 6, so content is compared.
    val invalid =
        (changed and 0xe xor 6) > 4 && (composer as ComposerImpl).changed(content) || changed and 6 == 4
    val composer2 = composer as ComposerImpl
    // The two rememberedValue reads take consecutive slots, holder first and disposer second, so
    // their order must stay the same on every pass.
    var holder = composer2.rememberedValue()
    val empty = ComposerEmpty.value
    if (invalid || holder === empty) {
        holder = ProvidedHolder(content)
        composer2.updateRememberedValue(holder)
    }
    val provided = holder as ProvidedHolder
    // A new holder makes providedChanged true and replaces the disposer, so the effect is keyed on
    // the new holder.
    val providedChanged = composer2.changed(provided)
    var disposer = composer2.rememberedValue()
    if (providedChanged || disposer === empty) {
        disposer = ProvidedDisposer(provided, 25)
        composer2.updateRememberedValue(disposer)
    }
    ComposeHelpersKt.disposableEffect(provided, disposer as Function1<Any?, Any?>, composer)
    return provided
}

/** Swaps the bits selected by [mask] with the bits [shift] positions above them. */
fun xorShiftInt(value: Int, mask: Int, shift: Int): Int {
    // For example, value 0b10 with mask 0b01 and shift 1 gives delta 0b01, and value xor 0b11
    // returns 0b01, so bits 0 and 1 traded places.
    val delta: Int = mask and (value ushr shift xor value)
    return value xor (delta xor (delta shl shift))
}

/** Swaps the bits selected by [y] with the bits [shift] positions above them in [x]. */
fun xorShiftLong(x: Long, y: Long, shift: Int): Long {
    // ushr fills with zeros, so the sign bit does not leak into delta. For example, x 0b0100 with
    // y 0b0011 and shift 2 gives delta 0b0001 and the result 0b0001.
    val delta: Long = y and (x ushr shift xor x)
    return x xor (delta xor (delta shl shift))
}

/** Rounds positive sub-millisecond durations up to 1 ms and saturates at [Long.MAX_VALUE]. */
fun durationToMillis(duration: Duration): Long {
    // Zero and negative durations both return 0.
    if (duration.compareTo(Duration.ZERO) <= 0) {
        return 0
    }
    // Any duration up to and including exactly 1 ms returns 1, so 500 microseconds gives 1 rather
    // than 0.
    if (duration.compareTo(
            ChronoUnit.MILLIS.getDuration(),
        ) <= 0
    ) {
        return 1
    }
    // 9223372036854775 seconds plus 807000000 nanoseconds is Long.MAX_VALUE milliseconds. At or
    // past that point, toMillis would throw ArithmeticException, so the result is pinned instead.
    if (duration.getSeconds() >= 9223372036854775L &&
        (duration.getSeconds() != 9223372036854775L || duration.getNano() >= 807000000)
    ) {
        return Long.MAX_VALUE
    }
    // toMillis truncates, so 1.9 ms gives 1.
    return duration.toMillis()
}

/**
 * Applies each translated text in the response array to the semantics node with the matching
 * virtual id.
 */
fun applyTranslationResponses(
    view: ViewTranslationSource,
    response: LongSparseArray<*>,
) {
    val size: Int = response.size()
    var i: Int
    i = 0
    while (i < size) {
        // Keys are virtual ids, and they are narrowed with toInt for the semantics map lookup.
        val virtualId: Long = response.keyAt(i)
        val value: ViewTranslationResponse? =
            response.get(virtualId) as ViewTranslationResponse?
        if (value != null) {
            // Only the android:text value is read, and a response without it or with null text is
            // passed over.
            val translatedText: TranslationResponseValue? =
                value.getValue("android:text")
            if (translatedText != null) {
                val translationText: CharSequence? = translatedText.text
                if (translationText != null) {
                    // An id with no current semantics entry, no node or no set-translated-text
                    // action is skipped without error.
                    val semanticsNodeEntry: SemanticsNodeEntry? =
                        view.currentSemanticsNodes().get(virtualId.toInt()) as SemanticsNodeEntry?
                    if (semanticsNodeEntry != null) {
                        val semanticsNode = semanticsNodeEntry.node
                        if (semanticsNode != null) {
                            val config = semanticsNode.config
                            val key = SemanticsActionKeys.setTranslatedText
                            val setText: AttributeHolder? =
                                config.properties.get(key) as AttributeHolder?
                            if (setText != null) {
                                val function: Function1<Any?, Any?>? =
                                    setText.action as Function1<Any?, Any?>?
                                if (function != null) {
                                    // The action receives the text wrapped as AnnotatedText, and
                                    // its return value is ignored.
                                    function.invoke(AnnotatedText(translationText.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
        i++
    }
}

/** Converts [drawable] to a [ColorStateList] or returns null if not possible. */
fun toColorStateList(drawable: Drawable): ColorStateList? {
    // A ColorDrawable yields a single-color list and a ColorStateListDrawable returns its own
    // list. Every other drawable yields null.
    return (drawable as? ColorDrawable)
        ?.let { ColorStateList.valueOf(it.color) }
        ?: (drawable as? ColorStateListDrawable)?.colorStateList
}

/**
 * Returns PlatformState.instance without creating or remembering anything.
 */
fun platformState(): MutableStateHolder {
    return PlatformState.instance
}

/**
 * Builds one request for each virtual id whose semantics node has text, and passes each request to
 * requestsCollector.
 */
fun ViewTranslationSource.requestTranslation(
    virtualChildIds: LongArray,
    requestsCollector: Consumer<ViewTranslationRequest>,
) {
    for (virtualChildId in virtualChildIds) {
        val entry: SemanticsNodeEntry? =
            currentSemanticsNodes().get(virtualChildId.toInt()) as SemanticsNodeEntry?
        if (entry != null) {
            val node = entry.node
            if (node != null) {
                // The request is keyed by the host view's autofill id, with the node id as the
                // virtual child id.
                val builder =
                    ViewTranslationRequest.Builder(view.autofillId, node.id.toLong())
                val config = node.config
                val key = SemanticsPropertyKeys.text
                val list: List<*>? =
                    config.properties.get(key) as List<*>?
                if (list != null) {
                    // A node's text entries are joined with newlines into one request value.
                    val textContentString: String? =
                        ListJoiner.join(list, "\n", null, 62)
                    if (textContentString != null) {
                        builder.setValue(
                            "android:text", TranslationRequestValue
                                .forText(AnnotatedText(textContentString))
                        )
                        val request: ViewTranslationRequest = builder.build()
                        // An id without a node or without text produces no request, so the
                        // collector can receive fewer requests than there are ids.
                        requestsCollector.accept(request)
                    }
                }
            }
        }
    }
}

/** Applies the responses on the main thread, posting to the view when called from another thread. */
fun ViewTranslationSource.applyTranslationResponsesOnMain(response: LongSparseArray<*>) {
    // On the main thread the responses are applied immediately. On any other thread the work is
    // posted to the view's message queue.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        applyTranslationResponses(this, response)
        return
    }
    view.post(MainThreadTask(12, this, response))
}
