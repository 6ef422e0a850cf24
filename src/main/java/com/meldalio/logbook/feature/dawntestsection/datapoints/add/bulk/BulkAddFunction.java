package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Dispatches to one of two one-argument lambda bodies bound to a target, selected by index.
public final class BulkAddFunction implements Function1 {

    /**
     * Must be a BulkAddTask when index is 0, and the default branch's type otherwise. A mismatch
     * surfaces only on invoke, as ClassCastException.
     */
    public final Object target;
    public final int index;

    public BulkAddFunction(Object t, int i){
        this.target = t;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index){
            case 0: return BulkAddTaskStore$queue$1.handle((BulkAddTask) target, (List)p1);
            default: return AddBulkDataPointFragment.onTextChanged((Function1)target, (CharSequence)p1);
        }
    }

}
