package com.meldalio.android.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of the older companion database's "mentorings" table, which its DatabaseHelper creates and
 * drops. No file reads or writes a mentoring, so the row holds only its generated id.
 */
@DatabaseTable(tableName = "mentorings")
public class Mentoring {

    @DatabaseField(generatedId = true)
    private long id;
}
