/*
 * Uses one Function2 class for five call shapes, chosen by variant, which each constructor sets.
 * Variant 0 forwards to d1.g2_2.o, 1 to d1.ab_2.d, 2 to tt.a_2.a, and 4 (the default branch) to
 * yr.i_2.a. Variant 3 composes inline and chooses between d1.ab_2.l and d1.ab_2.j. content,
 * modifier and params are untyped slots that hold different types per variant, and each branch
 * casts them back. A slot holding the wrong type for its variant fails with ClassCastException
 * only at invoke.
 */
package app.picker;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusManager;

public final class PickerLambda implements Function2 {
    /**
     * Holds a Function0 in variant 0, a d1.g_2 in 1, a js.b_2 in 2, and a d1.db_2 in 3 and 4.
     */
    public final Object content;

    public final boolean enabled;

    /**
     * Variants 0 and 2 treat flags as change bits, ORed with 1 before updateChangedFlags. Variants
     * 1 and 4 pass it as an ordinary argument and use updateChangedFlags(1) instead. Variant 3
     * passes it first to d1.ab_2.l.
     */
    public final int flags;

    /**
     * Holds a Modifier in variants 0, 1 and 4, a Function1 in 2, and a d1.ca_2 in 3.
     */
    public final Object modifier;

    /**
     * Holds a ComposableLambda in variants 0 and 2, a FocusManager in 1, an is.b_2 in 3, and a
     * d1.ca_2 in 4. The d1.ca_2 sits here for variant 4 but in modifier for variant 3.
     */
    public final Object params;

    public final int variant;

    /**
     * Variant 0 keeps the ComposableLambda in params and the Function0 in content.
     */
    public PickerLambda(Function0 function0, boolean enabled, Modifier modifier, ComposableLambda composableLambda, int flags) {
        this.variant = 0;
        this.content = function0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.params = composableLambda;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots back to the types its constructor stored.
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.content;
                Modifier modifier = (Modifier) this.modifier;
                ComposableLambda composableLambda = (ComposableLambda) this.params;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                d1.g2_2.o(function0, this.enabled, modifier, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Here flags travels as a plain argument, and the change bits are fixed at
            // updateChangedFlags(1).
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                d1.g_2 jelloContentWrapper = (d1.g_2) this.content;
                FocusManager featureState = (FocusManager) this.params;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                d1.ab_2.d(modifier2, jelloContentWrapper, this.flags, this.enabled, featureState, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                js.b_2 jldContentWrapper = (js.b_2) this.content;
                Function1 function1 = (Function1) this.modifier;
                ComposableLambda composableLambda2 = (ComposableLambda) this.params;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                tt.a_2.a(jldContentWrapper, function1, this.enabled, composableLambda2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                d1.db_2 pagerConfig = (d1.db_2) this.content;
                d1.ca_2 colorSpec = (d1.ca_2) this.modifier;
                is.b_2 typography = (is.b_2) this.params;
                Composer composer4 = (Composer) obj;
                // The Integer is real change bits here, unlike the other branches, which ignore
                // it.
                int intValue = ((Integer) obj2).intValue();
                // shouldCompose is false only when the low two bits equal 2. For example, 2 gives
                // false with i = 0, and 3 gives true with i = 1. shouldExecute combines the two to
                // decide between running the body and skipping.
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    if (this.enabled) {
                        // The two branches use distinct replace-group keys, so switching enabled
                        // swaps whole groups. Each start must be matched by its endReplaceGroup.
                        composerImpl.startReplaceGroup(-1774460030);
                        // When enabled, the stored d1.ca_2 is passed unchanged, alongside flags,
                        // 0, 2 and a null.
                        d1.ab_2.l(this.flags, 0, 2, composer4, null, colorSpec, pagerConfig);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1774265784);
                        long tertiary = typography.f2_3;
                        long secondary = typography.a2;
                        long onPrimary = typography.e2_3;
                        long onSecondary = typography.b2;
                        // The four typography values reach colorSpec.a in the order e2_3, b2,
                        // f2_3, a2, which is not the order they are read.
                        long background = colorSpec.c;
                        // Copy of the colors with the first and third slots both taken from the third, and the last four from the typography values.
                        d1.ab_2.j(pagerConfig, null, colorSpec.a(background, colorSpec.b, background, colorSpec.d, colorSpec.e, colorSpec.f, colorSpec.g, colorSpec.h, colorSpec.i, colorSpec.j, onPrimary, onSecondary, tertiary, secondary), composer4, 0, 2);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the group's earlier output in place and runs none of the
                    // body.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Only variant 4 reaches here, because no constructor sets any other value that lacks
            // its own case.
            default:
                d1.db_2 jldContentWrapper2 = (d1.db_2) this.content;
                d1.ca_2 colorSpec2 = (d1.ca_2) this.params;
                Modifier modifier3 = (Modifier) this.modifier;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                yr.i_2.a(jldContentWrapper2, colorSpec2, this.flags, this.enabled, modifier3, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * In variant 1, the FocusManager goes to params and the d1.g_2 goes to content.
     */
    public PickerLambda(Modifier modifier, d1.g_2 jelloContentWrapper, int flags, boolean enabled, FocusManager featureState, int ignoredFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = jelloContentWrapper;
        this.flags = flags;
        this.enabled = enabled;
        this.params = featureState;
    }

    /**
     * In variant 4, the d1.ca_2 is stored in params, not modifier.
     */
    public PickerLambda(d1.db_2 jldContentWrapper, d1.ca_2 colorSpec, int flags, boolean enabled, Modifier modifier, int ignoredFlags) {
        this.variant = 4;
        this.content = jldContentWrapper;
        this.params = colorSpec;
        this.flags = flags;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    /**
     * In variant 3, the d1.ca_2 goes to modifier and the is.b_2 goes to params.
     */
    public PickerLambda(boolean enabled, d1.db_2 jldContentWrapper, d1.ca_2 colorSpec, int flags, is.b_2 typography) {
        this.variant = 3;
        this.enabled = enabled;
        this.content = jldContentWrapper;
        this.modifier = colorSpec;
        this.flags = flags;
        this.params = typography;
    }

    /**
     * In variant 2, the Function1 is stored in the modifier slot.
     */
    public PickerLambda(js.b_2 jldContentWrapper, Function1 function1, boolean enabled, ComposableLambda composableLambda, int flags) {
        this.variant = 2;
        this.content = jldContentWrapper;
        this.modifier = function1;
        this.enabled = enabled;
        this.params = composableLambda;
        this.flags = flags;
    }
}
