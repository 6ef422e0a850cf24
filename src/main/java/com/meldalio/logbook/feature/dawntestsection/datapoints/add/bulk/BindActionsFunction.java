/*
 * Routes five different action callbacks through one Function1 class. Each instance holds the
 * AddBulkDataPointFragment and an id, and invoke forwards the incoming value to the handler that
 * the id selects, after casting or unboxing the value to the type that handler expects.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import kotlin.jvm.functions.Function1;

import app.ui.icons.DataPointType;

public final class BindActionsFunction implements Function1 {
    public final int id;
    public final AddBulkDataPointFragment fragment;

    public BindActionsFunction(AddBulkDataPointFragment addBulkDataPointFragment, int id) {
        this.id = id;
        this.fragment = addBulkDataPointFragment;
    }

    // Dispatches to the bindActions lambda selected by id.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object result;
        int id = this.id;
        AddBulkDataPointFragment addBulkDataPointFragment = this.fragment;
        switch (id) {
            case 0:
                result = AddBulkDataPointFragment$bindActions$1.handleDataPointType(addBulkDataPointFragment, (DataPointType) value);
                break;
            case 1:
                // Ids 1, 2 and 4 unbox an Integer with intValue(), so a null value throws
                // NullPointerException and a non-Integer value throws ClassCastException.
                result = AddBulkDataPointFragment$bindActions$6.handleValue(addBulkDataPointFragment, ((Integer) value).intValue());
                break;
            case 2:
                result = AddBulkDataPointFragment$bindActions$7.handleValue(addBulkDataPointFragment, ((Integer) value).intValue());
                break;
            case 3:
                result = AddBulkDataPointFragment$bindActions$8.handleSourceGenerationMode(addBulkDataPointFragment, (SourceGenerationMode) value);
                break;
            // Ids 0 to 3 have their own handlers; any other id, including 4, falls through to this
            // branch.
            default:
                result = AddBulkDataPointFragment$bindActions$9.handleValue(addBulkDataPointFragment, ((Integer) value).intValue());
                break;
        }
        return result;
    }
}
