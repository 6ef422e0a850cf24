/*
 * Bundles several composable bodies for the in-app message and date dialogs into one Function2
 * class. Each constructor fixes mode and fills untyped slots, and invoke casts those slots back
 * for the branch that mode selects. Mode 0 forwards to MarketingInAppMessageDialogContent, and
 * modes 4 and 5 forward straight to other composables. Modes 1, 2, 3 and the fallback branch first
 * test the changed mask so they can skip. Node-emitting branches open a reusable node, apply its
 * settings and children, then close it, and their remember slots are read in a fixed order on
 * every pass.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch4.i0_2
import c2.x_2
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccountMigrationDetailsLambda
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.flow.d2_2
import app.picker.g2_2
import app.picker.h2_2
import app.picker.i1_2
import app.picker.m_2
import app.picker.x6_2
import app.picker.y9_2
import app.ui.compose.c0_2
import app.ui.compose.z_2
import h0.e0_2
import h0.l2_2
import h0.p2_2
import h0.v_2
import h0.w2_2
import androidx.compose.runtime.MutableState
import app.dispatch6.k
import app.dispatch6.r_2
import androidx.compose.ui.text.TextStyle
import core.e_2
import u2.e1_2
import w2.h_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/** Composable lambda bodies sharing one class; [mode] selects which body runs. */
class DialogSectionLambda : Function2<Composer, Int, Any?> {
    /**
     * Set by the constructor and never changed afterwards. Any value without its own branch falls
     * into else, including the 6 set by the Modifier constructor.
     */
    val mode: Int
    /**
     * The slots are untyped and their meaning depends on mode. In mode 0, for example, first holds
     * the message, second the dismiss callback and fifth the image loader, so slot names do not
     * follow parameter order.
     */
    val first: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val second: Any?

    constructor(modifier: Modifier, state: MutableState<*>, content: ComposableLambda, scope: x0.c_2, callback: Function0<Any?>) {
        // Mode 6 has no explicit branch, so invoke handles it in else. That branch reads modifier
        // from first, callback from second, state from third, content from fourth and scope from
        // fifth, matching the assignments below.
        mode = 6
        first = modifier
        third = state
        fourth = content
        fifth = scope
        second = callback
    }

