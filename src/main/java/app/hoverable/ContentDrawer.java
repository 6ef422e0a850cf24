/*
 * A draw callback that only calls a() on the given draw scope.
 */
package app.hoverable;

public final class ContentDrawer implements b2.g_2 {
    public final void c(w2.i0_2 drawScope) {
        drawScope.a();
    }
}
