package com.meldalio.logbook.common.merge.logentry

/**
 * Id of a log entry that takes part in a merge: the text form of the entry's data point id.
 */
data class MergeLogEntryId(val value: String)
