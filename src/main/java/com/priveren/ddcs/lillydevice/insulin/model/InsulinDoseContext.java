/*
 * Holds the context decoded for one insulin dose record: sequence number, presence flags, timing,
 * injection site, medication, temperature, battery voltage and vendor medication details.
 * Instances are made only through the nested Builder, which writes into a private instance field
 * by field and hands it over on build. The builder can also copy another context, and its vendor
 * medication ID setter lets an already set raw ID take precedence. After building, only the
 * matched-with-dose marker can still change. The class also acts as a vendor medication context
 * itself, mapping no sensor value to an ID.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;

public class InsulinDoseContext implements VendorMedicationContext, Serializable {
	private static final long serialVersionUID = -5224128964633980258L;

	private int sequenceNumber;
	private InsulinDoseContextFlags flags;
	private int duration;
	private int extendedDoseData;
	private int holdTime;
	private InsulinDoseContextInjectionSite injectionSite;
	private InsulinDoseContextMedicationId medicationId;
	/**
	 * Boxed, so it stays null when never set, while the int fields below default to 0.
	 */
	private Integer temperature;
	private int batteryVoltage;
	private InsulinDoseContextVendorMedicationID vendorMedicationID;
	private InsulinDoseContextVendorMedicationID rawVendorMedicationID;
	private long vendorMedicationSensorValue;
	private VendorMedicationContext vendorMedicationContext;
	private boolean vendorMedicationError;
	private GenericExtendedFlags extendedFlags;
	/**
	 * Defaults to "1.0" while profileVersionNumber defaults to 0.0; neither is derived from the
	 * other, so a caller that needs both must set both.
	 */
	private String profileVersion="1.0";
	private float profileVersionNumber;
	/**
	 * The only field with a public setter, so it can change after build; the copy method in the
	 * builder does not carry it over.
	 */
	private boolean isMatchedWithInsulinDose = false;

	public static Builder getBuilder() {
		return new Builder();
	}

	private InsulinDoseContext() {
		// hide constructor to force using builder
	}

	public int getBatteryVoltage() {
		return batteryVoltage;
	}

	public int getDuration() {
		return duration;
	}

	public int getExtendedDoseData() {
		return extendedDoseData;
	}

	public GenericExtendedFlags getExtendedFlags() {
		return extendedFlags;
	}

	public InsulinDoseContextFlags getFlags() {
		return flags;
	}

	public int getHoldTime() {
		return holdTime;
	}

	public InsulinDoseContextInjectionSite getInjectionSite() {
		return injectionSite;
	}

	public InsulinDoseContextMedicationId getMedicationId() {
		return medicationId;
	}

	public String getProfileVersion() {
		return profileVersion;
	}

	public float getProfileVersionNumber() {
		return profileVersionNumber;
	}

	public InsulinDoseContextVendorMedicationID getRawVendorMedicationID() {
		return rawVendorMedicationID;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * @return the temperature
	 */
	public Integer getTemperature() {
		return temperature;
	}

	public VendorMedicationContext getVendorMedicationContext() {
		return vendorMedicationContext;
	}

	public boolean getVendorMedicationError() {
		return vendorMedicationError;
	}

	public InsulinDoseContextVendorMedicationID getVendorMedicationID() {
		return vendorMedicationID;
	}

	public long getVendorMedicationSensorValue() {
		return vendorMedicationSensorValue;
	}

	public boolean isMatchedWithInsulinDose() {
		return isMatchedWithInsulinDose;
	}

	@Override
	public InsulinDoseContextVendorMedicationID mappedVendorMedicationID(
			long sensorValue) {
		// Null for every sensorValue, so a caller using this context gets no sensor-value-to-ID
		// mapping.
		return null; // By default, no mapping to an ID
	}

	public  void setMatchedWithInsulinDose(boolean isMatchedWithInsulinDose) {
		this.isMatchedWithInsulinDose = isMatchedWithInsulinDose;
	}

	public static class Builder {
		/**
		 * The instance under construction; every setter writes straight into it and returns the
		 * builder for chaining.
		 */
		private InsulinDoseContext context;

		private Builder() {
			context = new InsulinDoseContext();
		}

		public Builder batteryVoltage(int batteryVoltage) {
			context.batteryVoltage = batteryVoltage;
			return this;
		}

		public InsulinDoseContext build() {
			InsulinDoseContext built = context;
			// Handing out the current instance and starting a fresh one means later setter calls
			// don't reach the returned context, and the next build starts from defaults rather
			// than from the previous values.
			context = new InsulinDoseContext(); // get a new context, and leave the 'built' context intact
			return built;
		}

		public Builder duration(int duration) {
			context.duration = duration;
			return this;
		}

		public Builder extendedDoseData(int extendedDoseData) {
			context.extendedDoseData = extendedDoseData;
			return this;
		}

		public Builder extendedFlags(GenericExtendedFlags flags) {
			context.extendedFlags = flags;
			return this;
		}

		public Builder flags(InsulinDoseContextFlags flags) {
			context.flags = flags;
			return this;
		}

		public Builder holdTime(int holdTime) {
			context.holdTime = holdTime;
			return this;
		}

		public Builder injectionSite(InsulinDoseContextInjectionSite injectionSite) {
			context.injectionSite = injectionSite;
			return this;
		}

		public Builder insulinDoseContext(InsulinDoseContext copyFrom) {
			// A null source is ignored and leaves every field as it was.
			if(copyFrom != null)  {
				// Object fields are assigned by reference, so the two contexts share the same
				// flags, site, medication and nested context objects.
				context.flags = copyFrom.getFlags();
				context.sequenceNumber = copyFrom.getSequenceNumber();
				context.duration = copyFrom.getDuration();
				context.extendedDoseData = copyFrom.getExtendedDoseData();
				context.holdTime = copyFrom.getHoldTime();
				context.injectionSite = copyFrom.getInjectionSite();
				context.medicationId = copyFrom.getMedicationId();
				context.temperature = copyFrom.getTemperature();
				context.batteryVoltage = copyFrom.getBatteryVoltage();
				context.rawVendorMedicationID = copyFrom.getRawVendorMedicationID();
				context.vendorMedicationID = copyFrom.getVendorMedicationID();
				context.vendorMedicationSensorValue = copyFrom.getVendorMedicationSensorValue();
				context.vendorMedicationContext = copyFrom.getVendorMedicationContext();
				// Extended flags are copied only when the source has some, so a value set earlier
				// on this builder survives a source without them.
				if(copyFrom.getExtendedFlags() != null)
					context.extendedFlags = copyFrom.getExtendedFlags();
				context.profileVersion = copyFrom.getProfileVersion(); //TODO need to map profile version string to float??
				context.profileVersionNumber = copyFrom.getProfileVersionNumber();//TODO need to map profile version string to float??
			}
			// vendorMedicationError and the matched marker are not copied here and keep whatever
			// this builder already holds.
			return this;
		}

		public Builder medicationId(InsulinDoseContextMedicationId medicationId) {
			context.medicationId = medicationId;
			return this;
		}

		public Builder profileVersion(String profileVersion) {
			context.profileVersion = profileVersion;
			return this;
		}

		public Builder profileVersionNumber(float profileVersionNumber) {
			context.profileVersionNumber = profileVersionNumber;
			return this;
		}

		public Builder rawVendorMedicationID(InsulinDoseContextVendorMedicationID rawVendorMedicationID) {
			context.rawVendorMedicationID = rawVendorMedicationID;
			return this;
		}

		public Builder sequence(int sequenceNumber) {
			context.sequenceNumber = sequenceNumber;
			return this;
		}

		/**
		 * @param temperature the temperature to set
		 */
		public Builder temperature(Integer temperature) {
			context.temperature = temperature;
			return this;
		}
		/**
		 * Set the vendor specific medication context.
		 * @param vendorMedicationContext
		 * @return  the builder to allow chaining
		 */
		public Builder vendorMedicationContext(VendorMedicationContext vendorMedicationContext) {
			context.vendorMedicationContext = vendorMedicationContext;
			return this;
		}

		/**
		 * A flag to indicate whether the vendor medication ID has an error.
		 * @param vendorMedicationError
		 * @return the builder, so to chain fields.
		 */
		public Builder vendorMedicationError(boolean vendorMedicationError) {
			context.vendorMedicationError = vendorMedicationError;
			return this;
		}

		public Builder vendorMedicationID(InsulinDoseContextVendorMedicationID vendorMedicationID) {
			// a raw vendor medication ID, if already set, takes precedence over the given one
			if(context.rawVendorMedicationID != null) {
				// For example, rawVendorMedicationID(LANTUS) then vendorMedicationID(NOVOLOG)
				// stores LANTUS in both fields, while the reverse order stores NOVOLOG here and
				// LANTUS in the raw field, so call order changes the result.
				vendorMedicationID = context.rawVendorMedicationID;
				context.vendorMedicationID = vendorMedicationID;
			} else {
				context.vendorMedicationID = vendorMedicationID;
			}
			return this;
		}

		public Builder vendorMedicationSensorValue(long sensorValue) {
			context.vendorMedicationSensorValue = sensorValue;
			return this;
		}
	}
}
