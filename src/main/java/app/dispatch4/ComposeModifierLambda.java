/*
 * Three-argument callback. For kind 0 it wraps a Modifier with a SelectionHandleLambda that is
 * remembered across recompositions inside a replace group. For kind 1 it forwards to a settings
 * pager composable. The two constructors differ only in argument order, and that order decides the
 * kind.
 */
package app.dispatch4;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch6.ComposerEmpty;

import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposeModifierLambda implements cv.Callback3 {
    public final int kind;
    public final Function0 block;
    public final boolean enabled;

    public ComposeModifierLambda(Function0 function0, boolean z) {
        this.kind = 0;
        this.block = function0;
        this.enabled = z;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The start and end of the replace group must pair; the single return comes after
                // endReplaceGroup, so no path leaves the group open.
                composerImpl.startReplaceGroup(-196777734);
                long color = ((ColorHolder) composerImpl.consume(CompositionLocalKey.a)).a;
                boolean changed = composerImpl.changed(color);
                Function0 function0 = this.block;
                // The changed results are combined with a non-short-circuit OR, so all three
                // inputs are recorded on every pass.
                boolean changed2 = changed | composerImpl.changed(function0);
                boolean z = this.enabled;
                boolean changed3 = changed2 | composerImpl.changed(z);
                Object cached = composerImpl.rememberedValue();
                // A new lambda is built when any input changed or nothing has been remembered yet;
                // otherwise the cached instance is reused, which keeps the returned modifier
                // stable.
                if (changed3 || cached == ComposerEmpty.a) {
                    cached = new SelectionHandleLambda(color, function0, z);
                    composerImpl.updateRememberedValue(cached);
                }
                Modifier result = b2.ModifierBuilder.b(modifier, (Function1) cached);
                composerImpl.endReplaceGroup();
                return result;
            default:
                h0.s2_2 scope = (h0.s2_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimplifiedSettingsPagerViewKt.r(this.enabled, this.block, scope, composer2, intValue);
        }
    }

    public ComposeModifierLambda(boolean z, Function0 function0) {
        this.kind = 1;
        this.enabled = z;
        this.block = function0;
    }
}
