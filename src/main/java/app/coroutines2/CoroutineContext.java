/*
 * Declares a context that can be combined with plus, folded with a two-argument function, and
 * looked up or trimmed by key.
 */
package app.coroutines2;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext coroutineContext);

    Object fold(Object obj, Function2 function2);

    ContextElement get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);
}
