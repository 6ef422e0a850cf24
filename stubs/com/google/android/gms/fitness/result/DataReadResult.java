// Stand-in for com.google.android.gms.fitness.result.DataReadResult (artifact com.google.android.gms:
// play-services-fitness, not served here): the result of a history read, of which the app's connector passes on the
// object itself; it carries its status and the data sets read (none when the read failed).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import java.util.Collections;
import java.util.List;

public final class DataReadResult implements Result {

    private final Status status;
    private final List<DataSet> dataSets;

    public DataReadResult(Status status) {
        this(status, Collections.emptyList());
    }

    public DataReadResult(Status status, List<DataSet> dataSets) {
        this.status = status;
        this.dataSets = dataSets;
    }

    /** The data set of the given type, empty where the read returned none of it. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType() == dataType) return dataSet;
        }
        return new DataSet(dataType, Collections.emptyList());
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
