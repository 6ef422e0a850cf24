/*
 * Holds a list of SensorMeasurement objects that Jackson reads and writes under the
 * "sensorMeasurement" key, and lets callers add, index and iterate them. The list is null after
 * the no-argument constructor or setSensorMeasurements(null); in that case add creates it on
 * demand, get returns null and iteration yields nothing. A list passed to the constructor or
 * setter is stored as given, not copied.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonSerialize
public class SensorMeasurementArrayWrapper implements Iterable<SensorMeasurement> {

    public static final String ARRAY_NAME = "sensorMeasurement";

    protected List<SensorMeasurement> sensorMeasurements;

    public SensorMeasurementArrayWrapper() {
    }

    public SensorMeasurementArrayWrapper(List<SensorMeasurement> sensorMeasurements) {
        this.sensorMeasurements = sensorMeasurements;
    }

    public SensorMeasurementArrayWrapper(SensorMeasurement sensorMeasurement) {
        this.sensorMeasurements = new ArrayList<>();
        this.sensorMeasurements.add(sensorMeasurement);
    }

    public void add(SensorMeasurement sensorMeasurement) {
        if (sensorMeasurements == null) {
            sensorMeasurements = new ArrayList<>();
        }
        sensorMeasurements.add(sensorMeasurement);
    }

    /**
     * With a non-null list, an index outside 0..size-1 still throws from List.get; only the
     * null-list case returns null.
     */
    public SensorMeasurement get(int index) {
        if (sensorMeasurements == null) {
            return null;
        }
        return sensorMeasurements.get(index);
    }

    @JsonProperty(ARRAY_NAME)
    public List<SensorMeasurement> getSensorMeasurements() {
        // May return null, unlike iterator(), so callers looping over this getter must check.
        return sensorMeasurements;
    }

    @Override
    public Iterator<SensorMeasurement> iterator() {
        // A null list gives an empty iterator.
        if (sensorMeasurements == null) {
            return new ArrayList<SensorMeasurement>().iterator();
        }
        return sensorMeasurements.iterator();
    }

    @JsonProperty(ARRAY_NAME)
    public void setSensorMeasurements(List<SensorMeasurement> sensorMeasurements) {
        this.sensorMeasurements = sensorMeasurements;
    }
}
