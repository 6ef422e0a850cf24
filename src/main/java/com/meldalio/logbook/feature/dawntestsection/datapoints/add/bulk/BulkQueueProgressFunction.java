/*
 * Holds an id and two captured values in one Function1 class and dispatches on the id. Id 0 calls
 * BulkAddTaskStore$queue$1$2.updateProgress with a BulkAddTask, a BulkAddUseCase.Progress and the
 * incoming List. Any other id forwards an Integer to AddBulkDataPointFragment.forwardValue with a
 * captured Function1 and ProgressHandler.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import kotlin.jvm.functions.Function1;

import java.util.List;

import tu.ProgressHandler;

public final class BulkQueueProgressFunction implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * Unlike the sibling classes, this constructor takes id first. first and second reach the
     * target in that order, so swapping them at construction breaks the casts in invoke.
     */
    public BulkQueueProgressFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // Dispatches to the lambda body selected by id, passing both captured values first.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object updateProgress;
        int id = this.id;
        Object first = this.first;
        Object second = this.second;
        switch (id) {
            case 0:
                updateProgress = BulkAddTaskStore$queue$1$2.updateProgress((BulkAddTask) first, (BulkAddUseCase.Progress) second, (List) value);
                break;
            default:
                updateProgress = AddBulkDataPointFragment.forwardValue((Function1) first, (ProgressHandler) second, (Integer) value);
                break;
        }
        return updateProgress;
    }
}
