/*
 * Routes one Function3 call to one of many unrelated bodies chosen by the integer kind, casting
 * the captured target and the three arguments to the types that body expects. Kinds 0 to 13 and 20
 * forward (Int, Int, Boolean) to a static helper on a fragment or view. Kinds 14 to 19 and 23 call
 * a composable extension on the target with a scope, padding or modifier, a Composer and an Int.
 * Kind 21 emits a layout node around a ComposableLambda, kind 22 places a measured child, and any
 * other kind updates a text selection. Each kind must be paired with a matching target type, or
 * the first cast throws ClassCastException.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsViewModel
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.cardContent
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementFragment
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFragment
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreFragment
import com.meldalio.manual.navigation.HtmlManualFragment
import com.meldalio.ui.base.component.MeldaLioBoxRadius
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioCardPreviewState
import com.meldalio.ui.base.component.MeldaLioSnackbarData
import com.meldalio.ui.base.component.callMeldaLioDialogContent
import com.meldalio.ui.base.component.previewBox
import com.meldalio.ui.base.component.previewButton
import com.meldalio.ui.base.component.previewCard
import com.meldalio.ui.base.component.previewSnackbar
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.previewImagePadding
import com.meldalio.ui.components.timeblockmanagement.android.databinding.MstbmFragmentEdittimeblockBinding
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import app.flow.d2_2
import app.flow.n2_2
import app.picker.d8_2
import app.picker.g8_2
import app.picker.h3_2
import androidx.compose.foundation.layout.ColumnScope
import h0.h2_2
import androidx.compose.foundation.layout.PaddingValues
import h0.p2_2
import h0.w2_2
import app.dispatch6.k
import app.dispatch6.r_2
import layoutlambdas.LayoutBlockLambda
import m3.x_2
import modifierlambdas.ModifierBlockLambda
import mu.d0_2
import q0.e0_2
import q4.f_2
import androidx.compose.ui.layout.Measurable
import u2.x0_2
import androidx.compose.runtime.internal.ComposableLambda
import w2.h_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextRange

/**
 * Runs the lambda body selected by [kind], with [target] as its captured value.
 */
