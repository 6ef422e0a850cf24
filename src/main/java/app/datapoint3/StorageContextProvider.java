/*
 * Declares a suspending runInTransaction that takes a two-argument function, and exposes
 * StorageContextKey.INSTANCE as the DEFAULT_CONTEXT constant.
 */
package app.datapoint3;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface StorageContextProvider {
    StorageContextKey DEFAULT_CONTEXT = StorageContextKey.INSTANCE;
    Object runInTransaction(Function2 function2, Continuation cont);
}
