/*
 * Deprecated ORMLite table that links a log entry to a meal tag, stored as a raw name string. The
 * constructor stores the tag's tag name. getName passes the stored string through
 * MealTag.fromDeprecatedTag and returns that result's name(). equals and hashCode compare the raw
 * stored string, while isMergeEqual compares the translated names. Two rows whose stored strings
 * differ but map to the same tag are therefore merge-equal without being equal.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.domain.validators.LogEntryRelation;
import com.meldalio.logbook.common.tag.MealTag;

import java.util.Objects;

@Deprecated
@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = LogEntryNutritionalConstituent.TABLE_NAME)
public class LogEntryNutritionalConstituent implements LogEntryRelation {
    public static final String INDEX_LOGENTRY = "logentry_nutritional_constituents_logentry_id_idx";
    public static final String LOGENTRY_ID = "logentry_id";
    public static final String NAME = "name";
    public static final String TABLE_NAME = "logentry_nutritional_constituents";
    @JsonIgnore
    @DatabaseField(canBeNull = false, columnName = LOGENTRY_ID, foreign = true, index = true, indexName = INDEX_LOGENTRY)
    private LogEntry logEntry;
    @DatabaseField(columnName = NAME)
    private String name;

    public LogEntryNutritionalConstituent() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.name, ((LogEntryNutritionalConstituent) obj).name);
    }

    @Override // com.meldalio.android.domain.validators.LogEntryRelation
    public LogEntry getLogEntry() {
        return this.logEntry;
    }

    public String getName() {
        // Translation runs again on every call; nothing is cached.
        return MealTag.Companion.fromDeprecatedTag(this.name).name();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.name);
    }

    @Override // com.meldalio.android.domain.validators.LogEntryRelation
    public boolean isMergeEqual(LogEntryRelation logEntryRelation) {
        if (logEntryRelation == null || !(logEntryRelation instanceof LogEntryNutritionalConstituent)) {
            return false;
        }
        LogEntryNutritionalConstituent logEntryNutritionalConstituent = (LogEntryNutritionalConstituent) logEntryRelation;
        // Both sides go through getName, so stored strings are compared only after translation.
        if (getName() == null) {
            return logEntryNutritionalConstituent.getName() == null;
        }
        return getName().equals(logEntryNutritionalConstituent.getName());
    }

    @Override // com.meldalio.android.domain.validators.LogEntryRelation
    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    public LogEntryNutritionalConstituent(MealTag mealTag) {
        // Stores the tag name, which getName later feeds back into fromDeprecatedTag.
        this.name = mealTag.getTagName();
    }
}
