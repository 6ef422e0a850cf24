/*
 * Plain mutable holder for one sensor reading: an integer value, a start and end timestamp, and a
 * source identifier. It is read and written only through the FilterableSensorMeasurement getters
 * and setters, with no checks or logic of its own.
 */
package com.meldalio.logbook.gridview.graph;

import com.meldalio.android.domain.FilterableSensorMeasurement;

public class SimpleSensorMeasurement implements FilterableSensorMeasurement {

    private Integer value;
    private Long startDate;
    private Long endDate;

    /**
     * Neither constructor sets this, so it stays null until setSourceId is called.
     */
    private String sourceID;

    /**
     * Leaves every field null until the setters fill it.
     */
    public SimpleSensorMeasurement() {
    }

    public SimpleSensorMeasurement(int value, long startDate, long endDate) {
        this.value = value;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public Long getEndDate() {
        return endDate;
    }

    @Override
    public String getSourceId() {
        return sourceID;
    }

    @Override
    public Long getStartDate() {
        return startDate;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void setSourceId(String sourceId) {
        this.sourceID = sourceId;
    }

    @Override
    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    @Override
    public void setValue(Integer value) {
        this.value = value;
    }
}
