/*
 * Holds eight optional pen metadata values as immutable fields: four dates, a model, a colour, a
 * drug name and a custom name. Equality and hashing are by value. The nested helper turns these
 * values into a JSONObject and back. toJson writes the dates through JSONHelper and writes the
 * other four values only when they are non-null, storing enums by name(). fromJsonObject reads
 * each key that is present and leaves a missing key as null, so an absent value stays absent after
 * a round trip.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexExtensions;
import com.pelbera.digitalhealth.ralnenex.sdk.PenColour;
import com.pelbera.digitalhealth.ralnenex.sdk.PenModel;

import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used to define known metadata, the metadata can be retrieved via {@link com.pelbera.digitalhealth.ralnenex.sdk.RalneNex#getExtensions()}.
 * Metadata extensions can also be serialised as JSON, using {@link ExtensionsJSONHelper#toJson} and can be reversed with {@link ExtensionsJSONHelper#fromJsonObject}
 */
public class RalneNexExtensionsImpl implements RalneNexExtensions {
	private final Date lastConfigurationRead;
	private final Date activationTime;
	private final Date registrationTime;
	private final Date valtaVexStartDate;
	private final PenModel penModel;
	private final PenColour penColour;
	private final String penDrug;
	private final String customName;

	/**
	 * Any argument may be null, and nothing is checked here; the Date references are stored as
	 * passed in.
	 */
	public RalneNexExtensionsImpl(Date lastConfigurationRead, Date activationTime, Date registrationTime, Date valtaVexStartDate, PenModel penModel, PenColour penColour, String penDrug, String customName) {
		this.lastConfigurationRead = lastConfigurationRead;
		this.activationTime = activationTime;
		this.registrationTime = registrationTime;
		this.valtaVexStartDate = valtaVexStartDate;
		this.penModel = penModel;
		this.penColour = penColour;
		this.penDrug = penDrug;
		this.customName = customName;
	}

	/**
	 * Used as a method of copying.
	 *
	 * @param pen Extensions to copy.
	 */
	public RalneNexExtensionsImpl(RalneNexExtensions pen) {
		// Reads each of the eight getters once, so a null pen fails with NullPointerException on
		// the first call. The copy equals any other RalneNexExtensionsImpl holding the same
		// values.
		this(
				pen.getLastConfigurationRead(),
				pen.getActivationTime(),
				pen.getRegistrationTime(),
				pen.getValtaVexStartDate(),
				pen.getPenModel(),
				pen.getPenColour(),
				pen.getPenDrug(),
				pen.getCustomName()
		);
	}

	@Override
	public Date getLastConfigurationRead() {
		return lastConfigurationRead;
	}

	@Override
	public Date getActivationTime() {
		return activationTime;
	}

	@Override
	public Date getRegistrationTime() {
		return registrationTime;
	}

	@Override
	public Date getValtaVexStartDate() {
		return valtaVexStartDate;
	}

	@Override
	public PenModel getPenModel() {
		return penModel;
	}

	@Override
	public PenColour getPenColour() {
		return penColour;
	}

	@Override
	public String getPenDrug() {
		return penDrug;
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses exact class equality, so a different RalneNexExtensions implementation with the same
		// values is never equal to this one.
		if (o == null || getClass() != o.getClass()) return false;
		RalneNexExtensionsImpl that = (RalneNexExtensionsImpl) o;
		// Enums are compared with ==, which is exact for enum constants and also matches two
		// nulls. The other fields go through Objects.equals so that null fields match too. The
		// leading true only keeps the conditions aligned.
		return true
				&& Objects.equals(lastConfigurationRead, that.lastConfigurationRead)
				&& Objects.equals(activationTime, that.activationTime)
				&& Objects.equals(registrationTime, that.registrationTime)
				&& Objects.equals(valtaVexStartDate, that.valtaVexStartDate)
				&& penModel == that.penModel
				&& penColour == that.penColour
				&& Objects.equals(penDrug, that.penDrug)
				&& Objects.equals(customName, that.customName)
				;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects get equal hashes;
		// Objects.hash accepts null elements.
		return Objects.hash(
				lastConfigurationRead,
				activationTime,
				registrationTime,
				valtaVexStartDate,
				penModel,
				penColour,
				penDrug,
				customName
		);
	}

	/**
	 * Converts any RalneNexExtensions, not only this class, to JSON; reading always returns a
	 * RalneNexExtensionsImpl.
	 */
	static class ExtensionsJSONHelper {
		/**
		 * JSON key names shared by both directions. Renaming one makes fromJsonObject miss that
		 * value in JSON written under the old key, and it comes back as null.
		 */
		private static final String activationTimeName = "activationTime";
		private static final String registrationTimeName = "registrationTime";
		private static final String lastConfigurationReadName = "lastConfigurationRead";
		private static final String valtaVexStartDateName = "valtaVexStartDate";
		private static final String penModelName = "penModel";
		private static final String penDrugName = "penDrug";
		private static final String penColourName = "penColour";
		private static final String customNameName = "customName";

		static RalneNexExtensions fromJsonObject( JSONObject jsonObject) throws JSONException {
			// Dates are read through JSONHelper, so they use the same encoding that toJson writes
			// with putDate.
			Date lastConfigurationRead = JSONHelper.getDateOrNull(lastConfigurationReadName, jsonObject);
			Date activationTime = JSONHelper.getDateOrNull(activationTimeName, jsonObject);
			Date registrationTime = JSONHelper.getDateOrNull(registrationTimeName, jsonObject);
			Date valtaVexStartDate = JSONHelper.getDateOrNull(valtaVexStartDateName, jsonObject);
			// PenModel.valueOf throws IllegalArgumentException if the stored name is not a current
			// constant, for example after a constant is renamed. One bad enum name therefore fails
			// the whole read rather than giving null.
			PenModel penModel = jsonObject.has(penModelName) ? PenModel.valueOf(jsonObject.getString(penModelName)) : null;
			PenColour penColour = jsonObject.has(penColourName) ? PenColour.valueOf(jsonObject.getString(penColourName)) : null;
			String penDrug = jsonObject.has(penDrugName) ? jsonObject.getString(penDrugName) : null;
			String customName = jsonObject.has(customNameName) ? jsonObject.getString(customNameName) : null;
			return new RalneNexExtensionsImpl(
					lastConfigurationRead,
					activationTime,
					registrationTime,
					valtaVexStartDate,
					penModel,
					penColour,
					penDrug,
					customName
			);
		}

		/**
		 * Keys are written in a different order than they are read, which does not matter because
		 * lookups are by name. Enums are written as name(), the form that valueOf expects when
		 * reading back.
		 */
		static JSONObject toJson(RalneNexExtensions pen) throws JSONException {
			JSONObject metadataObject = new JSONObject();
			JSONHelper.putDate(valtaVexStartDateName, pen.getValtaVexStartDate(), metadataObject);
			JSONHelper.putDate(activationTimeName, pen.getActivationTime(), metadataObject);
			JSONHelper.putDate(registrationTimeName, pen.getRegistrationTime(), metadataObject);
			JSONHelper.putDate(lastConfigurationReadName, pen.getLastConfigurationRead(), metadataObject);
			if (pen.getCustomName() != null) metadataObject.putOpt(customNameName, pen.getCustomName());
			if (pen.getPenDrug() != null) metadataObject.putOpt(penDrugName, pen.getPenDrug());
			if (pen.getPenColour() != null) metadataObject.putOpt(penColourName, pen.getPenColour().name());
			if (pen.getPenModel() != null) metadataObject.putOpt(penModelName, pen.getPenModel().name());
			return metadataObject;
		}
	}
}