    /**
     * Each branch casts slots back to the types its constructor stored, so a mode paired with the
     * wrong slot contents throws ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        return when (mode) {
            // Passes the slots in the order MarketingInAppMessageDialogContent takes them, reading
            // fifth before third and fourth, then composer and changed unaltered.
            0 -> MarketingInAppMessageDialogContent(
                first as MarketingInAppMessage,
                second as Function0<Any?>,
                fifth as MeldaLioAsyncImageLoader,
                third as Function0<Any?>,
                fourth as Function0<Any?>,
                composer,
                changed,
            )
            1 -> {
                val datePickerState = first as DatePickerState
                val calendarModel = second as z_2
                val dateFormatter = third as DatePickerFormatter
                val colors = fourth as DatePickerColors
                val settings = fifth as x_2
                // The low two bits of changed drive skipping. For changed = 2, hasChanges is false
                // and forceBit is 0; for changed = 1 or 3, both are set. shouldExecute combines
                // them, and the else path calls skipToGroupEnd to keep the earlier output.
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                    val stateImpl = datePickerState as h2_2
                    val selectedDate = stateImpl.b()
                    val displayedMonth = (stateImpl.e.value as c0_2).e
                    val displayMode = stateImpl.a()
                    // The selection callback is rebuilt only when the state instance changed or
                    // the remember slot still holds the empty marker. Otherwise the stored
                    // callback is reused, so the function passed below keeps its identity between
                    // recompositions.
                    val selectionInvalid = composerImpl.changed(stateImpl)
                    var onSelection = composerImpl.rememberedValue()
                    val empty = k.a
                    if (selectionInvalid || onSelection === empty) {
                        onSelection = i1_2(stateImpl, 0)
                        composerImpl.updateRememberedValue(onSelection)
                    }
                    val onSelectionChange = onSelection as Function1<Any?, Any?>
                    // This second remember slot is read right after the first on every pass.
                    // Inserting or reordering remember reads before it would hand it the wrong
                    // stored value. The 1 passed to i1_2 is what distinguishes it from the
                    // selection callback.
                    val monthInvalid = composerImpl.changed(stateImpl)
                    var onMonth = composerImpl.rememberedValue()
                    if (monthInvalid || onMonth === empty) {
                        onMonth = i1_2(stateImpl, 1)
                        composerImpl.updateRememberedValue(onMonth)
                    }
                    g2_2.k(
                        selectedDate, displayedMonth, displayMode, onSelectionChange, onMonth as Function1<Any?, Any?>, calendarModel,
                        stateImpl.a, dateFormatter, stateImpl.d.value as x6_2, colors, settings, composer, 0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Mode 2 lays out a header: a full-width column holding a full-width row for the
                // title and action slots, then a divider. Any of the three slot lambdas may be
                // null.
                val titleContent = first as Function2<Composer, Int, Any?>?
                val actionContent = second as Function2<Composer, Int, Any?>?
                val headlineContent = third as Function2<Composer, Int, Any?>?
                val colors = fourth as DatePickerColors
                val textStyle = fifth as TextStyle
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as Composer
                val applier = composerImpl.a
                if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                    // Column node with a full-width row for the title and action content.
                    val emptyModifier = Modifier
                    val columnModifier = w2_2.c(emptyModifier, 1.0f)
                    val columnMeasurePolicy = e0_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedColumnModifier = q4.f_2.O(composer, columnModifier)
                    val nodeFactory = h_2.b
                    // Must be balanced by the final endNode of this branch. createNode runs only
                    // while inserting, and useNode reuses the existing node on recomposition.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = h_2.f
                    r_2.w(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = h_2.e
                    r_2.w(composer, columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = h_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node skips this update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        d2_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = h_2.d
                    r_2.w(composer, materializedColumnModifier, setModifier)
                    // Title and action together use Arrangement.SpaceBetween, title alone uses Arrangement.Start, and action
                    // alone or no slots at all use Arrangement.End.
                    val arrangement: h0.k =
                        if (titleContent != null && actionContent != null) Arrangement.SpaceBetween else if (titleContent != null) Arrangement.Start else Arrangement.End
                    val rowModifier = w2_2.c(emptyModifier, 1.0f)
                    val rowMeasurePolicy = p2_2.a(arrangement, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedRowModifier = q4.f_2.O(composer, rowModifier)
                    // The row is a second reusable node nested inside the column, built with the
                    // same factory and the same sequence of updates. Its endNode comes after both
                    // slot groups and before the divider.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer, rowMeasurePolicy, setMeasurePolicy)
                    r_2.w(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        d2_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    r_2.w(composer, materializedRowModifier, setModifier)
                    if (titleContent != null) {
                        // Each branch opens a replace group with its own key, and the shared
                        // endReplaceGroup below closes it. This lets composition tell the
                        // title-present and title-absent shapes apart when titleContent switches
                        // between null and non-null.
                        composerImpl.startReplaceGroup(-516028300)
                        // The title lambda is wrapped in a ValuePickerLambda with arguments 2 and
                        // 0, then handed to y9_2.a together with textStyle.
                        y9_2.a(
                            textStyle,
                            r1.k.d(-738208900, ValuePickerLambda(titleContent, 2, 0.toByte()), composer),
                            composer, 48,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-580866598)
                    }
                    composerImpl.endReplaceGroup()
                    // The action content is invoked directly, with no wrapper or text style, and
                    // after the title, so its nodes follow the title's inside the row.
                    if (actionContent == null) {
                        composerImpl.startReplaceGroup(-515799087)
                    } else {
                        composerImpl.startReplaceGroup(260455984)
                        actionContent.invoke(composer, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the row, so the divider emitted next becomes a child of the column,
                    // not of the row.
                    composerImpl.endNode()
                    // Divider only when any of the header slots is present.
                    if (headlineContent == null && titleContent == null && actionContent == null) {
                        composerImpl.startReplaceGroup(-315631882)
                    } else {
                        composerImpl.startReplaceGroup(-250360576)
                        m_2.d(null, 0.0f, colors.x, composer, 0, 3)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the column opened at the start of this branch.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Mode 3 builds no layout of its own. It passes leading and trailing content
                // straight to m_2.q and bundles title, text and body into an
                // AccountMigrationDetailsLambda (first argument 13), wrapped by r1.k.d under a
                // fixed key, as the middle argument.
                val leadingContent = first as ComposableLambda
                val trailingContent = second as ComposableLambda
                val titleContent = third as Function2<Composer, Int, Any?>
                val textContent = fourth as Function2<Composer, Int, Any?>
                val bodyContent = fifth as ComposableLambda
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                    m_2.q(
                        leadingContent,
                        r1.k.d(
                            2122920701,
                            AccountMigrationDetailsLambda(13, titleContent, textContent, bodyContent),
                            composer,
                        ),
                        trailingContent, composer, 48,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Mode 4 has no skip check. On every invocation it forwards all five slots, plus
                // the value r_2.x returns for 385, to jr.k.c.
                val startContent = first as Function2<Composer, Int, Any?>
                val endContent = second as Function2<Composer, Int, Any?>
                val bodyContent = third as ComposableLambda
                val bottomContent = fourth as Function2<Composer, Int, Any?>
                val padding = fifth as l2_2
                jr.k.c(startContent, endContent, bodyContent, bottomContent, padding, composer, r_2.x(385))
                Unit
            }
            5 -> {
                // Mode 5 likewise forwards without checking changed, passing the date picker
                // state, colors, both listeners and the modifier to gs.h_2.h.
                val datePickerState = first as DatePickerState
                val colors = second as DatePickerColors
                val firstListener = third as Function1<Any?, Any?>
                val secondListener = fourth as Function1<Any?, Any?>
                val modifier = fifth as Modifier
                gs.h_2.h(datePickerState, colors, firstListener, secondListener, modifier, composer, r_2.x(1))
                Unit
            }
            else -> {
                // The fallback branch builds one node whose measure policy comes from v_2.d with
                // Alignment.TopStart. The placement callback is attached to the caller's modifier,
                // and content is emitted before the scope's part.
                val modifier = first as Modifier
                val state = third as MutableState<*>
                val content = fourth as ComposableLambda
                val scope = fifth as x0.c_2
                val callback = second as Function0<Any?>
                val hasChanges = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(hasChanges, forceBit)) {
                    var placementCallback = composerImpl.rememberedValue()
                    // The callback built from state is created only when the slot is empty. It is
                    // made on first composition and the same instance is reused afterwards,
                    // without any key on state.
                    if (placementCallback === k.a) {
                        placementCallback = i0_2(state, 17)
                        composerImpl.updateRememberedValue(placementCallback)
                    }
                    val boxModifier = e1_2.f(modifier, placementCallback as Function1<Any?, Any?>)
                    val measurePolicy = v_2.d(Alignment.TopStart, true)
                    // Unlike modes 1 and 2, the key hash here comes from composerImpl.T and is
                    // written on every pass without a remembered comparison. r_2.u is also applied
                    // with h_2.h before the modifier is set.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = q4.f_2.O(composer, boxModifier)
                    val nodeFactory = h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer, measurePolicy, h_2.f)
                    r_2.w(composer, localMap, h_2.e)
                    r_2.w(composer, compositeKeyHash, h_2.g)
                    r_2.u(composer, h_2.h)
                    r_2.w(composer, materializedModifier, h_2.d)
                    // content is emitted before scope.b, so its nodes come first among this node's
                    // children. scope.b receives the callback with 6 as its changed flags.
                    content.invoke(composer, 0)
                    scope.b(callback, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Mode 0 constructor. The image loader goes to fifth and the two actions to third and fourth,
     * which is where invoke reads them back.
     */
    constructor(
        message: MarketingInAppMessage,
        onDismiss: Function0<Any?>,
        imageLoader: MeldaLioAsyncImageLoader,
        onPrimaryAction: Function0<Any?>,
        onSecondaryAction: Function0<Any?>,
    ) {
        mode = 0
        first = message
        second = onDismiss
        fifth = imageLoader
        third = onPrimaryAction
        fourth = onSecondaryAction
    }

    /**
     * Generic constructor: the caller picks mode and must put each value in the slot that mode's
     * branch casts it from.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Same slot assignment as the generic constructor, with third and fourth typed as e_2.
     */
    constructor(first: Any?, second: Any?, third: e_2, fourth: e_2, fifth: Any?, flags: Int, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
