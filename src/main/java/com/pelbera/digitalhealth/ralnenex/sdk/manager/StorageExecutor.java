package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import com.pelbera.digitalhealth.ralnenex.sdk.ManagerError;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * StorageExecutor handles execution in one thread and rejects new work while a blocking operation runs
 *
 */
class StorageExecutor implements BlockingExecutor {

    /**
     * Set only by blocking submissions and cleared when that blocking task finishes. While it is
     * set, every submission throws.
     */
    private boolean isRunning = false;
    private final Executor executor;

    StorageExecutor(Executor executor) {
        this.executor = executor;
    }

    StorageExecutor() {
        this(Executors.newSingleThreadExecutor());
    }

    /**
     * Synchronized so the check and set are atomic between callers.
     */
    private synchronized void execute(Runnable command, boolean block) {
        if (isRunning) {
            // Thrown on the submitting thread, not inside the task.
            throw ManagerError.storageInProgress("Storage operation in progress", null);
        }

        if(block) {
            isRunning = true;
        }

        this.executor.execute(() -> {
            try {
                command.run();
            } finally {
                if (block) {
                    synchronized (StorageExecutor.this) {
                        isRunning = false;
                    }
                }
            }
        });
    }

    @Override
    public void executeBlocking(Runnable command) {
        execute(command, true);
    }

    @Override
    public void execute(Runnable command) {
        execute(command, false);
    }
}
