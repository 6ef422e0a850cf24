/*
 * Provider that assembles a new ExecutionContext on each get: the shared object the scheduling
 * tasks read their store, clock, scheduler, worker and Android context from. It resolves seven
 * suppliers, creates a WorkerPlatform to serve as the clock plus a PathSeparatorHelper, and
 * assigns every field before returning. Nothing is cached, so each call yields an independent
 * context built from whatever the suppliers return at that moment.
 */
package scheduling.runtime;

import android.content.Context;

import java.util.concurrent.Executor;

import eventclient.EventStoreClient;
import backend.ConfigHolder;
import app.work.WorkerPlatform;
import execution.ExecutionContext;
import mc.SchedulerSupplier;
import pathutil.PathSeparatorHelper;
import eventstore.EventStoreHolder;
import eventstore.SchedulerFactory;
import persistence.DatabaseWorker;
import util.supplier.Supplier;

public final class TransportRuntimeFactory
    implements oc.b_2
{

    public final Supplier  contextProvider;
    public final Supplier   configProvider;
    public final Supplier  storeProvider;
    public final SchedulerSupplier  schedulerProvider;
    public final Supplier      executorProvider;
    public final Supplier eventStoreProvider;
    public final Supplier      clientProvider;

    public TransportRuntimeFactory(
            Supplier contextProvider,
            Supplier configProvider,
            Supplier storeProvider,
            SchedulerSupplier schedulerProvider,
            Supplier executorProvider,
            Supplier eventStoreProvider,
            Supplier clientProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get()
    {
        Context context =
                (Context) this.contextProvider.get();

        ConfigHolder config =
                (ConfigHolder) this.configProvider.get();

        EventStoreHolder store =
                (EventStoreHolder) this.storeProvider.get();

        EventStoreClient scheduler =
                (EventStoreClient) this.schedulerProvider.get();

        Executor executor =
                (Executor) this.executorProvider.get();

        // eventStoreProvider supplies the DatabaseWorker, which SyncRunnable later casts to
        // SqliteEventStore. A supplier of another type fails here with ClassCastException.
        DatabaseWorker worker =
                (DatabaseWorker) this.eventStoreProvider.get();

        WorkerPlatform workerPlatform = new WorkerPlatform();

        PathSeparatorHelper pathSeparatorHelper = new PathSeparatorHelper(5);

        // The client supplier is read after the two helper objects are created, and it must yield
        // a SchedulerFactory.
        SchedulerFactory client =
                (SchedulerFactory) this.clientProvider.get();

        ExecutionContext executionContext = new ExecutionContext();

        executionContext.context   = context;
        executionContext.config  = config;
        executionContext.store   = store;
        executionContext.scheduler = scheduler;
        executionContext.executor  = executor;
        executionContext.worker = worker;
        // IncrementAttemptsTask and ScheduleTask cast this clock to Clock2, so the WorkerPlatform
        // stored here must be a Clock2 for them to work.
        executionContext.clock  = workerPlatform;
        executionContext.pathSeparatorHelper = pathSeparatorHelper;
        executionContext.client = client;

        return executionContext;
    }
}
