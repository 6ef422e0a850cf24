/*
 * Carries a long value and one object whose type depends on which constructor ran, and on invoke
 * casts that object back and passes both to a renderer. Kind 0 forwards the caller's changed
 * flags; kinds 1 and 3 check only that changedArg is an Integer and pass flags built by
 * updateChangedFlags from a constant instead. Kind 2 emits a layout node itself: with a specified
 * offset it creates a top-center box whose modifier is derived from the offset, and otherwise it
 * passes the modifier straight on.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose.o0_2;

import f1.l_2;

import h0.w2_2;

import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.r_2;
import app.dispatch6.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q4.f_2;

import u2.v0_2;

import ui.jello2.h_2;

import w2.g_2;
import w2.i_2;

import timepicker.TimePickerComposables;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;

/**
 * kind is fixed by whichever constructor ran, and content holds the type that kind casts it to:
 * String for 0, o0_2 for 1, Modifier for 2, ComposableLambda for 3. color is passed to every body; in kind 2
 * it is read as a packed offset.
 */
public final class AlarmProfileContentLambda implements Function2 {
    /**
     * Typed only as Object, so the cast in invoke relies on the constructor having stored the
     * matching type; a mismatch would surface as a ClassCastException at render time.
     */
    public final Object content;
    public final int kind;
    public final long color;

    /**
     * Sets kind 2, so invoke reads color as a packed offset and content as the modifier to build
     * on.
     */
    public AlarmProfileContentLambda(long color, Modifier modifier) {
        this.kind = 2;
        this.color = color;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.content;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AlarmSettingListItemKt.iconContent(text, this.color, composer, changed);
            }
            case 1: {
                o0_2 item = (o0_2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // getClass on the unboxed argument throws if changedArg is null, but the caller's
                // bits are otherwise ignored; updateChangedFlags(1) supplies the value handed to
                // l_2.a.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                l_2.a(item, this.color, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean mustCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
                    long offset = this.color;
                    // both packed float halves NaN marks an unspecified offset
                    if (offset != 9205357640488583168L) {
                        // Each branch opens a replace group with a different key, so switching
                        // between a specified and an unspecified offset replaces the group instead
                        // of reusing the other branch's slots.
                        composerImpl.startReplaceGroup(-1244013944);
                        // The two values that h_2.b and h_2.a take from offset go into w2_2.i
                        // along with the incoming modifier, with 0.0f for the next two positions
                        // and 12 last.
                        Modifier paddedModifier = w2_2.i(modifier, h_2.b(offset), h_2.a(offset), 0.0f, 0.0f, 12);
                        v0_2 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        x1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = f_2.O(composer, paddedModifier);
                        i_2.M0.getClass();
                        g_2 factory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must be closed by the endNode below, after the node's
                        // children are emitted; createNode runs only while inserting, and useNode
                        // reuses the existing node otherwise.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These calls run after the node exists and before its children, applying
                        // the measure policy, composition locals, composite key hash and
                        // materialized modifier through the ComposeUiNode setters.
                        r_2.w(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        r_2.w(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        r_2.w(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        r_2.u(composer, w2.h_2.h);
                        r_2.w(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        // Called between node start and endNode, so whatever q0.b_2.b emits
                        // becomes a child of the box; the unspecified-offset branch instead calls
                        // it directly with the modifier and no wrapping node.
                        q0.b_2.b(null, composer, 0, 1);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1243644858);
                        q0.b_2.b(modifier, composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed value is replaced by updateChangedFlags(49) before
                // TimePickerComposables.content receives color and the stored lambda.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);
                TimePickerComposables.content(this.color, composableLambda, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 3, so content holds the ComposableLambda lambda that the default branch casts back.
     */
    public AlarmProfileContentLambda(long color, ComposableLambda composableLambda, int flags) {
        this.kind = 3;
        this.color = color;
        this.content = composableLambda;
    }

    /**
     * Sets kind 1, so invoke hands item and color to l_2.a.
     */
    public AlarmProfileContentLambda(o0_2 item, long color, int flags) {
        this.kind = 1;
        this.content = item;
        this.color = color;
    }

    /**
     * Sets kind 0: text and color go to AlarmSettingListItemKt.iconContent, which, unlike kinds 1
     * and 3, receives the caller's changed flags unaltered.
     */
    public AlarmProfileContentLambda(String text, long color) {
        this.kind = 0;
        this.content = text;
        this.color = color;
    }
}
