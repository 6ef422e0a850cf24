/*
 * Holds two captured values besides the index and passes both, together with the call argument, to
 * one of two handlers: a bulk-add task with its progress, or a change callback with a value.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import kotlin.jvm.functions.Function1;

import java.util.List;

import enums.serialization.b_2;

// Dispatches to one of two one-argument lambda bodies bound to two values, selected by index.
public final class BulkAddProgressFunction implements Function1 {

    public final int index;
    public final Object target;
    public final Object value;

    public BulkAddProgressFunction(int i, Object t, Object v){
        this.index = i;
        this.target = t;
        this.value = v;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index){
            case 0: return BulkAddTaskStore$queue$1$2.handle((BulkAddTask)target,  (BulkAddUseCase.Progress)value,(List)p1);
            // Covers index 1 and any other value. p1 is cast to Integer without unboxing, so a
            // null argument passes through to onNumberChanged.
            default: return AddBulkDataPointFragment.onNumberChanged((Function1)target,  (b_2)value ,  (Integer)p1);
        }
    }

}
