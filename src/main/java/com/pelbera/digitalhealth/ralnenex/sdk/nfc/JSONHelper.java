/*
 * Converts a RalneNex record, with its ValtaVex dose list, error dose, extensions and invalid
 * periods, to JSON and back, storing dates as epoch milliseconds. The one-argument entry points
 * default to short keys, where dose fields use the single letters from DoseAttributes. The other
 * mode uses the enum constant names. A reader must use the same mode as the writer or required
 * dose fields are not found. Top-level and ValtaVex keys are the same in both modes.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;
import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexExtensions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

	private static final String keySystemId = "systemId";
	private static final String keySoftwareRevision = "softwareRevision";
	private static final String keySerialNumber = "serialNumber";
	private static final String keyLastInternalClockStart = "lastInternalClockStart";
	private static final String keyRelativeTime = "relativeTime";
	private static final String keyValtaVex = "valtaVex";
	private static final String keyValtaVexErrorDose = "valtaVexError";
	private static final String keyExtensions = "extensions";
	private static final String keyValtaVexInternalList = "doses";
	private static final String keyValtaVexInvalidPeriods = "valtaVexInvalidPeriods";

	/**
	 * Only key presence is checked, so an explicit JSON null or a non-numeric value reaches
	 * getLong and throws JSONException instead of returning null.
	 */
	public static Date getDateOrNull(String name, JSONObject json) throws JSONException {
		Date result = null;
		if (json.has(name)) {
			long value = json.getLong(name);
			result = new Date(value);
		}
		return result;
	}

	/**
	 * A null date writes nothing, which pairs with getDateOrNull returning null for an absent key.
	 */
	public static void putDate(String name, Date date, JSONObject target) throws JSONException {
		if (date != null) {
			target.put(name, date.getTime());
		}
	}

	public static RalneNex ralneNexFromJson(JSONObject jsonObject) throws Exception {
		return ralneNexFromJson(jsonObject, true);
	}

	/**
	 * useShortKey selects the dose key format for every nested dose, both in the ValtaVex list and
	 * in the error dose.
	 */
	public static RalneNex ralneNexFromJson(JSONObject json, boolean useShortKey) throws Exception {
		// systemId is the one required top-level field; getLong throws JSONException when it is
		// missing.
		long systemId = json.getLong(keySystemId);
		RalneNexImplBuilder builder = new RalneNexImplBuilder(SystemId.fromUid(systemId));

		// isNull is true both for a missing key and for an explicit JSON null, so each optional
		// field is skipped in either case and the builder keeps its own default.
		if (!json.isNull(keyRelativeTime)) {
			builder.setRelativeTime(json.getInt(keyRelativeTime));
		}
		if (!json.isNull(keySoftwareRevision)) {
			builder.setSoftwareRevision(json.getString(keySoftwareRevision));
		}
        if (!json.isNull(keyLastInternalClockStart)) {
            builder.setLastInternalClockStart(new Date(json.getLong(keyLastInternalClockStart)));
        }
		if (!json.isNull(keyValtaVex)) {
			ValtaVexNfc valtaVex = valtaVexFromJson(json.getJSONObject(keyValtaVex), useShortKey);
			builder.setValtaVex(valtaVex);
		}
		if (!json.isNull(keyValtaVexErrorDose)) {
			builder.setValtaVexErrorDose(doseFromJson(json.getJSONObject(keyValtaVexErrorDose), useShortKey));
		}
		if (!json.isNull(keyExtensions)) {
			builder.setExtensions(RalneNexExtensionsImpl.ExtensionsJSONHelper.fromJsonObject(json.getJSONObject(keyExtensions)));
		}
		// When the array is absent the builder's default is used; otherwise each element is read
		// with InvalidatedLogsPeriodImpl.fromJson, in array order.
		if (!json.isNull(keyValtaVexInvalidPeriods)) {
			List<InvalidatedLogsPeriod> valtaVexInvalidPeriods = new ArrayList<>();
			JSONArray jsonValtaVexInvalidPeriods = json.getJSONArray(keyValtaVexInvalidPeriods);
			for (int i = 0; i < jsonValtaVexInvalidPeriods.length(); i++) {
				InvalidatedLogsPeriod invalidatedLogsPeriod = InvalidatedLogsPeriodImpl.fromJson(jsonValtaVexInvalidPeriods.getJSONObject(i));
				valtaVexInvalidPeriods.add(invalidatedLogsPeriod);
			}
			builder.setValtaVexInvalidPeriods(valtaVexInvalidPeriods);
		}

		return builder.build();
	}

	/**
	 * Defaults to short keys, matching the one-argument ralneNexFromJson, so the pair round-trips.
	 */
	public static JSONObject ralneNexToJson(RalneNex ralneNex) throws Exception {
		return ralneNexToJson(ralneNex, true);
	}

	public static JSONObject ralneNexToJson(RalneNex ralneNex, boolean useShortKey) throws Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put(keySystemId, ralneNex.getSystemId());
		if (ralneNex.getSoftwareRevision() != null) {
			jsonObject.put(keySoftwareRevision, ralneNex.getSoftwareRevision());
		}
		// The serial number is written only with long keys, and ralneNexFromJson never reads it
		// back.
		if (!useShortKey && (ralneNex.getSerialNumber()) != null) {
			jsonObject.put(keySerialNumber, ralneNex.getSerialNumber());
		}
		// Only a positive relative time is written; zero or a negative value is dropped, and on
		// reading the builder's default applies.
		if (ralneNex.getRelativeTime() > 0) {
			jsonObject.put(keyRelativeTime, ralneNex.getRelativeTime());
		}
		if (ralneNex.getLastInternalClockStart() != null) {
			jsonObject.put(keyLastInternalClockStart, ralneNex.getLastInternalClockStart().getTime());
		}
		ValtaVex valtaVex = ralneNex.getValtaVex();
		if (valtaVex != null) {
			jsonObject.put(keyValtaVex, valtaVexToJson(valtaVex, useShortKey));
		}
		Dose valtaVexErrorDose = ralneNex.getValtaVexErrorDose();
		if (valtaVexErrorDose != null) {
			jsonObject.put(keyValtaVexErrorDose, doseToJson(valtaVexErrorDose, useShortKey));
		}
		RalneNexExtensions extensions = ralneNex.getExtensions();
		if (extensions != null) {
			jsonObject.put(keyExtensions, RalneNexExtensionsImpl.ExtensionsJSONHelper.toJson(extensions));
		}

		// The invalid periods array is always written, even when empty, so
		// getValtaVexInvalidPeriods must not return null.
		List<InvalidatedLogsPeriod> valtaVexInvalidPeriods = ralneNex.getValtaVexInvalidPeriods();
		JSONArray jsonValtaVexInvalidPeriodsList = new JSONArray();
		for (InvalidatedLogsPeriod invalidatedLogsPeriod : valtaVexInvalidPeriods) {
			JSONObject jsonOneLogsPeriod = InvalidatedLogsPeriodImpl.toJson(invalidatedLogsPeriod);
			jsonValtaVexInvalidPeriodsList.put(jsonOneLogsPeriod);
		}
		jsonObject.put(keyValtaVexInvalidPeriods, jsonValtaVexInvalidPeriodsList);

		return jsonObject;
	}

	/**
	 * Each constant carries its short key, and long mode uses name(). Renaming a constant changes
	 * the long format, and changing a letter changes the short format; either way, previously
	 * stored data no longer reads back. Example: doseTime is "f" with short keys and "doseTime"
	 * otherwise.
	 */
	enum DoseAttributes {
		units("b"),
		secondsSinceInternalClockStart("c"),
		penStatus("d"),
		statusReporter("e"),
		doseTime("f"),
		synchronizationTime("g"),
		priming("h"),
		drug("i");

		private final String _jsonName;

		DoseAttributes(String jsonName) {
			_jsonName = jsonName;
		}

		String getJsonName(boolean useShortKey) {
			return useShortKey ? _jsonName : name();
		}
	}

	/**
	 * The "doses" array is required and getJSONArray throws without it. The
	 * lastValtaVexSynchronization key is the same in both key modes.
	 */
	private static ValtaVexNfc valtaVexFromJson(JSONObject jsonValtaVex, boolean useShortKey) throws Exception {
		JSONArray jsonDoseArray = jsonValtaVex.getJSONArray(keyValtaVexInternalList);
		ArrayList<Dose> doses = new ArrayList<>();
		for (int i = 0; i < jsonDoseArray.length(); i++) {
			doses.add(doseFromJson(jsonDoseArray.getJSONObject(i), useShortKey));
		}
		Date lastValtaVexSynchronization = jsonValtaVex.isNull("lastValtaVexSynchronization") ? null : new Date(jsonValtaVex.getLong("lastValtaVexSynchronization"));
		return new ValtaVexNfc(doses, lastValtaVexSynchronization);
	}

	private static JSONObject valtaVexToJson(ValtaVex valtaVex, boolean useShortKey) throws Exception {
		JSONObject result = new JSONObject();
		JSONArray jsonDoseArray = new JSONArray();
		List<Dose> doses = valtaVex.getDoses();
		for (Dose dose : doses) {
			jsonDoseArray.put(doseToJson(dose, useShortKey));
		}
		result.put(keyValtaVexInternalList, jsonDoseArray);
		Date lastValtaVexSynchronization = valtaVex.getLastValtaVexSynchronization();
		if (lastValtaVexSynchronization != null) {
			result.put("lastValtaVexSynchronization", lastValtaVexSynchronization.getTime());
		}
		return result;
	}

	private static DoseEntry doseFromJson(JSONObject jsonDose, boolean useShortKey) throws Exception {
		// -1 is the stored form of NaN units. A missing key also gets the default -1, so it
		// becomes NaN. A real value of -1 likewise reads back as NaN.
		float units = (float)jsonDose.optDouble(DoseAttributes.units.getJsonName(useShortKey), -1);
		units = units == -1 ? Float.NaN : units;
		// The clock offset, pen status, status reporter and doseTime are required; getInt and
		// getLong throw JSONException when one is missing.
		int secondsSinceInternalClockStart = jsonDose.getInt(DoseAttributes.secondsSinceInternalClockStart.getJsonName(useShortKey));
		int penStatus = jsonDose.getInt(DoseAttributes.penStatus.getJsonName(useShortKey));
		int statusReporter = jsonDose.getInt(DoseAttributes.statusReporter.getJsonName(useShortKey));
		Date doseTime = new Date(jsonDose.getLong(DoseAttributes.doseTime.getJsonName(useShortKey)));
		// An absent synchronization time gets the default -1, and the > 0 test maps it, or any
		// non-positive value, to null.
		long synchronizedDateValue = jsonDose.optLong(DoseAttributes.synchronizationTime.getJsonName(useShortKey), -1);
		Date synchronizedDate = synchronizedDateValue > 0 ? new Date(synchronizedDateValue) : null;
		String priming = jsonDose.has(DoseAttributes.priming.getJsonName(useShortKey)) ? jsonDose.getString(DoseAttributes.priming.getJsonName(useShortKey)) : null;
		String drug = jsonDose.has(DoseAttributes.drug.getJsonName(useShortKey)) ? jsonDose.getString(DoseAttributes.drug.getJsonName(useShortKey)) : null;
		return new DoseEntry(secondsSinceInternalClockStart, units, penStatus, statusReporter, doseTime, synchronizedDate, priming, drug);
	}

	private static JSONObject doseToJson(Dose dose, boolean useShortKey) throws Exception {
		JSONObject result = new JSONObject();
		result.put(DoseAttributes.secondsSinceInternalClockStart.getJsonName(useShortKey), dose.getSecondsSinceInternalClockStart());
		float units = dose.getUnits();
		// Float.equals treats NaN as equal to NaN, unlike ==, where NaN never equals itself; this
		// is what lets NaN be detected and written as -1.
		if (Float.valueOf(units).equals(Float.NaN)) {
			result.put(DoseAttributes.units.getJsonName(useShortKey), -1);
		}else{
			result.put(DoseAttributes.units.getJsonName(useShortKey), units);
		}
		result.put(DoseAttributes.penStatus.getJsonName(useShortKey), dose.getPenStatus());
		result.put(DoseAttributes.statusReporter.getJsonName(useShortKey), dose.getStatusReporter());
		// doseTime must be non-null here, or getTime throws NullPointerException, and the reader
		// requires this key anyway.
		result.put(DoseAttributes.doseTime.getJsonName(useShortKey), dose.getDoseTime().getTime());
		if (dose.getSynchronizedDate() != null) {
			result.put(DoseAttributes.synchronizationTime.getJsonName(useShortKey), dose.getSynchronizedDate().getTime());
		}
		if (dose.getPriming() != null) {
			result.put(DoseAttributes.priming.getJsonName(useShortKey), dose.getPriming());
		}
		if (dose.getDrug() != null) {
			result.put(DoseAttributes.drug.getJsonName(useShortKey), dose.getDrug());
		}
		return result;
	}

	/**
	 * A value supplier whose get may throw checked exceptions, for use with getValue.
	 */
	interface GetValue<T> {
		public T get() throws Exception;
	}

	/**
	 * Returns whatever gv.get() returns, including null; defaultValue is used only when get
	 * throws. The exception itself is discarded.
	 */
	static <T> T getValue(GetValue<T> gv, T defaultValue) {
		try {
			return gv.get();
		} catch (Exception e) {
		}
		return defaultValue;
	}

}
