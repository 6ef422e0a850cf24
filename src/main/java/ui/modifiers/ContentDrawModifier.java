/*
 * A draw modifier node whose draw hands the scope to the stored drawBlock.
 */
package ui.modifiers;

import kotlin.jvm.functions.Function1;

public final class ContentDrawModifier extends x1.p_2 implements w2.o_2 {
    public Function1 drawBlock;

    @Override
    public final void draw(g2.c_2 scope) {
        // drawBlock must be set before the first draw.
        this.drawBlock.invoke(scope);
    }
}
