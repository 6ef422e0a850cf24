/*
 * Maps one sensor measurement to the sensor_measurements ORMLite table and to a JSON object named
 * sensorMeasurement, leaving null fields out of JSON. Every column is a boxed type, so null means
 * unset in both the row and the JSON. status is stored in the database but ignored by JSON through
 * @JsonIgnore on its field, getter and setter. The constants give column names, type values, unit
 * codes and index names.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.database.dao.SensorMeasurementDao;

/**
 * A sensor measurement, such as a CGM reading, pedometer data or a basal rate. The type is the discriminator.
 */
@DatabaseTable(tableName = SensorMeasurement.TABLE_NAME, daoClass = SensorMeasurementDao.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonRootName(value = "sensorMeasurement")
public class SensorMeasurement extends BaseEntity implements FilterableSensorMeasurement {

	/**
	 * TABLE_NAME also feeds the index names below.
	 */
	public final static String TABLE_NAME = "sensor_measurements";

	public final static String ID = "id";
	public final static String MODIFIED_AT = "modifiedAt";
	public final static String START_DATE = "startDate";
	public final static String START_DATE_LOCAL = "startDateLocal";
	public final static String DATE_UTC_OFFSET_SECONDS = "dateUtcOffsetSeconds";
	public final static String END_DATE = "endDate";
	public final static String END_DATE_LOCAL = "endDateLocal";
	public final static String TYPE = "type";
	public final static String TYPE_CGM = "CGM";
	public final static String TYPE_PEDOMETER = "PEDOMETER";
	public final static String TYPE_BASALRATE = "BASALRATE";
	public final static String VALUE = "value";
	public final static String STATUS = "status";
	public final static String UNIT = "unit";
	public final static String SOURCE_TYPE = "sourceType";
	public final static String SOURCE_CLASS = "sourceClass";
	public final static String SOURCE_ID = "sourceId";
	public final static String RECORD_REFERENCE = "recordReference";

	/**
	 * UNIT_NONE is null, so a measurement without a unit omits the unit key from JSON under
	 * NON_NULL inclusion and stores NULL in its column.
	 */
	public final static String UNIT_NONE = null;
	public final static String UNIT_MMOL_L = "mmol_l";
	public final static String UNIT_MG_DL = "mg_dl";
	public final static String UNIT_MILLI_U_HOUR = "mU_h";

	/**
	 * Built from the table and column names: START_DATE_LOCAL_INDEX is
	 * sensor_measurements_startDateLocal_idx and END_DATE_LOCAL_INDEX is
	 * sensor_measurements_endDateLocal_idx, so renaming the table renames both indexes.
	 */
	public final static String START_DATE_LOCAL_INDEX = TABLE_NAME + "_" + START_DATE_LOCAL + "_idx";
	public final static String END_DATE_LOCAL_INDEX = TABLE_NAME + "_" + END_DATE_LOCAL + "_idx";

	/**
	 * id = true makes this the primary key whose value the caller supplies; ORMLite does not
	 * generate it.
	 */
	@DatabaseField(id = true, unique = true)
	private String id;

	/**
	 * Unlike the other columns, status is written to the database but never read from or written
	 * to JSON.
	 */
	@JsonIgnore
	@DatabaseField(columnName = "status")
	private Integer status;

	@DatabaseField(columnName = "startDate")
	private Long startDate;

	/**
	 * Only startDateLocal and endDateLocal carry an index, so lookups on the local dates can use
	 * it while lookups on startDate or endDate cannot.
	 */
	@DatabaseField(columnName = "startDateLocal", indexName = START_DATE_LOCAL_INDEX, index = true)
	private Long startDateLocal;

	@DatabaseField(columnName = "dateUtcOffsetSeconds")
	private Integer dateUtcOffsetSeconds;

	@DatabaseField(columnName = "endDate")
	private Long endDate;

	@DatabaseField(columnName = "endDateLocal", indexName = END_DATE_LOCAL_INDEX, index = true)
	private Long endDateLocal;

	@DatabaseField(columnName = "type")
	private String type;

	@DatabaseField(columnName = "value")
	private Integer value;

	@DatabaseField(columnName = "unit")
	private String unit;

	@DatabaseField(columnName = "modifiedAt")
	private Integer modifiedAt;

	@DatabaseField(columnName = "sourceType")
	private String sourceType;

	@DatabaseField(columnName = "recordReference")
	private String recordReference;

	@DatabaseField(columnName = "sourceClass")
	private String sourceClass;

	@DatabaseField(columnName = "sourceId")
	private String sourceId;

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@JsonIgnore
	public Integer getStatus() {
		return status;
	}

	@JsonIgnore
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Getters return the boxed field as stored, so unboxing an unset start date, value or other
	 * numeric field into a primitive throws NullPointerException.
	 */
	@Override
	public Long getStartDate() {
		return startDate;
	}

	@Override
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getStartDateLocal() {
		return startDateLocal;
	}

	public void setStartDateLocal(Long startDateLocal) {
		this.startDateLocal = startDateLocal;
	}

	public Integer getDateUtcOffsetSeconds() {
		return dateUtcOffsetSeconds;
	}

	public void setDateUtcOffsetSeconds(Integer dateUtcOffsetSeconds) {
		this.dateUtcOffsetSeconds = dateUtcOffsetSeconds;
	}

	@Override
	public Long getEndDate() {
		return endDate;
	}

	@Override
	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public Long getEndDateLocal() {
		return endDateLocal;
	}

	public void setEndDateLocal(Long endDateLocal) {
		this.endDateLocal = endDateLocal;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public void setValue(Integer value) {
		this.value = value;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Integer getModifiedAt() {
		return modifiedAt;
	}

	public void setModifiedAt(Integer modifiedAt) {
		this.modifiedAt = modifiedAt;
	}

	public String getRecordReference() {
		return recordReference;
	}

	public void setRecordReference(final String recordReference) {
		this.recordReference = recordReference;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(final String sourceType) {
		this.sourceType = sourceType;
	}

	public void setSourceClass(final String sourceClass) {
		this.sourceClass = sourceClass;
	}

	public String getSourceClass() {
		return sourceClass;
	}

	@Override
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * setSourceId, like every setter here, stores its argument without checks, null included.
	 */
	@Override
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

}
