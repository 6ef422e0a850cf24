/*
 * Holds one record of start time, test flags, carb, bolus, ratio, sensitivity and target values,
 * plus a CRC16 checksum derived from them. buildByteArray joins every field except crc in
 * declaration order, and both init and generateCRC run CRC16 over that array. Because no setter
 * refreshes crc, it only matches the fields as of the last such call. writeExternal and
 * readExternal stream the same fields in the same order without crc, and readExternal rebuilds it.
 * Equality and hashing cover every field including crc, while compareTo orders records only by
 * start time.
 */
package com.quanoto.boluscalculator;

import serialization.FieldAlias;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * Two records with the same start time compare as 0 even when other fields differ, so a sorted set
 * or map using this natural ordering keeps only one of them, while equals would still tell them
 * apart.
 */
public class AdvRec_Or_HistoryRec_IN implements Externalizable, Comparable<AdvRec_Or_HistoryRec_IN> {
	/**
	 * Each field carries a camelCase alias through FieldAlias. The snake_case Java names are what
	 * every method here reads and writes.
	 */
	@FieldAlias("startYear")
	protected byte			start_year;
	@FieldAlias("startMonth")
	protected byte			start_month;
	/**
	 * Holds the month one higher than the value passed to setStartMonth. The raw field is what the
	 * stream, compareTo, toString and isInitializedProperly see.
	 */
	@FieldAlias("startDay")
	protected byte			start_day;
	@FieldAlias("startHours")
	protected byte			start_hours;
	@FieldAlias("startMinutes")
	protected byte			start_minutes;
	@FieldAlias("testFlags")
	protected byte			test_flags;
	@FieldAlias("recordContents")
	protected short			record_contents;
	@FieldAlias("concentration")
	protected float			concentration;
	@FieldAlias("carbAmount")
	protected float			carb_amount;
	@FieldAlias("healthPercentage")
	protected float			health_percentage;
	@FieldAlias("userSelectedCorrectionBolus")
	protected float			user_selected_correction_bolus;
	@FieldAlias("userSelectedMealBolus")
	protected float			user_selected_meal_bolus;
	@FieldAlias("confirmedCorrectionBolus")
	protected float			confirmed_correction_bolus;
	@FieldAlias("confirmedMealBolus")
	protected float			confirmed_meal_bolus;
	@FieldAlias("currentlyAllowedbG")
	protected float			currently_allowed_bG;
	@FieldAlias("carbRatioInsulin")
	protected float			carb_ratio_insulin;
	@FieldAlias("carbRatioCarbs")
	protected float			carb_ratio_carb;
	@FieldAlias("insulinSensitivityInsulin")
	protected float			insulin_sensitivity_insulin;
	@FieldAlias("insulinSensitivitybG")
	protected float			insulin_sensitivity_bG;
	@FieldAlias("snackLimit")
	protected float			snack_limit;
	@FieldAlias("mealRise")
	protected float			meal_rise;
	@FieldAlias("actingTime")
	protected short			acting_time;
	@FieldAlias("offsetTime")
	protected short			offset_time;
	@FieldAlias("bGLowerTarget")
	protected float			bG_lower_target;
	@FieldAlias("bGUpperTarget")
	protected float			bG_upper_target;
	/**
	 * Left out of buildByteArray and the external stream. It is set only by init, generateCRC,
	 * setCrc and the copy constructor.
	 */
	@FieldAlias("crc")
	protected short			crc;

	/**
	 * Through init, a new instance starts with every value zero, a stored month of 1 and the crc
	 * of that zeroed record, so isInitializedProperly returns true on it.
	 */
	public AdvRec_Or_HistoryRec_IN() {
		init();
	}

