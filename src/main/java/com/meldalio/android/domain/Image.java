/*
 * ORMLite-mapped image tied to a log entry through a foreign logentry_id column, indexed for
 * lookups by entry. equals and hashCode use id, uploadedAt and takenAt and ignore the owning
 * entry. isMergeEqual is looser and matches on id alone, so a copy whose timestamps differ still
 * counts as the same image when merging. The owner link is kept out of JSON, and null fields are
 * left out of the output.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.domain.validators.LogEntryRelation;
import com.meldalio.logbook.common.logentry.core.LogEntryImage;

import java.time.Instant;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = Image.TABLE_NAME)
public class Image implements LogEntryRelation, LogEntryImage {
    public static final String ID = "id";
    public static final String IMAGE_TYPE = "image_type";
    public static final String INDEX_LOGENTRY = "images_logentry_id_idx";
    public static final String LOGENTRY_ID = "logentry_id";
    public static final String TABLE_NAME = "images";
    public static final String TAKEN_AT = "taken_at";
    public static final String UPLOADED_AT = "uploaded_at";
    /**
     * A plain nullable column, not declared as the table's id.
     */
    @DatabaseField(columnName = ID)
    private String id;
    @JsonIgnore
    @DatabaseField(canBeNull = false, columnName = LOGENTRY_ID, foreign = true, index = true, indexName = INDEX_LOGENTRY)
    private LogEntry logEntry;
    @DatabaseField(columnName = TAKEN_AT)
    private Long takenAt;
    @DatabaseField(columnName = UPLOADED_AT)
    private Long uploadedAt;

    public Image() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Image image = (Image) obj;
        // Null fields compare equal to null, so two images with every field null are equal.
        if (!Objects.equals(this.id, image.id) || !Objects.equals(this.uploadedAt, image.uploadedAt) || !Objects.equals(this.takenAt, image.takenAt)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public LogEntry getLogEntry() {
        return this.logEntry;
    }

    @Override
    public Long getTakenAt() {
        return this.takenAt;
    }

    @Override
    public Long getUploadedAt() {
        return this.uploadedAt;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.id, this.uploadedAt, this.takenAt);
    }

    @Override
    public boolean isMergeEqual(LogEntryRelation logEntryRelation) {
        // A null argument fails instanceof and so returns false.
        if (!(logEntryRelation instanceof Image)) {
            return false;
        }
        // Two images that both have a null id count as merge-equal.
        return Objects.equals(this.id, ((Image) logEntryRelation).id);
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    public void setTakenAt(Long takenAt) {
        this.takenAt = takenAt;
    }

    public void setUploadedAt(Long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    /**
     * takenAt keeps whole epoch seconds and drops any fraction; uploadedAt stays null.
     */
    public Image(String id, Instant instant) {
        this.id = id;
        this.takenAt = Long.valueOf(instant.getEpochSecond());
    }
}
