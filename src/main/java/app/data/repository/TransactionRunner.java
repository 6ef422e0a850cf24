/*
 * Declares runInTransaction, which takes a Function2 block and a continuation, and exposes
 * SyncDefaults.INSTANCE as a constant.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface TransactionRunner {
    public static final SyncDefaults defaults = SyncDefaults.INSTANCE;

    Object runInTransaction(Function2 function2, Continuation frame);
}
