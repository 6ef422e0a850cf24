/*
 * Bundles the arguments of one Compose call so that it can run later as a two-argument function
 * taking a Composer and an Integer. Each constructor fixes `kind` and fills six untyped slots plus
 * a Modifier and two integer flag words. `invoke` casts those slots back to the types the chosen
 * callee expects and makes exactly one call. Because the slots are untyped, a slot's content
 * depends entirely on `kind`, so the constructor and its `invoke` branch must agree on what each
 * slot holds.
 */
package com.meldalio.logbook.feature.marketinginappmessage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader;
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage;
import com.meldalio.ui.base.component.MeldaLioListItemKt;
import com.meldalio.ui.base.component.MeldaLioListItemSectionKt;
import com.meldalio.ui.base.component.MeldaLioListItemSectionsScope;
import com.meldalio.ui.base.component.MeldaLioTopAppBarKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.picker.ab_2;
import app.picker.ca_2;
import app.picker.db_2;
import app.picker.ob_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import h0.i3_2;

import app.dispatch6.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.x_2;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;

/**
 * Composable content lambda shared by several call sites; {@code kind} selects which composable is invoked.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 4 each have their own branch in `invoke`. Any other value runs the default
     * branch, which is the one the kind-5 constructor selects.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * `first` through `sixth` are typed Object because the same slot holds different types for
     * different kinds; for example, `second` is a String for kind 2 and a Function0 for kinds 0, 1
     * and 5.
     */
    public final Object sixth;
    /**
     * `dirty` and `dirty1` are integer flag words stored at construction. Kinds 0 to 3 forward
     * them unchanged, while kind 4 and the default branch transform them before the call.
     */
    public final int dirty;
    public final Object first;
    public final int dirty1;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 1 stores the trailing Function0 in `second`. Case 1 reads `second` last, so the callee
     * receives the arguments in this constructor's parameter order.
     */
    public ComposeLambda(Modifier modifier, MeldaLioComponentBackground background, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function0 function0, int dirty, int dirty1) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = background;
        this.third = function2;
        this.fourth = function22;
        this.fifth = function23;
        this.sixth = function24;
        this.second = function0;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    /**
     * Kind 0 fills the slots in parameter order, and case 0 reads them back in that same order.
     */
    public ComposeLambda(MarketingInAppMessage marketingInAppMessage, Function0 function0, Function0 function02, Function0 function03, Function0 function04, MeldaLioAsyncImageLoader meldaLioAsyncImageLoader, Modifier modifier, int dirty, int dirty1) {
        this.kind = 0;
        this.first = marketingInAppMessage;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.sixth = meldaLioAsyncImageLoader;
        this.modifier = modifier;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                return MarketingInAppMessageDialogKt.invokeMarketingInAppMessageDialog((MarketingInAppMessage) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (MeldaLioAsyncImageLoader) this.sixth, this.modifier, this.dirty, this.dirty1, composer, ((Integer) p2).intValue());
            case 1:
                return MeldaLioListItemKt.updateMeldaLioListItem(this.modifier, (MeldaLioComponentBackground) this.first, (Function2) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, (Function0) this.second, this.dirty, this.dirty1, composer, ((Integer) p2).intValue());
            case 2:
                // For kind 2, slots `second` through `fifth` must all hold Strings, or the casts
                // fail.
                return MeldaLioListItemSectionKt.updateMeldaLioListItemSection((MeldaLioListItemSectionsScope) this.first, this.modifier, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (Function2) this.sixth, this.dirty, this.dirty1, composer, ((Integer) p2).intValue());
            case 3:
                return MeldaLioTopAppBarKt.updateMeldaLioTopAppBar((String) this.first, this.modifier, (Function2) this.second, (Function3) this.third, (i3_2) this.fourth, (MeldaLioComponentBackground) this.fifth, (ob_2) this.sixth, this.dirty, this.dirty1, composer, ((Integer) p2).intValue());
            case 4: {
                ((Integer) p2).intValue();
                // The unboxed `p2` is not forwarded here. `dirty` is passed as an ordinary
                // positional argument between `third` and `fourth`, and `dirty1` has its low bit
                // set before going through updateChangedFlags; for example, 4 becomes 5.
                ab_2.m(this.modifier, (x_2) this.first, (Function1) this.second, (db_2) this.third, this.dirty, (p0_2) this.fourth, (KeyboardActions) this.fifth, (ca_2) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty1 | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p2).intValue();
                // Both words go through updateChangedFlags, but only `dirty` has its low bit set
                // first. For example, a `dirty` of 6 becomes 7, while a `dirty1` of 6 stays 6
                // before the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.dirty1);
                // `second` holds the Function0 and is passed in the sixth parameter position,
                // after the two Function2 slots, to match the kind-5 constructor's parameter
                // order.
                pt.c_2.b((String) this.first, this.modifier, (String) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function0) this.second, (MutableInteractionSource) this.sixth, composer, changed, changed1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This is the general constructor, used for kinds 2 and 3. The caller must place objects in
     * the slots in the order invoke() casts them, e.g. kind 3: first is a String title, second a
     * Function2, then Function3, i3_2, background and ob_2.
     */
    public ComposeLambda(Object first, Modifier modifier, Object second, Object third, Object fourth, Object fifth, Object sixth, int dirty, int dirty1, int kind) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    /**
     * The parameters map to slots as title→first, text→third, the two Function2s→fourth and fifth,
     * Function0→second and the interaction source→sixth. The default branch reads the slots back
     * in that order.
     */
    public ComposeLambda(String title, Modifier modifier, String text, Function2 function2, Function2 function22, Function0 function0, MutableInteractionSource shape, int dirty, int dirty1) {
        this.kind = 5;
        this.first = title;
        this.modifier = modifier;
        this.third = text;
        this.fourth = function2;
        this.fifth = function22;
        this.second = function0;
        this.sixth = shape;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    /**
     * `dirty` sits between `third` and `fourth` here because the kind-4 callee takes it in that
     * position.
     */
    public ComposeLambda(Modifier modifier, x_2 first, Function1 second, db_2 third, int dirty, p0_2 fourth, KeyboardActions fifth, ca_2 sixth, int dirty1) {
        this.kind = 4;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dirty = dirty;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.dirty1 = dirty1;
    }
}
