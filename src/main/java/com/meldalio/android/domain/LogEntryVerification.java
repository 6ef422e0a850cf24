/*
 * Persists and serializes one verification record for a log entry. The record holds which
 * attribute was verified, whether it covers the entry's date, when it was made, and which source
 * class, type, id and record reference vouched for it. ORMLite maps the fields to a table through
 * the column-name constants, which getCreateTableStatement reuses for raw SQL, and Jackson
 * serializes the same fields while skipping nulls and the owning entry. Three notions of sameness
 * exist side by side: equals/hashCode, isMergeEqual and isSourceEqual, and each one ignores a
 * different set of fields.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.domain.validators.LogEntryRelation;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.binarydata.DataWriterEndian;
import com.meldalio.logbook.common.logentry.core.Verification;
import com.meldalio.logbook.common.logentry.core.VerificationAttribute;
import com.meldalio.logbook.common.verification.data.DataWritable;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = LogEntryVerification.TABLE_NAME)
public class LogEntryVerification implements LogEntryRelation, DataWritable, Verification {

    /**
     * Column and index names are shared by the field annotations and getCreateTableStatement, so
     * renaming one changes both the mapped column and the generated SQL.
     */
    public static final String TABLE_NAME = "logentry_verifications";
    public static final String INDEX_LOGENTRY = "logentry_verifications_logentry_id_idx";
    public static final String LOGENTRY_ID = "logentry_id";
    public static final String DATE = "date";
    public static final String LOGENTRY_ATTRIBUTE = "logentry_attribute";
    public static final String SOURCE_CLASS = "source_class";
    public static final String SOURCE_TYPE = "source_type";
    public static final String SOURCE_ID = "source_id";
    public static final String RECORD_REFERENCE = "record_reference";
    public static final String VERIFIES_DATE_OF_ENTRY = "verifies_date_of_entry";

    @DatabaseField(columnName = DATE)
    private Long date;

    @DatabaseField(columnName = LOGENTRY_ATTRIBUTE)
    private String logEntryAttribute;

    @DatabaseField(columnName = VERIFIES_DATE_OF_ENTRY)
    private Boolean verifiesDateOfEntry;

    @DatabaseField(columnName = SOURCE_CLASS)
    private String sourceClass;

    @DatabaseField(columnName = SOURCE_TYPE)
    private String sourceType;

    @DatabaseField(columnName = SOURCE_ID)
    private String sourceId;

    @DatabaseField(columnName = RECORD_REFERENCE)
    private String recordReference;

    /**
     * The owning entry is stored as its id in logentry_id. The column is declared non-null, so
     * setLogEntry must be called before the row is written, and the field is kept out of JSON.
     */
    @JsonIgnore
    @DatabaseField(
            columnName = LOGENTRY_ID,
            foreign = true,
            canBeNull = false,
            index = true,
            indexName = INDEX_LOGENTRY
    )
    private LogEntry logEntry;

    /**
     * No-argument constructor for ORMLite and Jackson, which create instances reflectively and
     * then fill in the fields.
     */
    public LogEntryVerification() {
    }

    public LogEntryVerification(Long date, String logEntryAttribute, Boolean verifiesDateOfEntry, String sourceClass, String sourceType, String sourceId, String recordReference) {
        this.date = date;
        this.logEntryAttribute = logEntryAttribute;
        this.verifiesDateOfEntry = verifiesDateOfEntry;
        this.sourceClass = sourceClass;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.recordReference = recordReference;
    }

    /**
     * Builds the DDL by hand, starting with CREATE TABLE logentry_verifications and then one
     * column per line beginning with logentry_id TEXT. The date and the boolean flag are declared
     * INTEGER and the other columns TEXT.
     */
    @JsonIgnore
    public static String getCreateTableStatement() {
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE " + LogEntryVerification.TABLE_NAME + "\n");
        sb.append(" (" +
                LOGENTRY_ID + " TEXT,\n");
        sb.append("  " + DATE + " INTEGER,\n");
        sb.append("  " + VERIFIES_DATE_OF_ENTRY + " INTEGER,\n");
        sb.append("  " + LOGENTRY_ATTRIBUTE + " TEXT,\n");
        sb.append("  " + SOURCE_CLASS + " TEXT,\n");
        sb.append("  " + SOURCE_TYPE + " TEXT,\n");
        sb.append("  " + SOURCE_ID + " TEXT,\n");
        sb.append("  " + RECORD_REFERENCE + " TEXT" + ");");

        return sb.toString();
    }

    /**
     * Null-tolerant equality: two nulls match, a null never matches a non-null value, and
     * otherwise equals decides.
     */
    private static <T> boolean isValueEqual(T a, T b) {
        return a == null && b == null || a != null && a.equals(b);
    }

    /**
     * Compares the attribute, the date flag and the four source fields but leaves out the date and
     * the owning entry, so verifications made at different times count as equal. hashCode hashes
     * the same six fields to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogEntryVerification that = (LogEntryVerification) o;
        return Objects.equals(logEntryAttribute, that.logEntryAttribute) &&
                Objects.equals(verifiesDateOfEntry, that.verifiesDateOfEntry) &&
                Objects.equals(sourceClass, that.sourceClass) &&
                Objects.equals(sourceType, that.sourceType) &&
                Objects.equals(sourceId, that.sourceId) &&
                Objects.equals(recordReference, that.recordReference);
    }

    /**
     * Converts the stored attribute string into a VerificationAttribute on each call, while
     * getLogEntryAttribute returns the raw string.
     */
    @Override
    public VerificationAttribute getAttribute() {
        return VerificationHelperKt.convertAttribute(logEntryAttribute);
    }

    @Override
    public Long getDate() {
        return date;
    }

    @Override
    public LogEntry getLogEntry() {
        return logEntry;
    }

    @Deprecated
    public String getLogEntryAttribute() {
        return logEntryAttribute;
    }

    @Override
    public String getRecordReference() {
        return recordReference;
    }

    @Override
    public String getSourceClass() {
        return sourceClass;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public Boolean getVerifiesDateOfEntry() {
        return verifiesDateOfEntry;
    }

    @Override
    public int hashCode() {
        return Objects.hash(logEntryAttribute, verifiesDateOfEntry, sourceClass, sourceType, sourceId, recordReference);
    }

    /**
     * Matches on the four source fields and the attribute only, ignoring the date,
     * verifiesDateOfEntry and the owning entry. A relation that is not a LogEntryVerification
     * never matches, and fields that are null on both sides count as equal.
     */
    @Override
    public boolean isMergeEqual(LogEntryRelation other) {
        if (!(other instanceof LogEntryVerification)) return false;
        LogEntryVerification that = (LogEntryVerification) other;

        return isValueEqual(this.sourceClass, that.sourceClass) &&
                isValueEqual(this.sourceType, that.sourceType) &&
                isValueEqual(this.recordReference, that.recordReference) &&
                isValueEqual(this.sourceId, that.sourceId) &&
                isValueEqual(this.logEntryAttribute, that.logEntryAttribute);
    }

    /**
     * Stricter than isMergeEqual: all four source fields must be non-null and equal, so a null
     * anywhere on this side gives false. other is dereferenced once this side's sourceClass is
     * non-null, so it must not be null in that case.
     */
    public boolean isSourceEqual(LogEntryVerification other) {
        return sourceClass != null && sourceClass.equals(other.sourceClass) && sourceType != null && sourceType.equals(other.sourceType) && recordReference != null && recordReference.equals(other.recordReference) && sourceId != null && sourceId.equals(other.sourceId);
    }

    public void setDate(Long date) {
        this.date = date;
    }

    @Override
    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    public void setLogEntryAttribute(String logEntryAttribute) {
        this.logEntryAttribute = logEntryAttribute;
    }

    public void setRecordReference(String recordReference) {
        this.recordReference = recordReference;
    }

    public void setSourceClass(String sourceClass) {
        this.sourceClass = sourceClass;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVerifiesDateOfEntry(Boolean verifiesDateOfEntry) {
        this.verifiesDateOfEntry = verifiesDateOfEntry;
    }

    /**
     * Byte serialization is handed to the writeBytes extension, which therefore defines the
     * written layout.
     */
    @Override
    public void writeInto(DataWriterEndian dataWriterEndian) {
        LogEntryVerificationExtensionsKt.writeBytes(this, dataWriterEndian);
    }

}
