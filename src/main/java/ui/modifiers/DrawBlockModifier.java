/*
 * A draw modifier node that runs the stored block with the scope and then calls a() on the same
 * scope.
 */
package ui.modifiers;

import w2.i0_2;
import kotlin.jvm.functions.Function1;

public final class DrawBlockModifier extends x1.p_2 implements w2.o_2 {
    public Function1 drawBlock;

    @Override
    public final void draw(g2.c_2 scope) {
        // The block runs before a(), so its output comes first in the same scope.
        this.drawBlock.invoke(scope);
        ((i0_2) scope).a();
    }
}
