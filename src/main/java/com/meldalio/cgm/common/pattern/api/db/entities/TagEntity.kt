package com.meldalio.cgm.common.pattern.api.db.entities

/**
 * Database entity for storing a Tag.
 *
 * @property tagRowId is the row id of the Tag in the DB.
 * @property occurrenceId refers to the occurrence the tag is assigned to.
 * @property tagId is a unique identifier for the Tag.
 */
data class TagEntity(

    val tagRowId: Long = 0L,
    val occurrenceId: Long,
    val tagId: String,
)
