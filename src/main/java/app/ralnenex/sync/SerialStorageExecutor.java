/*
 * Runs storage work one task at a time on a private single-thread executor and refuses new work
 * while busy is set. Each submitted runnable is wrapped in a StorageTask that is also handed this
 * executor.
 */
package app.ralnenex.sync;

import app.storage.StorageTask;

import com.pelbera.digitalhealth.ralnenex.sdk.ManagerError;

import ralnenex.ErrorKind;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialStorageExecutor implements Executor {
    public final ExecutorService executor;
    public boolean busy;

    public SerialStorageExecutor() {
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.busy = false;
        this.executor = executorServiceNewSingleThreadExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The check and the submit happen under this object's lock, so two callers cannot pass the
        // busy check together; when busy is true nothing is queued and the ManagerError reaches
        // the caller.
        synchronized (this) {
            if (this.busy) {
                throw new ManagerError("Storage operation in progress", null, ErrorKind.STORAGE_OPERATION_IN_PROGRESS);
            }
            this.executor.execute(new StorageTask(29, this, runnable));
        }
    }
}
