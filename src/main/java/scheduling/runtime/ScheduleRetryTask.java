/*
 * Database operation that asks the execution context's scheduler to schedule the transport context
 * again, with the attempt count raised by one.
 */
package scheduling.runtime;

import eventclient.EventStoreClient;
import execution.ExecutionContext;
import persistence.DatabaseOperation;

public final class ScheduleRetryTask
        implements DatabaseOperation {

    public final ExecutionContext executionContext;
    public final mc.j transportContext;
    public final int attempt;

    public ScheduleRetryTask(
            ExecutionContext executionContext,
            mc.j transportContext,
            int attempt) {
        this.executionContext = executionContext;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        EventStoreClient eventStoreClient =
                (EventStoreClient) executionContext.scheduler;

        // Example: a task built with attempt 2 schedules attempt 3. The method returns null
        // because it has no result.
        eventStoreClient.schedule(
                transportContext,
                attempt + 1,
                false
        );

        return null;
    }
}
