/*
 * ORMLite and Jackson mapped medication line, a name with an optional amount, linked to its log
 * entry by a foreign key. equals and hashCode use name and amount, accept nulls and ignore the
 * owning entry. isMergeEqual is stricter: it requires both fields to be non-null on this side. Two
 * medications named "X" with null amounts are therefore equal but never merge-equal. The owner
 * link is kept out of JSON, and null fields are omitted.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.domain.validators.LogEntryRelation;
import com.meldalio.logbook.common.logentry.core.LogEntryPill;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = LogEntryMedication.TABLE_NAME)
public class LogEntryMedication implements LogEntryRelation, LogEntryPill {
    public static final String AMOUNT = "amount";
    public static final String INDEX_LOGENTRY = "logentry_medication_logentry_id_idx";
    public static final String LOGENTRY_ID = "logentry_id";
    public static final String NAME = "name";
    public static final String TABLE_NAME = "logentry_medication";
    @DatabaseField(columnName = AMOUNT)
    private Float amount;
    @JsonIgnore
    @DatabaseField(canBeNull = false, columnName = LOGENTRY_ID, foreign = true, index = true, indexName = INDEX_LOGENTRY)
    private LogEntry logEntry;
    @DatabaseField(columnName = NAME)
    private String name;

    public LogEntryMedication() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LogEntryMedication logEntryMedication = (LogEntryMedication) obj;
        // Objects.equals treats two nulls as equal. For Float it uses Float.equals, so NaN matches
        // NaN while 0.0f and -0.0f differ.
        if (!Objects.equals(this.name, logEntryMedication.name) || !Objects.equals(this.amount, logEntryMedication.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public Float getAmount() {
        return this.amount;
    }

    @Override
    public LogEntry getLogEntry() {
        return this.logEntry;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.name, this.amount);
    }

    @Override
    public boolean isMergeEqual(LogEntryRelation logEntryRelation) {
        if (logEntryRelation == null || !(logEntryRelation instanceof LogEntryMedication)) {
            return false;
        }
        LogEntryMedication logEntryMedication = (LogEntryMedication) logEntryRelation;
        String name = this.name;
        // A null name on this side rejects the match even if the other name is null too.
        if (name == null || !name.equals(logEntryMedication.name)) {
            return false;
        }
        Float amount = this.amount;
        // The same null rule applies to amount. 2.5f against 2.5f passes, but 2.5f against null
        // fails.
        if (amount == null || !amount.equals(logEntryMedication.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public void setAmount(Float amount) {
        this.amount = amount;
    }

    @Override
    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override // java.lang.Object
    public String toString() {
        return "LogEntryMedication{name=" + this.name + ", amount=" + this.amount + '}';
    }

    /**
     * Amount stays null here, so by the rule above this medication never merge-matches anything.
     */
    public LogEntryMedication(String name) {
        this.name = name;
    }

    /**
     * The primitive is boxed, so amount is always non-null from this constructor.
     */
    public LogEntryMedication(String name, float amount) {
        this.name = name;
        this.amount = Float.valueOf(amount);
    }
}