	/**
	 * Concatenates the bytes of every field except crc, following declaration order. The byte
	 * width of each piece comes from ByteConverter. Reordering or adding a field here changes
	 * every checksum computed by init and generateCRC.
	 */
	public byte[] buildByteArray() {
		ArrayList<byte[]> tmp_converted_data = new ArrayList<byte[]>();
		tmp_converted_data.add(ByteConverter.getBytes(this.start_year));
		tmp_converted_data.add(ByteConverter.getBytes(this.start_month));
		tmp_converted_data.add(ByteConverter.getBytes(this.start_day));
		tmp_converted_data.add(ByteConverter.getBytes(this.start_hours));
		tmp_converted_data.add(ByteConverter.getBytes(this.start_minutes));
		tmp_converted_data.add(ByteConverter.getBytes(this.test_flags));
		tmp_converted_data.add(ByteConverter.getBytes(this.record_contents));
		tmp_converted_data.add(ByteConverter.getBytes(this.concentration));
		tmp_converted_data.add(ByteConverter.getBytes(this.carb_amount));
		tmp_converted_data.add(ByteConverter.getBytes(this.health_percentage));
		tmp_converted_data.add(ByteConverter.getBytes(this.user_selected_correction_bolus));
		tmp_converted_data.add(ByteConverter.getBytes(this.user_selected_meal_bolus));
		tmp_converted_data.add(ByteConverter.getBytes(this.confirmed_correction_bolus));
		tmp_converted_data.add(ByteConverter.getBytes(this.confirmed_meal_bolus));
		tmp_converted_data.add(ByteConverter.getBytes(this.currently_allowed_bG));
		tmp_converted_data.add(ByteConverter.getBytes(this.carb_ratio_insulin));
		tmp_converted_data.add(ByteConverter.getBytes(this.carb_ratio_carb));
		tmp_converted_data.add(ByteConverter.getBytes(this.insulin_sensitivity_insulin));
		tmp_converted_data.add(ByteConverter.getBytes(this.insulin_sensitivity_bG));
		tmp_converted_data.add(ByteConverter.getBytes(this.snack_limit));
		tmp_converted_data.add(ByteConverter.getBytes(this.meal_rise));
		tmp_converted_data.add(ByteConverter.getBytes(this.acting_time));
		tmp_converted_data.add(ByteConverter.getBytes(this.offset_time));
		tmp_converted_data.add(ByteConverter.getBytes(this.bG_lower_target));
		tmp_converted_data.add(ByteConverter.getBytes(this.bG_upper_target));

		// The first pass only sums the piece lengths, so the output array is sized exactly once
		// with no spare bytes.
		int length = 0;
		for (byte[] byte_data : tmp_converted_data) {
			length += byte_data.length;
		}
		byte[] tmp_byte_data = new byte[length];
		int offset = 0;
		// The second pass copies each piece at a running offset. For example, pieces of lengths 1,
		// 1 and 2 land at offsets 0, 1 and 2, filling 4 bytes.
		for (byte[] byte_data : tmp_converted_data) {
			for (int i = 0; i < byte_data.length; i++) {
				tmp_byte_data[i + offset] = byte_data[i];
			}
			offset += byte_data.length;
		}
		return tmp_byte_data;
	}

