// Stand-in for com.google.android.gms.fitness.data.DataSet (artifact com.google.android.gms:play-services-fitness,
// not served here): the data points of one data type that a history read returned.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }

    public DataType getDataType() { return dataType; }

    public List<DataPoint> getDataPoints() { return dataPoints; }

    public boolean isEmpty() { return dataPoints.isEmpty(); }
}
