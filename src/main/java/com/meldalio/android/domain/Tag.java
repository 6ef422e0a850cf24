package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.field.DatabaseField;
import com.meldalio.android.domain.validators.LogEntryRelation;

import java.util.Objects;

/**
 * Model backing the tag database representation.
 */
@Deprecated
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("JpaDataSourceORMInspection")
public class Tag implements LogEntryRelation {

	/** Name of the table. */
	@SuppressWarnings("unused")
	public static final String TABLE_NAME = "tag";

	// Columns

	/** Tag name field. */
	public static final String NAME = "name";

	/** References the parent field. */
	public static final String LOGENTRY_ID = "logentry_id";

	// Indexes
	public static final String INDEX_LOGENTRY = "tag_logentry_id_idx";

	// Constraints
	public static final String ON_DELETE_CASCADE = LOGENTRY_ID + " references logentries(id) on delete cascade";

	// Model fields

	@DatabaseField
	private String name;

	// Relations
	/** The parent {@link LogEntry}. Cannot be null, as a Tag must relate to an existing Logentry. */
	@DatabaseField(columnName = LOGENTRY_ID, foreign = true, canBeNull = false, index = true,
			indexName = Tag.INDEX_LOGENTRY)
	@JsonIgnore
	private LogEntry logEntry;

	/**
	 * Default constructor.
	 */
	@SuppressWarnings("unused")
	public Tag() {
		super();
	}

	public Tag(String name) {
		this.name = name;
	}

	/**
	 * Only the name is copied. logEntry stays null and must be set before saving, since that
	 * column cannot be null.
	 */
	public Tag(com.meldalio.logbook.common.tag.Tag tag) {
		this(tag.getTagName());
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/*
	 * @return the name of the tag.
	 */
	@Override
	public String toString() {
		// Returns null when no name is set.
		return name;
	}

	/**
	 * Equality uses the name alone. Tags with the same name on different log entries are equal,
	 * which matches hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass check makes a subclass instance unequal to a Tag, even with the same name.
		if (o == null || getClass() != o.getClass()) return false;
		Tag tag = (Tag) o;
		return Objects.equals(name, tag.name);
	}

	@Override
	public boolean isMergeEqual(final LogEntryRelation other) {
		// Unlike equals, instanceof lets subclass instances merge-match.
		if (other == null || !(other instanceof Tag)) {
			return false;
		}
		Tag otherTag = (Tag) other;
		// Two tags without names count as merge-equal.
		if (name == null) {
			return otherTag.name == null;
		}
		return name.equals(otherTag.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name);
	}

	@Override
	public LogEntry getLogEntry() {
		return logEntry;
	}

	@Override
	public void setLogEntry(LogEntry logEntry) {
		this.logEntry = logEntry;
	}
}