	/**
	 * Compares all fields, crc included, using the raw stored month. Two records with identical
	 * data but a stale crc on one of them are therefore unequal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final AdvRec_Or_HistoryRec_IN other = (AdvRec_Or_HistoryRec_IN) obj;
		if (this.acting_time != other.acting_time)
			return false;
		// Compares bit patterns rather than using ==, so NaN equals NaN, while 0.0f and -0.0f
		// count as different. This matches hashCode, which hashes the same bits.
		if (Float.floatToIntBits(this.bG_lower_target) != Float.floatToIntBits(other.bG_lower_target))
			return false;
		if (Float.floatToIntBits(this.bG_upper_target) != Float.floatToIntBits(other.bG_upper_target))
			return false;
		if (Float.floatToIntBits(this.carb_amount) != Float.floatToIntBits(other.carb_amount))
			return false;
		if (Float.floatToIntBits(this.carb_ratio_carb) != Float.floatToIntBits(other.carb_ratio_carb))
			return false;
		if (Float.floatToIntBits(this.carb_ratio_insulin) != Float.floatToIntBits(other.carb_ratio_insulin))
			return false;
		if (Float.floatToIntBits(this.concentration) != Float.floatToIntBits(other.concentration))
			return false;
		if (Float.floatToIntBits(this.confirmed_correction_bolus) != Float.floatToIntBits(other.confirmed_correction_bolus))
			return false;
		if (Float.floatToIntBits(this.confirmed_meal_bolus) != Float.floatToIntBits(other.confirmed_meal_bolus))
			return false;
		if (this.crc != other.crc)
			return false;
		if (Float.floatToIntBits(this.currently_allowed_bG) != Float.floatToIntBits(other.currently_allowed_bG))
			return false;
		if (Float.floatToIntBits(this.health_percentage) != Float.floatToIntBits(other.health_percentage))
			return false;
		if (Float.floatToIntBits(this.insulin_sensitivity_bG) != Float.floatToIntBits(other.insulin_sensitivity_bG))
			return false;
		if (Float.floatToIntBits(this.insulin_sensitivity_insulin) != Float.floatToIntBits(other.insulin_sensitivity_insulin))
			return false;
		if (Float.floatToIntBits(this.meal_rise) != Float.floatToIntBits(other.meal_rise))
			return false;
		if (this.offset_time != other.offset_time)
			return false;
		if (this.record_contents != other.record_contents)
			return false;
		if (Float.floatToIntBits(this.snack_limit) != Float.floatToIntBits(other.snack_limit))
			return false;
		if (this.start_day != other.start_day)
			return false;
		if (this.start_hours != other.start_hours)
			return false;
		if (this.start_minutes != other.start_minutes)
			return false;
		if (this.start_month != other.start_month)
			return false;
		if (this.start_year != other.start_year)
			return false;
		if (this.test_flags != other.test_flags)
			return false;
		if (Float.floatToIntBits(this.user_selected_correction_bolus) != Float.floatToIntBits(other.user_selected_correction_bolus))
			return false;
		if (Float.floatToIntBits(this.user_selected_meal_bolus) != Float.floatToIntBits(other.user_selected_meal_bolus))
			return false;
		return true;
	}

	/**
	 * Must be called after changing fields through setters, because the setters leave crc
	 * untouched.
	 */
	public void generateCRC() {
		// Narrows the CRC16 result to a short, keeping only its low 16 bits.
		this.crc = (short) CRC16.calculateCRC16(this.buildByteArray());
	}

	public short getActingTime() {
		return this.acting_time;
	}

	public float getCarbAmount() {
		return this.carb_amount;
	}

	public float getCarbRatioCarb() {
		return this.carb_ratio_carb;
	}

	public float getCarbRatioInsulin() {
		return this.carb_ratio_insulin;
	}

	public float getConcentration() {
		return this.concentration;
	}

	public float getConfirmedCorrectionBolus() {
		return this.confirmed_correction_bolus;
	}

	public float getConfirmedMealBolus() {
		return this.confirmed_meal_bolus;
	}

	public short getCrc() {
		return this.crc;
	}

	public float getCurrentlyAllowedbG() {
		return this.currently_allowed_bG;
	}

	public float getHealthPercentage() {
		return this.health_percentage;
	}

	/**
	 * The crc is widened without sign before formatting.
	 */
	public String getHexFormattedCrc() {
		// Masking with 0xFFFF turns a negative short into its unsigned value. For example, a
		// stored -1 becomes 65535 instead of a sign-extended -1.
		String s = ByteConverter.getFormattedString(this.crc & 0xFFFF);
		return s;
	}

	public float getInsulinSensitivityInsulin() {
		return this.insulin_sensitivity_insulin;
	}

	public float getInsulinSensitivitybG() {
		return this.insulin_sensitivity_bG;
	}

	public float getMealRise() {
		return this.meal_rise;
	}

	public short getOffsetTime() {
		return this.offset_time;
	}

	public short getRecordContents() {
		return this.record_contents;
	}

	public float getSnackLimit() {
		return this.snack_limit;
	}

	public byte getStartDay() {
		return this.start_day;
	}

	public byte getStartHours() {
		return this.start_hours;
	}

	public byte getStartMinutes() {
		return this.start_minutes;
	}

	/**
	 * @return the stored month value minus one, the inverse of setStartMonth
	 */
	public byte getStartMonth() {
		// Undoes the +1 applied by setStartMonth. For example, a stored 1 comes back as 0, and a
		// stored 12 comes back as 11.
		return (byte) (this.start_month - 1);
	}

	public byte getStartYear() {
		return this.start_year;
	}

	public byte getTestFlags() {
		return this.test_flags;
	}

	public float getUserSelectedCorrectionBolus() {
		return this.user_selected_correction_bolus;
	}

