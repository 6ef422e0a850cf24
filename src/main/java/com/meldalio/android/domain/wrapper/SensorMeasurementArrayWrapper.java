/*
 * Holds a list of RealmSensorMeasurement that Jackson reads and writes under the JSON name
 * "sensorMeasurement" through the annotated getter and setter. The list may be null until add or a
 * constructor creates or supplies it. add, get and iterator each handle that null case, while the
 * getter returns the field as it is.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.meldalio.android.domain.RealmSensorMeasurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonSerialize
public class SensorMeasurementArrayWrapper implements Iterable<RealmSensorMeasurement> {

    public static final String ARRAY_NAME = "sensorMeasurement";

    private List<RealmSensorMeasurement> sensorMeasurements;

    public SensorMeasurementArrayWrapper(){}

    public SensorMeasurementArrayWrapper(RealmSensorMeasurement sm) {
        sensorMeasurements = new ArrayList<>();
        sensorMeasurements.add(sm);
    }

    /**
     * Stores the caller's list itself, so later add calls change that same list, and passing an
     * unmodifiable list makes add throw.
     */
    public SensorMeasurementArrayWrapper(List<RealmSensorMeasurement> sensorMeasurements) {
        this.sensorMeasurements = sensorMeasurements;
    }

    public void add(RealmSensorMeasurement sm) {
        if (sensorMeasurements == null) {
            sensorMeasurements = new ArrayList<>();
        }

        sensorMeasurements.add(sm);
    }

    /**
     * Returns null only when no list exists; an index outside an existing list still throws
     * IndexOutOfBoundsException.
     */
    public RealmSensorMeasurement get(int index) {
        if (sensorMeasurements == null) {
            return null;
        }

        return sensorMeasurements.get(index);
    }

    @JsonProperty(ARRAY_NAME)
    public List<RealmSensorMeasurement> getSensorMeasurements() {
        return sensorMeasurements;
    }

    @Override
    public Iterator<RealmSensorMeasurement> iterator() {
        if (sensorMeasurements == null) {
            return new ArrayList<RealmSensorMeasurement>().iterator();
        }
        return sensorMeasurements.iterator();
    }

    @JsonProperty(ARRAY_NAME)
    public void setSensorMeasurements(List<RealmSensorMeasurement> sensorMeasurements) {
        this.sensorMeasurements = sensorMeasurements;
    }
}
