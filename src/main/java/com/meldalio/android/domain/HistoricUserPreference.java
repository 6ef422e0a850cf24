/*
 * ORMLite-mapped record of a user preference value that holds up to a point in time. Key and
 * validTo form a unique combination, so the table keeps at most one row per key and end time.
 * setDate fills validTo and validToLocal together, while the plain setters write each field alone
 * with no cross-check. A new instance gets a random UUID as its id and a sync status of 0.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.database.dao.HistoricUserPreferencesDao;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.time.core.CurrentTime;

import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

@DatabaseTable(daoClass = HistoricUserPreferencesDao.class, tableName = HistoricUserPreference.TABLE_NAME)
public class HistoricUserPreference {
    public static final String ID = "id";
    public static final String KEY = "key";
    public static final String MODIFIED_AT = "modified_at";
    public static final String SYNC_STATUS = "sync_status";
    public static final String TABLE_NAME = "historic_user_preferences";
    public static final String VALID_TO = "valid_to";
    public static final String VALID_TO_LOCAL = "valid_to_local";
    public static final String VALUE = "value";
    /**
     * Non-null column that starts at 0.
     */
    @DatabaseField(canBeNull = false, columnName = SYNC_STATUS)
    private Integer syncstatus = 0;
    @DatabaseField(dataType = DataType.ENUM_STRING, canBeNull = false, uniqueCombo = true, columnName = KEY)
    private UserPreferenceKey key;
    @DatabaseField(canBeNull = false, columnName = ID, id = true)
    private String id = UUID.randomUUID().toString();
    @DatabaseField(canBeNull = false, columnName = VALID_TO_LOCAL)
    private Long validToLocal;
    @DatabaseField(canBeNull = false, columnName = VALID_TO, uniqueCombo = true)
    private Long validTo;
    @DatabaseField(columnName = VALUE)
    private String value;
    @DatabaseField(columnName = MODIFIED_AT)
    private Long modifiedAt;

    public String getId() {
        return this.id;
    }

    public UserPreferenceKey getKey() {
        return this.key;
    }

    public Long getModifiedAt() {
        return this.modifiedAt;
    }

    public Integer getSyncstatus() {
        return this.syncstatus;
    }

    public Long getValidTo() {
        return this.validTo;
    }

    public Long getValidToLocal() {
        return this.validToLocal;
    }

    public String getValue() {
        return this.value;
    }

    @JsonIgnore
    public void setDate(Date date) {
        // The offset is taken for the given instant, so daylight saving at that moment applies.
        // Example: 1,000,000,000,500 ms in a zone at UTC+2 gives an offset of 7200 s, validTo
        // 1,000,000,000 (the 500 ms are truncated) and validToLocal 1,000,007,200.
        long offsetSeconds = TimeZone.getTimeZone(CurrentTime.getClock().getZone().getId()).getOffset(date.getTime()) / 1000;
        this.validTo = Long.valueOf(date.getTime() / 1000);
        this.validToLocal = Long.valueOf(this.validTo + offsetSeconds);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(UserPreferenceKey userPreferenceKey) {
        this.key = userPreferenceKey;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setSyncstatus(Integer syncstatus) {
        this.syncstatus = syncstatus;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }

    public void setValidToLocal(Long validToLocal) {
        this.validToLocal = validToLocal;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