	public float getUserSelectedMealBolus() {
		return this.user_selected_meal_bolus;
	}

	public float getbGLowerTarget() {
		return this.bG_lower_target;
	}

	public float getbGUpperTarget() {
		return this.bG_upper_target;
	}

	/**
	 * Folds the same fields that equals checks, and floats by the same bits, so equal records
	 * always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Every step multiplies by 31 and lets int overflow wrap silently. Wrapping only changes
		// the hash value and never throws.
		result = (prime * result + this.acting_time) * prime;
		result = (Float.floatToIntBits(this.bG_lower_target) + result) * prime;
		result = (Float.floatToIntBits(this.bG_upper_target) + result) * prime;
		result = (Float.floatToIntBits(this.carb_amount) + result) * prime;
		result = (Float.floatToIntBits(this.carb_ratio_carb) + result) * prime;
		result = (Float.floatToIntBits(this.carb_ratio_insulin) + result) * prime;
		result = (Float.floatToIntBits(this.concentration) + result) * prime;
		result = (Float.floatToIntBits(this.confirmed_correction_bolus) + result) * prime;
		result = (Float.floatToIntBits(this.confirmed_meal_bolus) + result) * prime;
		// crc is part of the hash, just as it is part of equals.
		result = (result + this.crc) * prime;
		result = (Float.floatToIntBits(this.currently_allowed_bG) + result) * prime;
		result = (Float.floatToIntBits(this.health_percentage) + result) * prime;
		result = (Float.floatToIntBits(this.insulin_sensitivity_bG) + result) * prime;
		result = (Float.floatToIntBits(this.insulin_sensitivity_insulin) + result) * prime;
		result = (Float.floatToIntBits(this.meal_rise) + result) * prime;
		result = (result + this.offset_time) * prime;
		result = (result + this.record_contents) * prime;
		result = (Float.floatToIntBits(this.snack_limit) + result) * prime;
		result = (result + this.start_day) * prime;
		result = (result + this.start_hours) * prime;
		result = (result + this.start_minutes) * prime;
		// Uses the raw stored month, consistent with equals.
		result = (result + this.start_month) * prime;
		result = (result + this.start_year) * prime;
		result = (result + this.test_flags) * prime;
		result = (Float.floatToIntBits(this.user_selected_correction_bolus) + result) * prime;
		return Float.floatToIntBits(this.user_selected_meal_bolus) + result;
	}

	/**
	 * Public, so callers can reset a record in place. It zeroes every field and then recomputes
	 * crc.
	 */
	public void init() {
		this.start_year = 0;
		// Goes through the setter, so the stored month becomes 1 rather than 0.
		// isInitializedProperly expects exactly that value.
		setStartMonth((byte) 0);
		this.start_day = 0;
		this.start_hours = 0;
		this.start_minutes = 0;
		this.test_flags = 0;
		this.record_contents = 0;
		this.concentration = 0;
		this.carb_amount = 0;
		this.health_percentage = 0;
		this.user_selected_correction_bolus = 0;
		this.user_selected_meal_bolus = 0;
		this.confirmed_correction_bolus = 0;
		this.confirmed_meal_bolus = 0;
		this.currently_allowed_bG = 0;
		this.carb_ratio_insulin = 0;
		this.carb_ratio_carb = 0;
		this.insulin_sensitivity_insulin = 0;
		this.insulin_sensitivity_bG = 0;
		this.snack_limit = 0;
		this.meal_rise = 0;
		this.acting_time = 0;
		this.offset_time = 0;
		this.bG_lower_target = 0;
		this.bG_upper_target = 0;
		// Must stay after all the zeroing, so the checksum covers the reset values rather than the
		// old ones.
		this.crc = (short) CRC16.calculateCRC16(this.buildByteArray());
	}

