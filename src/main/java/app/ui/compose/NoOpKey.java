/*
 * Single shared marker object that ClickableNode and FocusNode use as their key.
 */
package app.ui.compose;

public final class NoOpKey {
    public static final NoOpKey INSTANCE = new NoOpKey();
}
