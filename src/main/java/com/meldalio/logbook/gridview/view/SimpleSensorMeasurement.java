/*
 * Holds one value with a start time, an end time and a source id, with plain getters and setters.
 */
package com.meldalio.logbook.gridview.view;

import com.meldalio.android.domain.FilterableSensorMeasurement;

public class SimpleSensorMeasurement implements FilterableSensorMeasurement {

	/**
	 * All fields are boxed and start as null after the no-argument constructor. The three-argument
	 * constructor never sets sourceID, so getSourceId returns null until setSourceId is called.
	 */
	private Integer value;
	private Long startDate;
	private Long endDate;
	private String sourceID;

	public SimpleSensorMeasurement(int glucoseValue, long startDate, long endDate) {
		super();
		this.value = glucoseValue;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	public SimpleSensorMeasurement() {
	}

	@Override
	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	@Override
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	@Override
	public void setValue(Integer value) {
		this.value = value;
	}

	@Override
	public Integer getValue() {
		return this.value;
	}

	@Override
	public Long getStartDate() {
		return this.startDate;
	}

	@Override
	public Long getEndDate() {
		return this.endDate;
	}

	@Override
	public String getSourceId() {
		return this.sourceID;
	}

	@Override
	public void setSourceId(String sourceId) {
		this.sourceID = sourceId;
	}

}
