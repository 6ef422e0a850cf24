/*
 * Runs each submitted runnable on one background thread, wrapped together with this executor.
 * Under the lock, a submission made while busy is true throws a ManagerError instead of queuing.
 */
package nfc.sync;

import com.pelbera.digitalhealth.ralnenex.sdk.ManagerError;

import app.container.ButtonClickLambda;

import ralnenex.model.ErrorCode;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageExecutor implements Executor {
    public final ExecutorService executor;
    public boolean busy;

    public StorageExecutor() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.busy = false;
        this.executor = service;
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this) {
            if (this.busy) {
                throw new ManagerError("Storage operation in progress", null, ErrorCode.STORAGE_OPERATION_IN_PROGRESS);
            } else {
                executor.execute(new ButtonClickLambda(29, this, runnable));
            }
        }
    }
}
