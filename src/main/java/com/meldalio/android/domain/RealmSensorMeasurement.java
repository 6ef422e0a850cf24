/*
 * Holds one sensor measurement as a Realm model. The public getters and setters never touch the
 * fields directly; they go through the realmGet$/realmSet$ accessors of the proxy interface. In a
 * plain instance those accessors just read and write the private fields, while a Realm proxy
 * subclass overrides them so the same calls reach the stored object. The string constants repeat
 * the field names, and status is kept out of JSON by @JsonIgnore on its getter and setter.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.com_meldalio_android_domain_RealmSensorMeasurementRealmProxyInterface;

@SuppressWarnings("UnusedDeclaration")
public class RealmSensorMeasurement implements RealmModel, RealmEntity,
        com_meldalio_android_domain_RealmSensorMeasurementRealmProxyInterface {
    /**
     * Each of these constants equals the name of the field it refers to, so a field and its
     * constant must be renamed together.
     */
    public static final String ID = "id";
    public static final String MODIFIED_AT = "modifiedAt";
    public static final String START_DATE = "startDate";
    public static final String START_DATE_LOCAL = "startDateLocal";
    public static final String DATE_UTC_OFFSET_SECONDS = "dateUtcOffsetSeconds";
    public static final String END_DATE = "endDate";
    public static final String END_DATE_LOCAL = "endDateLocal";
    public static final String TYPE = "type";
    /**
     * TYPE_CGM and TYPE_PEDOMETER are values for the type field, not field names.
     */
    public static final String TYPE_CGM = "CGM";
    public static final String TYPE_PEDOMETER = "PEDOMETER";
    public static final String VALUE = "value";
    public static final String STATUS = "status";
    public static final String UNIT = "unit";
    public static final String SOURCE_TYPE = "sourceType";
    public static final String SOURCE_CLASS = "sourceClass";
    public static final String SOURCE_ID = "sourceId";
    public static final String RECORD_REFERENCE = "recordReference";
    /**
     * Every numeric field is a primitive, so an unset measurement reads as 0 rather than null,
     * while the String fields default to null.
     */
    private String id;
    /**
     * Nothing here derives the local dates from startDate, endDate and dateUtcOffsetSeconds; each
     * is set on its own, so callers keep them consistent.
     */
    private long startDate;
    private long startDateLocal;
    private int dateUtcOffsetSeconds;
    private long endDate;
    private long endDateLocal;
    private String type;
    private String unit;
    private int modifiedAt;
    private int value;
    private int status;
    private String sourceType;
    private String recordReference;
    private String sourceClass;
    private String sourceId;

    /**
     * realm$injectObjectContext() is invoked only when this object is also a RealmObjectProxy.
     */
    public RealmSensorMeasurement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter delegates to its realmGet$ accessor rather than reading the field, so
     * that on a Realm proxy the override supplies the stored value instead of the plain field.
     */
    public int getDateUtcOffsetSeconds() {
        return realmGet$dateUtcOffsetSeconds();
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public long getEndDateLocal() {
        return realmGet$endDateLocal();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public int getModifiedAt() {
        return realmGet$modifiedAt();
    }

    public String getRecordReference() {
        return realmGet$recordReference();
    }

    public String getSourceClass() {
        return realmGet$sourceClass();
    }

    public String getSourceId() {
        return realmGet$sourceId();
    }

    public String getSourceType() {
        return realmGet$sourceType();
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public long getStartDateLocal() {
        return realmGet$startDateLocal();
    }

    @JsonIgnore
    public int getStatus() {
        return realmGet$status();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public int getValue() {
        return realmGet$value();
    }

    /**
     * In this class each realmGet$ method only returns its field; the behaviour that differs lives
     * in the proxy subclass that overrides these methods.
     */
    @Override
    public int realmGet$dateUtcOffsetSeconds() {
        return this.dateUtcOffsetSeconds;
    }

    @Override
    public long realmGet$endDate() {
        return this.endDate;
    }

    @Override
    public long realmGet$endDateLocal() {
        return this.endDateLocal;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$modifiedAt() {
        return this.modifiedAt;
    }

    @Override
    public String realmGet$recordReference() {
        return this.recordReference;
    }

    @Override
    public String realmGet$sourceClass() {
        return this.sourceClass;
    }

    @Override
    public String realmGet$sourceId() {
        return this.sourceId;
    }

    @Override
    public String realmGet$sourceType() {
        return this.sourceType;
    }

    @Override
    public long realmGet$startDate() {
        return this.startDate;
    }

    @Override
    public long realmGet$startDateLocal() {
        return this.startDateLocal;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$unit() {
        return this.unit;
    }

    @Override
    public int realmGet$value() {
        return this.value;
    }

    /**
     * No realmSet$ method validates its argument; null strings and any numeric value are stored
     * exactly as given.
     */
    @Override
    public void realmSet$dateUtcOffsetSeconds(int dateUtcOffsetSeconds) {
        this.dateUtcOffsetSeconds = dateUtcOffsetSeconds;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$endDateLocal(long endDateLocal) {
        this.endDateLocal = endDateLocal;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$modifiedAt(int modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public void realmSet$recordReference(String recordReference) {
        this.recordReference = recordReference;
    }

    @Override
    public void realmSet$sourceClass(String sourceClass) {
        this.sourceClass = sourceClass;
    }

    @Override
    public void realmSet$sourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public void realmSet$sourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$startDateLocal(long startDateLocal) {
        this.startDateLocal = startDateLocal;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    /**
     * Public setters route through realmSet$ for the same reason the getters route through
     * realmGet$: a proxy override must see every write.
     */
    public void setDateUtcOffsetSeconds(int dateUtcOffsetSeconds) {
        realmSet$dateUtcOffsetSeconds(dateUtcOffsetSeconds);
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public void setEndDateLocal(long endDateLocal) {
        realmSet$endDateLocal(endDateLocal);
    }

    @Override
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setModifiedAt(int modifiedAt) {
        realmSet$modifiedAt(modifiedAt);
    }

    public void setRecordReference(String recordReference) {
        realmSet$recordReference(recordReference);
    }

    public void setSourceClass(String sourceClass) {
        realmSet$sourceClass(sourceClass);
    }

    public void setSourceId(String sourceId) {
        realmSet$sourceId(sourceId);
    }

    public void setSourceType(String sourceType) {
        realmSet$sourceType(sourceType);
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public void setStartDateLocal(long startDateLocal) {
        realmSet$startDateLocal(startDateLocal);
    }

    @JsonIgnore
    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    /**
     * setValue, like every other setter here, leaves modifiedAt untouched; a caller that wants it
     * to reflect the change sets it separately.
     */
    public void setValue(int value) {
        realmSet$value(value);
    }
}
