/*
 * Combines two one-argument callbacks in a single Function1 class. Id 0 passes a captured
 * BulkAddTask and the incoming List to BulkAddTaskStore$queue$1.appendTask; any other id forwards
 * a CharSequence to AddBulkDataPointFragment.forwardText with a captured Function1.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BulkQueueFunction implements Function1 {
    public final int id;
    public final Object captured;

    public BulkQueueFunction(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    // Dispatches to the lambda body selected by id, passing the captured value first.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object appendTask;
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                appendTask = BulkAddTaskStore$queue$1.appendTask((BulkAddTask) captured, (List) value);
                break;
            // Every id except 0 lands here, so the captured value must be a Function1 and the
            // argument a CharSequence, or the cast throws.
            default:
                appendTask = AddBulkDataPointFragment.forwardText((Function1) captured, (CharSequence) value);
                break;
        }
        return appendTask;
    }
}
