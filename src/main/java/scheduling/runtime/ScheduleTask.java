/*
 * Serves two unrelated roles through shared fields. As a DatabaseOperation it stores a
 * ScheduledJob due after a delay, and as a CardActionListener it dispatches a named event. The
 * constructor that built the instance decides which role works; calling the other method fails on
 * its casts.
 */
package scheduling.runtime;

import app.card.callbacks.CardActionListener;
import app.card.callbacks.ListenerRegistry;

import payload.EventPayload;
import eventdispatch.EventDispatcher;
import eventstore.EventStoreHolder;
import eventstore.ScheduledJob;
import eventstore.SqliteEventStore;
import execution.ExecutionContext;
import persistence.DatabaseOperation;
import timing.Clock2;

public final class ScheduleTask
        implements DatabaseOperation, CardActionListener {

    /**
     * Holds the ExecutionContext for execute or the event name for onAction, depending on the
     * constructor.
     */
    public final Object payload;
    /**
     * Holds the transport context for execute or the EventPayload for onAction.
     */
    public final Object transportContext;
    public final long delay;

    public ScheduleTask(
            ExecutionContext executionContext,
            mc.j transportContext,
            long delay) {
        this.payload = executionContext;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    public ScheduleTask(
            String eventName,
            long delay,
            EventPayload eventPayload) {
        this.payload = eventName;
        this.delay = delay;
        this.transportContext = eventPayload;
    }

    @Override
    public void onAction(ListenerRegistry listenerRegistry) {
        String eventName = (String) payload;
        EventPayload eventPayload = (EventPayload) transportContext;

        // The registry's value must be an EventDispatcher, or the cast throws ClassCastException.
        EventDispatcher dispatcher =
                (EventDispatcher) listenerRegistry.get();

        dispatcher.dispatch(eventName, delay, eventPayload);
    }

    @Override
    public Object execute() {
        ExecutionContext executionContext =
                (ExecutionContext) payload;

        mc.j transportContext =
                (mc.j) this.transportContext;

        EventStoreHolder eventStoreHolder =
                (EventStoreHolder) executionContext.store;

        Clock2 clock =
                (Clock2) executionContext.clock;

        // The due time is the clock's current time plus delay; for example, 5000 plus 2000 gives
        // 7000.
        long scheduledTime =
                clock.getTime() + delay;

        ScheduledJob scheduledJob =
                new ScheduledJob(scheduledTime, transportContext);

        SqliteEventStore sqliteEventStore =
                (SqliteEventStore) eventStoreHolder;

        sqliteEventStore.inTransaction(scheduledJob);

        return null;
    }
}
