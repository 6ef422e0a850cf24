/*
 * Provider that, on each get, reads four suppliers and builds a new f0_2 from their values and the
 * constant 13.
 */
package scheduling.runtime;

import com.google.firebase.messaging.f0_2;

import java.util.concurrent.Executor;

import eventclient.EventStoreClient;
import mc.SchedulerSupplier;
import eventstore.EventStoreHolder;
import persistence.DatabaseWorker;
import util.supplier.Supplier;

public final class MessagingTaskFactory
    implements oc.b_2 {

    public final Supplier      executorProvider;
    public final Supplier  storeProvider;
    public final SchedulerSupplier  schedulerProvider;
    public final Supplier client;

    public MessagingTaskFactory(
            Supplier executor,
            Supplier  store,
            SchedulerSupplier  scheduler,
            Supplier client
    ) {
        this.executorProvider = executor;
        this.storeProvider = store;
        this.schedulerProvider = scheduler;
        this.client = client;
    }

    @Override
    public Object get() {

        // Suppliers are read in field order. The scheduler supplier must yield an EventStoreClient
        // and the client supplier a DatabaseWorker, or the casts throw ClassCastException.
        Executor executor =
                (Executor) this.executorProvider.get();

        EventStoreHolder store =
                (EventStoreHolder) this.storeProvider.get();

        EventStoreClient scheduler =
                (EventStoreClient) this.schedulerProvider.get();

        DatabaseWorker worker =
                (DatabaseWorker) this.client.get();

        // Each call returns a separate instance; nothing is cached between calls.
        return new f0_2(executor, store, scheduler, worker, 13);
    }
}
