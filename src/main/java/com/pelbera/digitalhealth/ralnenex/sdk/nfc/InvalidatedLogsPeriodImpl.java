/*
 * Holds a period's start, stop and synchronization times and converts them to and from a JSON
 * object whose values are epoch milliseconds. Null dates are left out when writing. On reading, a
 * missing or non-positive value becomes null, so a date at or before the epoch reads back as null.
 * The static toJson copies any InvalidatedLogsPeriod into this class first, so one writer serves
 * every implementation of the interface.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod;

import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class InvalidatedLogsPeriodImpl implements InvalidatedLogsPeriod {
	private static final String keyStartTime = "startTime";
	private static final String keyStopTime = "stopTime";
	private static final String keySynchronizationTime = "synchronizationTime";
	private final Date startTime;
	private final Date stopTime;
	private final Date synchronizationTime;

	public InvalidatedLogsPeriodImpl(Date startTime, Date stopTime, Date synchronizationTime) {
		this.startTime = startTime;
		this.stopTime = stopTime;
		this.synchronizationTime = synchronizationTime;
	}

	@Override
	public Date getStartTime() {
		return startTime;
	}

	@Override
	public Date getStopTime() {
		return stopTime;
	}

	@Override
	public Date getSynchronizationTime() {
		return synchronizationTime;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		InvalidatedLogsPeriodImpl that = (InvalidatedLogsPeriodImpl) o;
		// Equality compares all three dates by value and tolerates nulls, which keeps it
		// consistent with hashCode over the same three fields.
		return Objects.equals(startTime, that.startTime) && Objects.equals(stopTime, that.stopTime) && Objects.equals(synchronizationTime, that.synchronizationTime);
	}

	@Override
	public int hashCode() {
		return Objects.hash(startTime, stopTime, synchronizationTime);
	}

	JSONObject toJson() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Each key is written only when its date is set, so an all-null period serializes as an
		// empty object.
		if (getStartTime() != null) {
			jsonObject.put(keyStartTime, getStartTime().getTime());
		}

		if (getSynchronizationTime() != null) {
			jsonObject.put(keySynchronizationTime, getSynchronizationTime().getTime());
		}

		if (getStopTime() != null) {
			jsonObject.put(keyStopTime, getStopTime().getTime());
		}

		return jsonObject;
	}

	/**
	 * Copying into an impl lets callers pass any InvalidatedLogsPeriod while sharing the single
	 * instance writer above.
	 */
	static JSONObject toJson(InvalidatedLogsPeriod invalidatedLogsPeriod) throws JSONException {
		InvalidatedLogsPeriodImpl invalidatedLogsPeriodImpl = new InvalidatedLogsPeriodImpl(
				invalidatedLogsPeriod.getStartTime(),
				invalidatedLogsPeriod.getStopTime(),
				invalidatedLogsPeriod.getSynchronizationTime()
		);

		return invalidatedLogsPeriodImpl.toJson();
	}

	static InvalidatedLogsPeriodImpl fromJson(JSONObject jsonObject) {

		// optLong returns 0 when the key is absent or not numeric, and the > 0 test turns that
		// into null; e.g. {"startTime":1000} yields a start of 1000 ms and null stop and
		// synchronization times.
		long startTimeValue = jsonObject.optLong(keyStartTime);
		Date startTime = startTimeValue > 0 ? new Date(startTimeValue) : null;

		long stopTimeValue = jsonObject.optLong(keyStopTime);
		Date stopTime = stopTimeValue > 0 ? new Date(stopTimeValue) : null;

		long synchronizationTimeValue = jsonObject.optLong(keySynchronizationTime);
		Date synchronizationTime = synchronizationTimeValue > 0 ? new Date(synchronizationTimeValue) : null;

		return new InvalidatedLogsPeriodImpl(startTime, stopTime, synchronizationTime);
	}

}
