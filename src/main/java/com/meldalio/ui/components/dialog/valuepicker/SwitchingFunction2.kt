/*
 * Packs many two-argument lambda bodies into one Function2 whose invoke picks a body by an integer
 * fixed at construction and applies it to the wrapped content function. Most bodies are Compose
 * content: they check the changed flags, emit a Box layout node (measure policy, local map, key
 * hash, modifier), compose the wrapped content inside it and close the node. The other bodies
 * delegate bound comparisons or glucose conversions, validate a list for state saving, or nest
 * sheet containers. Case 13 and the else branch build further instances with cases 14 and 12, so
 * one call chains the content through a sheet container and a sheet theme.
 */
package com.meldalio.ui.components.dialog.valuepicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.logbook.common.therapydialog.TargetPickerKt
import com.meldalio.measurement.glucose.GlucoseConcentration
import dimens.Dimens
import kotlin.jvm.functions.Function2
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.BoxMeasurePolicy
import layout.SizeModifiers
import layout.WeightModifier
import measure.LayoutPolicy
import node.ComposeNodeLayout
import node.ComposeNodeLayout2
import node.CompositeKeyHashSetter
import node.NodeFactory
import runtime.ComposeHelpersKt
import androidx.compose.runtime.ComposerImpl
import runtime.CompositionLocalValues
import saveable.RegistryHolder
import saveable.StateRegistry
import saveable.ValueSaverScope
import sheet.SheetContainer
import sheet.SheetTheme
import ui.Alignment
import ui.ModifierCompanion
import wrapper.ContentWrapper

/**
 * Several lambda bodies grouped in one class; [caseIndex] selects the body that [invoke] runs.
 */
class SwitchingFunction2 : Function2<Any?, Any?, Any?> {

    /**
     * Selects the body that invoke runs. Values 0 to 13 each match one branch. Any other value
     * falls to the else branch, including 14 as built by case 13. A constructor sets it once and
     * nothing changes it afterwards.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The function each body works on. It is composable content for the layout and sheet cases and
     * the saver that yields a list in case 9. In cases 0, 10 and 11 it is handed on unchanged to a
     * delegate.
     */
    @JvmField
    val content: Function2<Any?, Any?, Any?>

    constructor(
        tag: Int,
        content: Function2<Any?, Any?, Any?>,
    ) : super() {
        // This constructor ignores tag and always yields case 8, which forwards the content to
        // ContentWrapper.render.
        this.caseIndex = 8
        this.content = content
    }

    constructor(
        content: Function2<Any?, Any?, Any?>,
        tag: Int,
        marker: Byte,
    ) : super() {
        // Case 13 and the else branch use this constructor to build nested instances. Here tag
        // becomes caseIndex unchanged, and marker is never read.
        this.caseIndex = tag
        this.content = content
    }

