/*
 * Provides one shared context key instance that holds no state.
 */
package app.coroutines2;

public final class DefaultContextKey implements CoroutineContextKey {
    public static final DefaultContextKey INSTANCE = new DefaultContextKey();
}