class DispatchingInvoker(@JvmField val target: Any, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Needed because the casts to Function4 and Function1 are generic and cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // The arguments are only cast, not checked, so a null or a wrongly typed p1, p2 or p3
        // fails here rather than inside the helper.
        0 -> RalneNexTroubleshootConnectionView.applyBottomPadding(target as RalneNexTroubleshootConnectionView, p1 as Int, p2 as Int, p3 as Boolean)
        1 -> AddVirtualPenDeviceDoseFragment.applyInsets(target as AddVirtualPenDeviceDoseFragment, p1 as Int, p2 as Int, p3 as Boolean)
        2 -> VirtualPenDeviceDetailFragment.applyInsets(target as VirtualPenDeviceDetailFragment, p1 as Int, p2 as Int, p3 as Boolean)
        3 -> ProSubscriptionManagementFragment.applyBottomInsetPadding(target as ProSubscriptionManagementFragment, p1 as Int, p2 as Int, p3 as Boolean)
        4 -> PurchaseProFragment.onApplyInsets(target as PurchaseProFragment, p1 as Int, p2 as Int, p3 as Boolean)
        5 -> PurchaseProDetailsFragment.applyVerticalInsets(target as PurchaseProDetailsFragment, p1 as Int, p2 as Int, p3 as Boolean)
        6 -> RdcpConnectView.applyBottomInsetPadding(target as RdcpConnectView, p1 as Int, p2 as Int, p3 as Boolean)
        7 -> RdcpDecisionView.applyBottomPadding(target as RdcpDecisionView, p1 as Int, p2 as Int, p3 as Boolean)
        8 -> RdcpLoginWebView.applyBottomInset(target as RdcpLoginWebView, p1 as Int, p2 as Int, p3 as Boolean)
        9 -> RdcpResendEmailView.applyBottomInset(target as RdcpResendEmailView, p1 as Int, p2 as Int, p3 as Boolean)
        10 -> RdcpSetPasswordView.applyBottomPadding(target as RdcpSetPasswordView, p1 as Int, p2 as Int, p3 as Boolean)
        11 -> StatisticsFragment.applyBottomPadding(target as StatisticsFragment, p1 as Int, p2 as Int, p3 as Boolean)
        12 -> BleLearnMoreFragment.applyButtonBottomMargin(target as BleLearnMoreFragment, p1 as Int, p2 as Int, p3 as Boolean)
        13 -> HtmlManualFragment.applyInsets(target as HtmlManualFragment, p1 as Int, p2 as Int, p3 as Boolean)
        14 -> (target as MeldaLioBoxRadius).previewBox(p1 as ColumnScope, p2 as Composer, p3 as Int)
        15 -> (target as MeldaLioButtonVariant).previewButton(p1 as ColumnScope, p2 as Composer, p3 as Int)
        16 -> (target as MeldaLioCardPreviewState).previewCard(p1 as ColumnScope, p2 as Composer, p3 as Int)
        // The target is any Function4 returning Nothing, and the call runs on that function itself
        // rather than on a data object.
        17 -> (target as Function4<Any?, Any?, Any?, Any?, Nothing>).callMeldaLioDialogContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        18 -> (target as MeldaLioSnackbarData).previewSnackbar(p1 as ColumnScope, p2 as Composer, p3 as Int)
        19 -> (target as AlertDialogData.Image.Padding).previewImagePadding(p1 as Modifier, p2 as Composer, p3 as Int)
        // Unlike the other static helpers, this target is the view binding, not the fragment that
        // owns the helper.
        20 -> EditTimeBlockFragment.applyWindowInsets(target as MstbmFragmentEdittimeblockBinding, p1 as Int, p2 as Int, p3 as Boolean)
        21 -> {
            val content = target as ComposableLambda
            val composer = p2 as Composer
            val composerImpl = composer as Composer
            // When the slot holds k.a, a new ModifierBlockLambda(26) is built and stored, so later
            // recompositions reuse that same instance.
            var remembered = composerImpl.rememberedValue()
            if (remembered === k.a) {
                remembered = ModifierBlockLambda(26)
                composerImpl.updateRememberedValue(remembered)
            }
            val modifierBlock = remembered as Function1<Any?, Any?>
            val companion = Modifier
            val modifier = e3.p_2.b(companion, modifierBlock)
            val measurePolicy = p2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = f_2.O(composer, modifier)
            val constructor = h_2.b
            // The reusable node opened here must be closed by the endNode call below, with content
            // invoked in between so that whatever it emits lands inside this node.
            composerImpl.startReusableNode()
            // A new node is constructed only while inserting; on recomposition the existing node
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            r_2.w(composer, measurePolicy, h_2.f)
            r_2.w(composer, localMap, h_2.e)
            val setKeyHash = h_2.g
            // The key hash is written only on first insertion or when the remembered value differs
            // from keyHash, which skips redundant writes on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                d2_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            r_2.w(composer, materializedModifier, h_2.d)
            h2_2.e(composer, w2_2.o(companion, h3_2.b))
            content.invoke(composer, 0)
            composerImpl.endNode()
            Unit
        }
        22 -> {
            val state = target as g8_2
            val scope = p1 as x0_2
            val item = (p2 as Measurable).P((p3 as u3.a_2).a)
            // When u3.f_2.b(NaN, NaN) is true, the position is half of one measured dimension,
            // chosen by orientation: with item.a = 200 and item.b = 80 it is 100 for Vertical and
            // 40 otherwise. When it is false, scope.B(NaN) supplies the position instead.
            val pos = if (u3.f_2.b(Float.NaN, Float.NaN)) if (state.m == n2_2.Vertical) item.a / 2 else item.b / 2 else scope.B(Float.NaN)
            // Places a layout of item's a by b, passing a one-entry map from d8_2.e to pos and a
            // LayoutBlockLambda(item, 5) for the placement step.
            scope.f0(item.a, item.b, d0_2.a0(Pair(d8_2.e, pos)), LayoutBlockLambda(item, 5))
        }
        23 -> (target as AgpRepresentationBgLevelsViewModel.State).cardContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        else -> {
            val f = target as z0.f_2
            var invalidStart = p1 as Int
            var invalidEnd = p2 as Int
            val isFrom = p3 as Boolean
            var changed = false
            val offsetMapping = f.i
            // Offsets are passed through f.i.d only when isFrom is false; otherwise p1 and p2 are
            // used exactly as given.
            if (!isFrom) {
                invalidStart = offsetMapping.d(invalidStart)
            }

            if (!isFrom) {
                invalidEnd = offsetMapping.d(invalidEnd)
            }

            // Nothing is attempted while f.g is false, and changed stays false.
            if (f.g) {
                // The selection Long packs the start in its high 32 bits and the end in its low 32
                // bits; for example start 3 and end 7 is 0x0000000300000007.
                val selection = f.d.b
                // Only act when the requested range differs from the current selection.
                if (invalidStart != (selection shr 32).toInt() || invalidEnd != (selection and 4294967295L).toInt()) {
                    val text = f.d.a.b
                    val minOffset = text.length
                    val minInvalidOffset = Math.min(invalidStart, invalidEnd)
                    val maxInvalidOffset = Math.max(invalidStart, invalidEnd)
                    // Both ends must lie between 0 and the text length inclusive. For a text of
                    // length 5, the range (2, 5) passes, while (-1, 3) or (2, 6) fall through to
                    // the reset in the else branch.
                    if (minInvalidOffset >= 0 && maxInvalidOffset <= minOffset) {
                        // f.j.h(true) runs only for a mapped, non-empty range; a collapsed range
                        // or one given with isFrom true resets the manager instead.
                        if (!isFrom && invalidStart != invalidEnd) {
                            f.j.h(true)
                        } else {
                            val manager = f.j
                            manager.t(false)
                            manager.q(e0_2.None)
                        }
                        // Publishes a new value that keeps f.d.a's text and carries the requested
                        // range, which may be reversed, such as TextRange(5, 2).
                        f.e.v.invoke(x_2(f.d.a, TextRange(invalidStart, invalidEnd), null))
                        changed = true
                    } else {
                        val manager = f.j
                        manager.t(false)
                        manager.q(e0_2.None)
                    }
                }
            }

            // True only when a new selection was published; a disabled state, an unchanged
            // selection or an out-of-range request all give false.
            changed
        }
    }
}
