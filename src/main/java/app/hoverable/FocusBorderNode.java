/*
 * Draws its content scope and then, depending on three flags, calls g2.e_2.X with a colour built
 * by e2.t_2.b. On attach, it launches an ai.i1_2 built from this node in the node's coroutine
 * scope.
 */
package app.hoverable;

public final class FocusBorderNode extends x1.p_2 implements w2.o_2 {
    public boolean isDragged;
    public boolean isFocused;
    public boolean isPressed;
    public final f0.j interactionSource;

    @Override
    public final void draw(g2.c_2 contentDrawScope) {
        w2.i0_2 drawScope = (w2.i0_2) contentDrawScope;
        drawScope.a();
        g2.e_2 canvasDrawScope = drawScope.a;
        // Focus wins over press and drag. Focused passes 0.3f, pressed or dragged passes 0.1f, and
        // with no flag set nothing further is drawn.
        if (this.isFocused) {
            g2.e_2.X(drawScope, e2.t_2.b(0.3f, e2.t_2.b), 0L, canvasDrawScope.c(), 0.0f, null, 122);
        } else if (this.isPressed || this.isDragged) {
            g2.e_2.X(drawScope, e2.t_2.b(0.1f, e2.t_2.b), 0L, canvasDrawScope.c(), 0.0f, null, 122);
        }
    }

    @Override
    public final void onAttach() {
        jy.e0_2.C(getCoroutineScope(), null, null, new ai.i1_2(this, 2, null), 3);
    }

    public FocusBorderNode(f0.j interactionSource) {
        this.interactionSource = interactionSource;
    }
}