	/**
	 * Tests each field against the value init leaves, with start_month checked in its stored form
	 * of 1. crc is not checked. Float == 0 also accepts -0.0f and rejects NaN.
	 */
	public boolean isInitializedProperly() {
		if ((this.start_year == 0)
		&& (this.start_month == 1)
		&& (this.start_day == 0)
		&& (this.start_hours == 0)
		&& (this.start_minutes == 0)
		&& (this.test_flags == 0)
		&& (this.record_contents == 0)
		&& (this.concentration == 0)
		&& (this.carb_amount == 0)
		&& (this.health_percentage == 0)
		&& (this.user_selected_correction_bolus == 0)
		&& (this.user_selected_meal_bolus == 0)
		&& (this.confirmed_correction_bolus == 0)
		&& (this.confirmed_meal_bolus == 0)
		&& (this.currently_allowed_bG == 0)
		&& (this.carb_ratio_insulin == 0)
		&& (this.carb_ratio_carb == 0)
		&& (this.insulin_sensitivity_insulin == 0)
		&& (this.insulin_sensitivity_bG == 0)
		&& (this.snack_limit == 0)
		&& (this.meal_rise == 0)
		&& (this.acting_time == 0)
		&& (this.offset_time == 0)
		&& (this.bG_lower_target == 0)
		&& (this.bG_upper_target == 0)) {
			// Reached only when every one of the compared fields still holds its init value.
			return true;
		}
		return false;
	}

	/**
	 * Must read the fields in exactly the order and widths that writeExternal writes them. Any
	 * mismatch shifts every later field.
	 */
	@Override
	public void readExternal(final ObjectInput input) throws IOException, ClassNotFoundException {

		this.start_year = input.readByte();
		// Reads the stored, already offset month straight into the field. It bypasses
		// setStartMonth, so no second +1 is applied.
		this.start_month = input.readByte();
		this.start_day = input.readByte();
		this.start_hours = input.readByte();
		this.start_minutes = input.readByte();
		this.test_flags = input.readByte();
		// record_contents, acting_time and offset_time are the only short values in the stream.
		// Every other non-byte field is a float.
		this.record_contents = input.readShort();
		this.concentration = input.readFloat();
		this.carb_amount = input.readFloat();
		this.health_percentage = input.readFloat();
		this.user_selected_correction_bolus = input.readFloat();
		this.user_selected_meal_bolus = input.readFloat();
		this.confirmed_correction_bolus = input.readFloat();
		this.confirmed_meal_bolus = input.readFloat();
		this.currently_allowed_bG = input.readFloat();
		this.carb_ratio_insulin = input.readFloat();
		this.carb_ratio_carb = input.readFloat();
		this.insulin_sensitivity_insulin = input.readFloat();
		this.insulin_sensitivity_bG = input.readFloat();
		this.snack_limit = input.readFloat();
		this.meal_rise = input.readFloat();
		// Short values come back as two-byte, sign-extended reads, mirroring writeShort.
		this.acting_time = input.readShort();
		this.offset_time = input.readShort();
		this.bG_lower_target = input.readFloat();
		this.bG_upper_target = input.readFloat();

		// the crc is not serialized, so it is recomputed from the fields read
		this.generateCRC();
	}

	public void setActingTime(final short _acting_time) {
		this.acting_time = _acting_time;
	}

	public void setCarbAmount(final float _carb_amount) {
		this.carb_amount = _carb_amount;
	}

	public void setCarbRatioCarb(final float _carb_ratio_carb) {
		this.carb_ratio_carb = _carb_ratio_carb;
	}

	public void setCarbRatioInsulin(final float _carb_ratio_insulin) {
		this.carb_ratio_insulin = _carb_ratio_insulin;
	}

	public void setConcentration(final float _concentration) {
		this.concentration = _concentration;
	}

	public void setConfirmedCorrectionBolus(final float _confirmed_correction_bolus) {
		this.confirmed_correction_bolus = _confirmed_correction_bolus;
	}

	public void setConfirmedMealBolus(final float _confirmed_meal_bolus) {
		this.confirmed_meal_bolus = _confirmed_meal_bolus;
	}

	/**
	 * Replaces the checksum without checking it against the fields. The next init, generateCRC or
	 * readExternal call overwrites it.
	 */
	public void setCrc(final short _crc) {
		this.crc = _crc;
	}

	public void setCurrentlyAllowedbG(final float _currently_allowed_bG) {
		this.currently_allowed_bG = _currently_allowed_bG;
	}

	public void setHealthPercentage(final float _health_percentage) {
		this.health_percentage = _health_percentage;
	}

	public void setInsulinSensitivityInsulin(final float _insulin_sensitivity_insulin) {
		this.insulin_sensitivity_insulin = _insulin_sensitivity_insulin;
	}

