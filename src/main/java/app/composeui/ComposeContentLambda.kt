/*
 * Implements a Compose content lambda whose body is chosen by kind, with three captured values
 * cast to the types each body expects. Kind 0 draws a tagged icon tinted by the color in a state
 * holder. Kind 1 emits a row or column layout node, picked by a Kind ordinal, and runs the
 * captured content inside it. Kind 2 shows a date picker, and any other kind emits a box node
 * whose horizontal alignment depends on whether captured2 is null. Each body first checks the
 * change flags and skips its group when nothing needs recomposing. Each node-emitting body keeps
 * the same order: start the node, create or reuse it, set its measure policy, locals, key hash and
 * modifier, run the content, then end.
 */
package app.composeui

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import composable.ContentLambda
import foundation.Arrangements
import foundation.ColumnPolicies
import foundation.ContentAlignmentModifier
import foundation.MeasurePolicyFactory
import foundation.RowPolicies
import graphics.ColorBox
import iconmodel.Icon2
import iconview.IconPainter
import layoutkind.Kind
import material.DatePickers
import modifiers.ContentModifiers
import node.ComposeNodeLayout
import runtime.ComposerOps
import runtime.MutableStateHolder
import runtime.RuntimeComposer
import sizes.Size
import app.ui.theme.JelloDimens
import testtag.TestTagModifiers
import ui.Alignments
import ui.ModifierDefaults

/**
 * captured1 to captured3 are untyped and their meaning depends on kind, so a value of the wrong
 * type throws ClassCastException only when invoke runs.
 */
class ComposeContentLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 0 instance whose icon, description text and tint state holder fill captured1
     * to captured3, in that order.
     */
    constructor(icon: Icon2, description: String, colorState: MutableStateHolder) : this(0, icon, description, colorState) {
        val h = Size.XS
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // The skip test looks only at the low two bits of the change flags: p2 = 2 and p2
                // = 6 both give 2, and if the composer is also skipping, the earlier output is
                // kept and nothing below runs.
                if ((p2 and 3) == 2 && (p1 as RuntimeComposer).isSkipping()) {
                    (p1 as RuntimeComposer).skipCurrentGroup()
                } else {
                    // The tint is read from the state holder on every run, so each recomposition
                    // uses the holder's current ColorBox, and a holder storing any other type
                    // throws here.
                    val color = ((captured3 as MutableStateHolder).value as ColorBox).value
                    val modifier = TestTagModifiers.withTestTag(ModifierDefaults.none, "test-tag-jello-icon-button-icon", null, null, 14)
                    IconPainter.drawIcon(captured1 as Icon2, modifier, captured2 as String, color, Size.S, p1, 24576, 0)
                }
            }
            1 -> {
                // The content cast runs before the skip check, so a captured3 of the wrong type
                // fails even when the group would be skipped.
                val content = captured3 as ContentLambda
                if ((p2 and 3) == 2 && (p1 as RuntimeComposer).isSkipping()) {
                    (p1 as RuntimeComposer).skipCurrentGroup()
                } else {
                    // Ordinal 0 builds a column and ordinal 1 builds a row; any other ordinal
                    // throws the error returned by SettingsUtils.unexpectedBranch.
                    val ordinal = (captured1 as Kind).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw SettingsUtils.unexpectedBranch(p1 as RuntimeComposer, -517796013, false)
                        }
                        val cp = p1 as RuntimeComposer
                        // The row and column branches open groups with different keys, so
                        // switching between them is not treated as the same group.
                        cp.startReplaceableGroup(1128581430)
                        val modifier = ContentModifiers.create(p1)
                        val verticalAlignment = Alignments.verticalCenter
                        // Children are spaced by the spacing of the captured JelloDimens and
                        // centered vertically.
                        val measurePolicy = RowPolicies.rowMeasurePolicy(
                            Arrangements.spacedBy((captured2 as JelloDimens).spacing), verticalAlignment, p1, 48
                        )
                        val keyHash = ComposerOps.currentKeyHash(p1)
                        val localMap = cp.currentCompositionLocalMap()
                        val materialized = p1.materialize(modifier)
                        val nodeFactory = ComposeNodeLayout.nodeFactory
                        // A new node is created only while the composer is inserting; on later
                        // passes the existing node is reused and only its properties are updated
                        // below.
                        cp.startNode()
                        if (cp.inserting) {
                            cp.createNode(nodeFactory)
                        } else {
                            cp.useNode()
                        }
                        ComposerOps.set(p1, measurePolicy, ComposeNodeLayout.setMeasurePolicy)
                        ComposerOps.set(p1, localMap, ComposeNodeLayout.setLocalMap)
                        val setKeyHash = ComposeNodeLayout.setKeyHash
                        // The key hash is written only when inserting or when the remembered value
                        // differs, so unchanged recompositions skip this update.
                        if (cp.inserting || cp.rememberedValue() != keyHash) {
                            s0_2.z(keyHash, cp, keyHash, setKeyHash)
                        }
                        ComposerOps.set(p1, materialized, ComposeNodeLayout.setModifier)
                        content.invoke(p1, 6)
                        // The first end closes the node started above and the second closes the
                        // replaceable group, so the ends must mirror the order of the starts.
                        cp.end(true)
                        cp.end(false)
                    } else {
                        val cp = p1 as RuntimeComposer
                        cp.startReplaceableGroup(1128243406)
                        val modifier = ContentModifiers.create(p1)
                        val horizontalAlignment = Alignments.horizontalCenter
                        // The column stacks children from the top and centers them horizontally.
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, p1, 48)
                        val keyHash = ComposerOps.currentKeyHash(p1)
                        val localMap = cp.currentCompositionLocalMap()
                        val materialized = p1.materialize(modifier)
                        val nodeFactory = ComposeNodeLayout.nodeFactory
                        cp.startNode()
                        if (cp.inserting) {
                            cp.createNode(nodeFactory)
                        } else {
                            cp.useNode()
                        }
                        ComposerOps.set(p1, measurePolicy, ComposeNodeLayout.setMeasurePolicy)
                        ComposerOps.set(p1, localMap, ComposeNodeLayout.setLocalMap)
                        val setKeyHash = ComposeNodeLayout.setKeyHash
                        if (cp.inserting || cp.rememberedValue() != keyHash) {
                            s0_2.z(keyHash, cp, keyHash, setKeyHash)
                        }
                        ComposerOps.set(p1, materialized, ComposeNodeLayout.setModifier)
                        content.invoke(p1, 6)
                        cp.end(true)
                        cp.end(false)
                    }
                }
            }
            2 -> {
                showDatePicker(p1, p2)
            }
            else -> {
                if ((p2 and 3) == 2 && (p1 as RuntimeComposer).isSkipping()) {
                    (p1 as RuntimeComposer).skipCurrentGroup()
                } else {
                    val modifier = captured1 as Modifier
                    // A null captured2 gives start alignment and any non-null value gives center;
                    // the value itself is never read.
                    val alignment = if (captured2 == null) Alignments.horizontalStart else Alignments.horizontalCenter
                    val alignedModifier = modifier.then(ContentAlignmentModifier(alignment))
                    @Suppress("UNCHECKED_CAST")
                    val content = captured3 as Function2<Composer, Int, Any?>
                    // The box places its children at the top start; horizontal placement comes
                    // from the alignment modifier chained onto the caller's modifier.
                    val measurePolicy = MeasurePolicyFactory.boxMeasure(Alignments.topStart, false)
                    val keyHash = ComposerOps.currentKeyHash(p1)
                    val cp = p1 as RuntimeComposer
                    val localMap = cp.currentCompositionLocalMap()
                    val materialized = p1.materialize(alignedModifier)
                    val nodeFactory = ComposeNodeLayout.nodeFactory
                    cp.startNode()
                    if (cp.inserting) {
                        cp.createNode(nodeFactory)
                    } else {
                        cp.useNode()
                    }
                    ComposerOps.set(p1, measurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposerOps.set(p1, localMap, ComposeNodeLayout.setLocalMap)
                    val setKeyHash = ComposeNodeLayout.setKeyHash
                    if (cp.inserting || cp.rememberedValue() != keyHash) {
                        s0_2.z(keyHash, cp, keyHash, setKeyHash)
                    }
                    ComposerOps.set(p1, materialized, ComposeNodeLayout.setModifier)
                    content.invoke(p1, 0)
                    // Only the node is closed here, because this branch opens no replaceable
                    // group.
                    cp.end(true)
                }
            }
        }
    }

    /**
     * Uses the same skip rule as invoke, written as nested checks, so isSkipping is asked only
     * when the low two bits of changed equal 2.
     */
    fun showDatePicker(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val cp = composer as RuntimeComposer
            if (cp.isSkipping()) {
                cp.skipCurrentGroup()
                return
            }
        }
        // State, formatter and colors come from captured1 to captured3 in that order; the other
        // optional arguments are passed as null or false.
        DatePickers.DatePicker(captured1 as DatePickerState, null, captured2 as DatePickerFormatter, null, null, false, captured3 as DatePickerColors, composer, 224256, 2)
    }
}
