/*
 * Binds an AddBulkDataPointFragment to one of five action handlers; invoke passes the stored
 * fragment and the cast argument to the handler the index selects.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import kotlin.jvm.functions.Function1;

import ui.icons.d_2;

// Dispatches bulk-add fragment actions, selected by index.
public final class BulkAddActionRouter implements Function1 {

    public final AddBulkDataPointFragment fragment;
    public final int index;

    public BulkAddActionRouter(AddBulkDataPointFragment f, int i){
        this.fragment = f;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index){
            case 0: return AddBulkDataPointFragment$bindActions$1.handle(fragment, (d_2)p1);
            // (int)p1 unboxes the argument, so it must be a non-null Integer: null throws
            // NullPointerException and any other type throws ClassCastException.
            case 1: return AddBulkDataPointFragment$bindActions$6.handle(fragment, (int)p1);
            case 2: return AddBulkDataPointFragment$bindActions$7.handle(fragment, (int)p1);
            case 3: return AddBulkDataPointFragment$bindActions$8.handle(fragment, (SourceGenerationMode)p1);
            // Covers index 4 and any unmatched value.
            default: return AddBulkDataPointFragment$bindActions$9.handle(fragment, (int)p1);
        }
    }

}