	public void setInsulinSensitivitybG(final float _insulin_sensitivity_bG) {
		this.insulin_sensitivity_bG = _insulin_sensitivity_bG;
	}

	public void setMealRise(final float _meal_rise) {
		this.meal_rise = _meal_rise;
	}

	public void setOffsetTime(final short _offset_time) {
		this.offset_time = _offset_time;
	}

	public void setRecordContents(final short _record_contents) {
		this.record_contents = _record_contents;
	}

	public void setSnackLimit(final float _snack_limit) {
		this.snack_limit = _snack_limit;
	}

	public void setStartDay(final byte _start_day) {
		this.start_day = _start_day;
	}

	public void setStartHours(final byte _start_hours) {
		this.start_hours = _start_hours;
	}

	public void setStartMinutes(final byte _start_minutes) {
		this.start_minutes = _start_minutes;
	}

	/**
	 * Adds one before storing. For example, 0 is stored as 1 and 11 as 12. Passing 127 wraps the
	 * byte to -128.
	 */
	public void setStartMonth(final byte _start_month) {
		this.start_month = (byte) (_start_month + 1);
	}

	public void setStartYear(final byte _start_year) {
		this.start_year = _start_year;
	}

	public void setTestFlags(final byte _test_flags) {
		this.test_flags = _test_flags;
	}

	public void setUserSelectedCorrectionBolus(final float _user_selected_correction_bolus) {
		this.user_selected_correction_bolus = _user_selected_correction_bolus;
	}

	public void setUserSelectedMealBolus(final float _user_selected_meal_bolus) {
		this.user_selected_meal_bolus = _user_selected_meal_bolus;
	}

	public void setbGLowerTarget(final float _bG_lower_target) {
		this.bG_lower_target = _bG_lower_target;
	}

	public void setbGUpperTarget(final float _bG_upper_target) {
		this.bG_upper_target = _bG_upper_target;
	}

	/**
	 * Prints the raw fields, so start_month appears in its stored form, one higher than
	 * getStartMonth returns.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("AdvRec_Or_HistoryRec_IN [");
		builder.append("start_year=").append(this.start_year).append(", start_month=");
		builder.append(this.start_month).append(", start_day=");
		builder.append(this.start_day).append(", start_hours=");
		builder.append(this.start_hours).append(", start_minutes=");
		builder.append(this.start_minutes).append(", test_flags=");
		builder.append(this.test_flags).append(", record_contents=");
		builder.append(this.record_contents).append(", concentration=");
		builder.append(this.concentration).append(", carb_amount=");
		builder.append(this.carb_amount).append(", health_percentage=");
		builder.append(this.health_percentage).append(", user_selected_correction_bolus=");
		builder.append(this.user_selected_correction_bolus).append(", user_selected_meal_bolus=");
		builder.append(this.user_selected_meal_bolus).append(", confirmed_correction_bolus=");
		builder.append(this.confirmed_correction_bolus).append(", confirmed_meal_bolus=");
		builder.append(this.confirmed_meal_bolus).append(", currently_allowed_bG=");
		builder.append(this.currently_allowed_bG).append(", carb_ratio_insulin=");
		builder.append(this.carb_ratio_insulin).append(", carb_ratio_carb=");
		builder.append(this.carb_ratio_carb).append(", insulin_sensitivity_insulin=");
		builder.append(this.insulin_sensitivity_insulin).append(", insulin_sensitivity_bG=");
		builder.append(this.insulin_sensitivity_bG).append(", snack_limit=");
		builder.append(this.snack_limit).append(", meal_rise=");
		builder.append(this.meal_rise).append(", acting_time=");
		builder.append(this.acting_time).append(", offset_time=");
		builder.append(this.offset_time).append(", bG_lower_target=");
		builder.append(this.bG_lower_target).append(", bG_upper_target=");
		builder.append(this.bG_upper_target).append(", crc=");
		return builder.append(this.crc).append("]").toString();
	}

	/**
	 * Writes every field except crc in declaration order, one byte per byte field, two per short
	 * and four per float. readExternal depends on this exact sequence.
	 */
	@Override
	public void writeExternal(final ObjectOutput output) throws IOException {
		output.writeByte(this.start_year);
		// Writes the stored month value, not the getStartMonth result.
		output.writeByte(this.start_month);
		output.writeByte(this.start_day);
		output.writeByte(this.start_hours);
		output.writeByte(this.start_minutes);
		output.writeByte(this.test_flags);
		output.writeShort(this.record_contents);
		output.writeFloat(this.concentration);
		output.writeFloat(this.carb_amount);
		output.writeFloat(this.health_percentage);
		output.writeFloat(this.user_selected_correction_bolus);
		output.writeFloat(this.user_selected_meal_bolus);
		output.writeFloat(this.confirmed_correction_bolus);
		output.writeFloat(this.confirmed_meal_bolus);
		output.writeFloat(this.currently_allowed_bG);
		output.writeFloat(this.carb_ratio_insulin);
		output.writeFloat(this.carb_ratio_carb);
		output.writeFloat(this.insulin_sensitivity_insulin);
		output.writeFloat(this.insulin_sensitivity_bG);
		output.writeFloat(this.snack_limit);
		output.writeFloat(this.meal_rise);
		output.writeShort(this.acting_time);
		output.writeShort(this.offset_time);
		output.writeFloat(this.bG_lower_target);
		output.writeFloat(this.bG_upper_target);
	}

