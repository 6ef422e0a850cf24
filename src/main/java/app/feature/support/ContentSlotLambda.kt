/*
 * Implements several composable content slots in one function object; its mode, set by the
 * constructor, selects the body that runs when it is invoked with a composer and change flags.
 * Modes 0 and 4 each remember a new instance of this class in another mode (1 and 5) and pass it
 * to an outer layout or theme wrapper, so one slot is built from two cooperating instances that
 * share the same header and content. Mode 2 emits a weighted, padded layout node around the
 * content, mode 3 delegates to SectionLayout, and mode 1, mode 5 and any other mode run the
 * content and then the optional header.
 */
package app.feature.support

import androidx.compose.ui.materialize

import alignment.Alignments
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lambdas.ComposableBodies
import lambdas.ComposableBody
import layout.BoxPolicies
import layout.Paddings
import layout.WeightModifier
import measure.LayoutPolicy
import runtime.ComposerSupport
import runtime.GroupComposer
import runtime.LocalMap
import sections.SectionLayout
import theming.ThemeWrapper
import uinode.KeyHashSetter
import uinode.NodeFactory
import uinode.NodeSetters
import units.DpValue

class ContentSlotLambda : Function2<Any?, Any?, Any?> {

    @JvmField
    val mode: Int
    @JvmField
    val header: Function2<Composer, Int, Unit>?
    @JvmField
    val content: ComposableBody

    /**
     * Selects mode 2; the header may be null, which drops the start padding that mode applies.
     */
    constructor(header: Function2<Composer, Int, Unit>?, content: ComposableBody) {
        this.mode = 2
        this.header = header
        this.content = content
    }

    /**
     * Selects mode 3; the int argument only gives this constructor a separate signature and is not
     * stored.
     */
    constructor(header: Function2<Composer, Int, Unit>?, content: ComposableBody, ignored: Int) {
        this.mode = 3
        this.header = header
        this.content = content
    }

    /**
     * Takes the mode directly, with content before header, which is how modes 0 and 4 build their
     * inner instances.
     */
    constructor(content: ComposableBody, header: Function2<Composer, Int, Unit>?, mode: Int) {
        this.mode = mode
        this.content = content
        this.header = header
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val composer: Composer = p1 as Composer
        val changed: Int = p2 as Int
        when (mode) {
            0 -> {
                // Follows Compose's changed-flag convention: when the low two bits equal 2 the
                // inputs are reported unchanged, and this result and the low bit go to
                // shouldExecute, which decides between running the body and skipping to the group
                // end.
                val shouldRun: Boolean = (changed and 3) != 2
                val flag: Int = changed and 1
                val composerImpl: GroupComposer = composer as GroupComposer
                if (composerImpl.shouldExecute(flag, shouldRun)) {
                    val minimum: Float = (composerImpl.consume(InteractiveSizeLocals.minimumSize) as DpValue).value
                    // A NaN minimum counts as 0. For example, with a minimum of 48, an inset of 4
                    // and a maxOffset of 10, the reduction is 44 and the offset 10 - 44 clamps to
                    // 0; a NaN minimum instead gives 10 + 4, clamped to 10.
                    val reduction: Float = (if (minimum.isNaN()) 0f else minimum) - SlotDefaults.inset
                    val size: Float = SlotDimensions.size
                    val maxOffset: Float = SlotDimensions.maxOffset
                    OffsetSlot.place(
                        size,
                        DpValue(maxOffset - reduction).coerceIn(DpValue(0f), DpValue(maxOffset)).value,
                        ComposableBodies.remember(-1980163584, ContentSlotLambda(this.content, this.header, 1), composer),
                        composer,
                        390
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val zero: Int = 0
                val shouldRun: Boolean = (changed and 3) != 2
                val flag: Int = changed and 1
                val composerImpl: GroupComposer = composer as GroupComposer
                if (composerImpl.shouldExecute(flag, shouldRun)) {
                    this.content.invoke(composer, zero)
                    val header = this.header
                    // Distinct replace-group keys for the null and non-null header keep the two
                    // shapes of this group apart when the header appears or disappears between
                    // compositions.
                    if (header == null) {
                        composerImpl.startReplaceGroup(322568153)
                    } else {
                        composerImpl.startReplaceGroup(-266689240)
                        header.invoke(composer, zero)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val startPadding: Float = SlotPadding.start
                val shouldRun: Boolean = (changed and 3) != 2
                val flag: Int = changed and 1
                val composerImpl: GroupComposer = composer as GroupComposer
                if (composerImpl.shouldExecute(flag, shouldRun)) {
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }

                    val modifier: Modifier = Paddings.padding(
                        WeightModifier(1.0f, true),
                        if (this.header == null) 0f else startPadding,
                        0.0f,
                        0f,
                        0.0f,
                        10
                    )
                    val measurePolicy: LayoutPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val keyHash: Int = ComposerSupport.currentKeyHash(composer)
                    val locals: LocalMap = composerImpl.currentLocals()
                    val materialized: Modifier = composer.materialize(modifier)
                    val factory: NodeFactory = NodeSetters.factory
                    // Opens a reusable node group: a new node is created only while inserting,
                    // otherwise the existing one is reused. The setters below push policy, locals,
                    // key hash and modifier onto that node before the content composes inside it,
                    // and endGroup(true) closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSupport.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposerSupport.update(composer, locals, NodeSetters.setLocals)
                    val setKeyHash: KeyHashSetter = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        com.google.crypto.tink.shaded.protobuf.s0_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerSupport.update(composer, materialized, NodeSetters.setModifier)
                    val zero: Int = 0
                    this.content.invoke(composer, zero)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                // Mode 3 ignores the incoming flags and hands SectionLayout a fixed value derived
                // from 49.
                val flags: Int = ComposerSupport.updateChangedFlags(49)
                SectionLayout.render(this.header, this.content, composer, flags)
            }
            4 -> {
                // Mode 4 runs nothing itself besides the theme wrapper, whose body is the
                // remembered mode-5 instance.
                val shouldRun: Boolean = (changed and 3) != 2
                val flag: Int = changed and 1
                val composerImpl: GroupComposer = composer as GroupComposer
                if (composerImpl.shouldExecute(flag, shouldRun)) {
                    ThemeWrapper.render(
                        ComposableBodies.remember(2083966338, ContentSlotLambda(this.content, this.header, 5), composer),
                        composer,
                        6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val zero: Int = 0
                val shouldRun: Boolean = (changed and 3) != 2
                val flag: Int = changed and 1
                val composerImpl: GroupComposer = composer as GroupComposer
                if (composerImpl.shouldExecute(flag, shouldRun)) {
                    this.content.invoke(composer, zero)
                    val header = this.header
                    if (header == null) {
                        composerImpl.startReplaceGroup(-310991849)
                    } else {
                        composerImpl.startReplaceGroup(1236893994)
                        header.invoke(composer, zero)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }

        return Unit
    }
}