    /**
     * Each branch casts p0 and p1 for itself, so arguments of the wrong type fail with a
     * ClassCastException at the cast. Composable branches return Unit, case 9 returns a list copy
     * or null, and cases 0, 10 and 11 return whatever their delegate returns.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                // Hands the content and both bounds, cast to Comparable, to
                // RangeValuePickerBuilderScope.invokeWithBounds and returns its result. A
                // non-Comparable bound fails at the cast.
                RangeValuePickerBuilderScope.invokeWithBounds(this.content, p0 as Comparable<*>, p1 as Comparable<*>)
            }

            // Case 1 differs from cases 4 to 7 only in using Alignment.contentAlignment in place
            // of topStart.
            1 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                // Skip check: changed and 3 compares the low two bits with 2. For changed = 2 the
                // second argument is false, so the composer may skip and skipToGroupEnd keeps the
                // earlier output. For changed = 0 or 1 the argument is true and the body runs.
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Box layout node around the content
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.contentAlignment, false)
                    // These are read before the node starts, so the hash and locals come from the
                    // enclosing group and are then written onto this node.
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(ModifierCompanion.instance)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    // Node emission must keep this order: start, then create the node on first
                    // insertion or reuse the existing one, then set its properties, then compose
                    // children, then end. Children composed between start and end become children
                    // of this node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one, so an unchanged hash costs no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    // The content is composed with changed 0. If it is another instance of this
                    // class, 0 and 3 is 0, so its own skip check always receives true.
                    this.content.invoke(
                        composer, 0
                    )
                    // Closes the node opened by startReusableNode. Without it, later siblings
                    // would be emitted inside this Box.
                    composerImpl.end(true)
                } else {
                    // On a skip, the node and children already in the composition stay as they are
                    // and nothing is re-emitted.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val
                        composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // This guard requires the weight to be above zero. With the constant 1.0 it
                    // passes and no exception is thrown.
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 is passed with true and later materialized as this Box's
                    // modifier. Otherwise the emission matches case 1, except for top-start
                    // alignment.
                    val weightModifier = WeightModifier(1.0f, true)
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.topStart, false)
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(weightModifier)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    this.content.invoke(
                        composer, 0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val
                        composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val horizontalPadding: Float = Dimens.horizontalPadding
                    // Pads the Box by Dimens.horizontalPadding with 0.0f as the second value. The
                    // content then sits inside that padding at top-start.
                    val paddedModifier = SizeModifiers.padding(ModifierCompanion.instance, horizontalPadding, 0.0f, 2)
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.topStart, false)
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(paddedModifier)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    this.content.invoke(
                        composer, 0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Cases 4 to 7 are identical: a top-start Box with the bare modifier around
                    // the content. Each is a separate copy, so editing one leaves the others
                    // unchanged.
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.topStart, false)
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(ModifierCompanion.instance)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    this.content.invoke(
                        composer, 0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // This is the same emission as case 4; only the caseIndex that selects it
                    // differs.
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.topStart, false)
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(ModifierCompanion.instance)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    this.content.invoke(
                        composer, 0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // This is the same emission as case 4, kept as its own branch.
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.topStart, false)
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(ModifierCompanion.instance)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    this.content.invoke(
                        composer, 0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // This is the same emission as case 4 and the last of the plain top-start Box
                    // cases.
                    val maybeCachedBoxMeasurePolicy: LayoutPolicy = BoxMeasurePolicy.of(Alignment.topStart, false)
                    val compositeKeyHash: Int = ComposeHelpersKt.currentCompositeKeyHash(composer)
                    val localMap: CompositionLocalValues = composerImpl.currentLocalMap()
                    val materializedModifier = composer.materialize(ModifierCompanion.instance)
                    ComposeNodeLayout2.companion.javaClass
                    val nodeFactory: NodeFactory = ComposeNodeLayout.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.updateNode(composer, maybeCachedBoxMeasurePolicy, ComposeNodeLayout.setMeasurePolicy)
                    ComposeHelpersKt.updateNode(composer, localMap, ComposeNodeLayout.setCompositionLocalMap)
                    val setKeyHash: CompositeKeyHashSetter = ComposeNodeLayout.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpersKt.updateNode(composer, materializedModifier, ComposeNodeLayout.setModifier)
                    this.content.invoke(
                        composer, 0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val
                        composer: Composer = p0 as Composer
                // The incoming flags are only cast, which throws if p1 is not an Int. Their value
                // is then dropped.
                p1 as Int
                // The wrapper's flags come from the constant 1 rather than from p1, so render
                // receives the same value on every call.
                val x = ComposeHelpersKt.updateChangedFlags(1)
                ContentWrapper.render(this.content, composer, x)
                Unit
            }

            9 -> {
                // Saves the list produced by the content, rejecting items the registry cannot store
                val saverScope: ValueSaverScope = p0 as ValueSaverScope
                // The content acts as the saver: it receives the same scope and the value p1 and
                // must return a List, otherwise the cast throws.
                val list: List<*> = content.invoke(saverScope, p1) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item: Any? = list[index]
                    // Null items are skipped without a check. A list such as [a, null] checks only
                    // a and still keeps both entries.
                    if (item != null) {
                        // The scope must also be a RegistryHolder. When its registry is null, no
                        // item is checked and every item passes.
                        val registry: StateRegistry? = (saverScope as RegistryHolder).registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            val message: String = "item at index " + index + " can't be saved: " + item
                            // For example, a failing item at index 2 gives the message "item at
                            // index 2 can't be saved: " followed by the item's string form.
                            throw IllegalArgumentException(message.toString())
                        }
                    }
                }
                // A non-empty list is returned as a new ArrayList copy. An empty list returns null
                // instead.
                if (list.isNotEmpty()) ArrayList(list) else null
            }

            10 -> {
                // Delegates to TargetPickerKt with the content, p0 cast to GlucoseConcentration
                // and p1 cast to Boolean, and returns the result unchanged.
                TargetPickerKt.convertConcentration(
                    this.content,
                    p0 as GlucoseConcentration,
                    p1 as Boolean,
                )
            }

            11 -> {
                // Uses the same argument casts as case 10 but calls evaluateConcentration.
                TargetPickerKt.evaluateConcentration(
                    this.content,
                    p0 as GlucoseConcentration,
                    p1 as Boolean,
                )
            }

            12 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Composes the content directly with changed 0 and emits no node of its own.
                    // The else branch reaches this case as the innermost step of the sheet chain.
                    this.content.invoke(
                        composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Worked chain: case 13 passes SheetContainer.render a remembered lambda of
                    // case 14. Case 14 has no branch of its own, so it runs the else body, which
                    // passes SheetTheme.render a lambda of case 12. Case 12 then composes the
                    // content. The content therefore ends up inside a theme inside a container.
                    SheetContainer.render(
                        0.0f,
                        ComposableLambdas.rememberComposableLambda(
                            -277617524, SwitchingFunction2(
                                this.content,
                                14,
                                0.toByte()
                            ),
                            composer
                        ),
                        composer, 48,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // The else branch is reached for every caseIndex outside 0 to 13; within this code
                // that is 14, built by case 13. A new caseIndex that needs its own body must get a
                // branch before this one.
                val composer: Composer = p0 as Composer
                val changed: Int = p1 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The fixed key passed with each lambda lets the composer find the remembered
                    // lambda again on recomposition. The fresh SwitchingFunction2 built on each
                    // pass wraps the same content.
                    SheetTheme.render(
                        ComposableLambdas.rememberComposableLambda(
                            -202440008, SwitchingFunction2(
                                this.content,
                                12,
                                0.toByte()
                            ),
                            composer
                        ),
                        composer, 6,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