	/**
	 * Compares year, then month, day, hours and minutes, returning at the first field that
	 * differs. Comparisons are on signed bytes, so any value that has wrapped negative sorts
	 * first. A null argument throws NullPointerException on the first field access.
	 */
	@Override
	public int compareTo(AdvRec_Or_HistoryRec_IN another) {
		if (this.start_year < another.start_year) {
			return -1;
		}

		if (this.start_year > another.start_year) {
			return 1;
		}
		// Uses the stored month. The +1 offset keeps the order unchanged unless the value has
		// wrapped.
		if (this.start_month < another.start_month) {
			return -1;
		}

		if (this.start_month > another.start_month) {
			return 1;
		}
		if (this.start_day < another.start_day) {
			return -1;
		}

		if (this.start_day > another.start_day) {
			return 1;
		}
		if (this.start_hours < another.start_hours) {
			return -1;
		}

		if (this.start_hours > another.start_hours) {
			return 1;
		}
		if (this.start_minutes < another.start_minutes) {
			return -1;
		}

		if (this.start_minutes > another.start_minutes) {
			return 1;
		}
		// Returned when all five time fields match, whatever the other fields hold.
		return 0;
	}

	/**
	 * Copies every field directly, crc included, without calling init or recomputing the checksum.
	 * The copy therefore carries a stale crc if the source had one. A null argument throws
	 * NullPointerException.
	 */
	public AdvRec_Or_HistoryRec_IN(AdvRec_Or_HistoryRec_IN copy) {
		this.start_year = copy.start_year;
		// Copies the stored month as is, so no offset is added again.
		this.start_month = copy.start_month;
		this.start_day = copy.start_day;
		this.start_hours = copy.start_hours;
		this.start_minutes = copy.start_minutes;
		this.test_flags = copy.test_flags;
		this.record_contents = copy.record_contents;
		this.concentration = copy.concentration;
		this.carb_amount = copy.carb_amount;
		this.health_percentage = copy.health_percentage;
		this.user_selected_correction_bolus = copy.user_selected_correction_bolus;
		this.user_selected_meal_bolus = copy.user_selected_meal_bolus;
		this.confirmed_correction_bolus = copy.confirmed_correction_bolus;
		this.confirmed_meal_bolus = copy.confirmed_meal_bolus;
		this.currently_allowed_bG = copy.currently_allowed_bG;
		this.carb_ratio_insulin = copy.carb_ratio_insulin;
		this.carb_ratio_carb = copy.carb_ratio_carb;
		this.insulin_sensitivity_insulin = copy.insulin_sensitivity_insulin;
		this.insulin_sensitivity_bG = copy.insulin_sensitivity_bG;
		this.snack_limit = copy.snack_limit;
		this.meal_rise = copy.meal_rise;
		this.acting_time = copy.acting_time;
		this.offset_time = copy.offset_time;
		this.bG_lower_target = copy.bG_lower_target;
		this.bG_upper_target = copy.bG_upper_target;
		this.crc = copy.crc;
	}

}
