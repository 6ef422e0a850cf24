/*
 * Lays out the picker surface as a column. The column holds the title text, then the header, then
 * a full-width row. The row carries fallbackContent (only when showTitle is false), a weighted
 * element, trailingContent, a spacer of dimens.buttonSpacing and body. The column's modifier
 * chains the horizontal padding, contentPadding and a remembered SizeChangedCallback built from
 * showTitle, onTimeChange and density. Both nodes are opened and filled in order, and their
 * endNode calls close the row before the column.
 */
package app.timepicker

import androidx.compose.runtime.Composer
import app.hoverable.l2_2
import app.hoverable.o_2
import com.meldalio.ui.base.component.SizeChangedCallback
import app.flow.d2_2
import app.picker.qb_2
import h0.e0_2
import h0.h2_2
import h0.p2_2
import h0.v1_2
import h0.w2_2
import app.dispatch6.k
import app.dispatch6.r_2
import app.theme2.JelloDimens
import app.ui.jellotext.JelloText
import testtag.jelloTestTag
import u2.e1_2
import w2.h_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

class TimePickerLayoutLambda(
    val showTitle: Boolean,
    val onTimeChange: (u3.f_2) -> Unit,
    val density: Density,
    val contentPadding: l2_2,
    val typography: qb_2,
    val title: String,
    val header: ComposableLambda,
    val fallbackContent: ComposableLambda,
    val trailingContent: ComposableLambda,
    val dimens: JelloDimens,
    val body: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(comp: Composer, flags: Int) {
        if ((flags and 3) == 2 && (comp as Composer).skipping) {
            comp.s0()
        } else {
            val paddedModifier = h2_2.r(Modifier, HorizontalContainerContentPadding)
            val layoutComposer = comp as Composer
            layoutComposer.startReplaceGroup(-1746271574)
            // The or operator runs all three changed() calls on every pass. The callback is
            // rebuilt when any key differs or the slot still equals k.a, so a stale density or
            // onTimeChange is never kept.
            val invalid = layoutComposer.changed(showTitle) or layoutComposer.changed(onTimeChange) or layoutComposer.changed(density)
            var sizeCallback = layoutComposer.rememberedValue()
            if (invalid || sizeCallback === k.a) {
                sizeCallback = SizeChangedCallback(showTitle, onTimeChange, density)
                layoutComposer.updateRememberedValue(sizeCallback)
            }
            layoutComposer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val columnModifier = e1_2.f(o_2.n(paddedModifier, contentPadding), sizeCallback as (Any?) -> Unit)

            // Column node
            val columnMeasurePolicy = e0_2.a(Arrangement.Top, Alignment.CenterHorizontally, comp, 48)
            val columnKeyHash = comp.compoundKeyHash
            val columnLocals = layoutComposer.currentCompositionLocalMap
            val columnMaterialized = q4.f_2.O(comp, columnModifier)
            val nodeFactory = h_2.b
            layoutComposer.startReusableNode()
            // On the first composition a new layout node is created from the shared factory. On
            // later passes the existing node is reused, and the four updates below apply only what
            // changed.
            if (layoutComposer.inserting) {
                layoutComposer.createNode(nodeFactory)
            } else {
                layoutComposer.useNode()
            }
            val setMeasurePolicy = h_2.f
            r_2.w(comp, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = h_2.e
            r_2.w(comp, columnLocals, setLocals)
            val setKeyHash = h_2.g
            // The compound key hash is written only when inserting or when the remembered hash
            // differs, which avoids a redundant update on unchanged passes.
            if (layoutComposer.inserting || layoutComposer.rememberedValue() != columnKeyHash) {
                d2_2.z(columnKeyHash, layoutComposer, columnKeyHash, setKeyHash)
            }
            val setModifier = h_2.d
            r_2.w(comp, columnMaterialized, setModifier)

            val titleModifier = jelloTestTag(
                h2_2.v(w2_2.c(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, VerticalContainerContentPadding, 7),
                "test-tag-jello-time-picker-title", null, null, 14
            )
            // The title is composed whatever showTitle holds. showTitle only decides whether
            // fallbackContent joins the row and keys the size callback.
            val titleStyle = typography.n
            JelloText(title, titleModifier, 0L, null, null, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 1020)
            header.invoke(comp, 0)

            // Row node holding the buttons
            val rowModifier = w2_2.c(Modifier, 1.0f)
            // The row reuses the node factory and the setters captured for the column, so both
            // nodes receive the same kinds of update.
            val rowMeasurePolicy = p2_2.a(Arrangement.Start, Alignment.CenterVertically, comp, 48)
            val rowKeyHash = comp.compoundKeyHash
            val rowLocals = layoutComposer.currentCompositionLocalMap
            val rowMaterialized = q4.f_2.O(comp, rowModifier)
            layoutComposer.startReusableNode()
            if (layoutComposer.inserting) {
                layoutComposer.createNode(nodeFactory)
            } else {
                layoutComposer.useNode()
            }
            r_2.w(comp, rowMeasurePolicy, setMeasurePolicy)
            r_2.w(comp, rowLocals, setLocals)
            if (layoutComposer.inserting || layoutComposer.rememberedValue() != rowKeyHash) {
                d2_2.z(rowKeyHash, layoutComposer, rowKeyHash, setKeyHash)
            }
            r_2.w(comp, rowMaterialized, setModifier)
            // The replace group keeps the slot layout stable whether or not fallbackContent is
            // emitted.
            layoutComposer.startReplaceGroup(255796233)
            if (!showTitle) {
                fallbackContent.invoke(comp, 0)
            }
            layoutComposer.endReplaceGroup()
            if (!(1.0f > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            h2_2.e(comp, v1_2(1.0f, true))
            trailingContent.invoke(comp, 0)
            h2_2.e(comp, w2_2.o(Modifier, dimens.buttonSpacing))
            body.invoke(comp, 0)
            // The first endNode closes the row and the second closes the column. Everything from
            // the title to body must stay between the column's start and the second endNode.
            layoutComposer.endNode()
            layoutComposer.endNode()
        }
    }
}
