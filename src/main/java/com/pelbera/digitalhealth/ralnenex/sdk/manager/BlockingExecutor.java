package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import java.util.concurrent.Executor;

/**
 * Execute a block of code on an executor and block the current thread until the block completes.
 */
interface BlockingExecutor extends Executor {

    /**
     * Execute the given block and wait for completion.
     *
     * @param block to be executed.
     */
    void executeBlocking(Runnable block);
}
