/*
 * Builds two shared modifiers once in the static block. Each chains a u2.b0_2.h step with its own
 * dispatcher, merged semantics from a d5 lambda, and h2_2.t. The start modifier passes menuSpacing
 * as the first float, and the end modifier passes it as the second.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import com.meldalio.ui.base.component.ComposableLambdaDispatcher;
import app.picker.d5;
import h0.h2_2;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class MenuDefaults {
    public static final float menuPadding;
    public static final float menuSpacing;
    public static final Modifier modifierStart;
    public static final Modifier modifierEnd;

    static {
        menuPadding = 10;
        menuSpacing = menuPadding;
        ComposableLambdaDispatcher composableLambdaDispatcher = new ComposableLambdaDispatcher(27);
        Modifier.Companion companion = Modifier.Companion;
        modifierStart = h2_2.t(SemanticsModifierKt.semantics(u2.b0_2.h(companion, composableLambdaDispatcher), true, new d5(15)), menuSpacing, 0.0f, 2);
        modifierEnd = h2_2.t(SemanticsModifierKt.semantics(u2.b0_2.h(companion, new ComposableLambdaDispatcher(28)), true, new d5(16)), 0.0f, menuSpacing, 1);
    }
}
