/*
 * Holds counts of deleted and modified log entries, both starting at zero, and reports their sum
 * as the changed count. Jackson leaves out any null field when serializing.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogEntryStats {

    private Long deletedEntryCount = 0L;
    private Long modifiedEntryCount = 0L;

    /**
     * Unboxes both counts, so setting either one to null makes this call throw.
     */
    public Long getChangedEntriesCount() {
        return deletedEntryCount + modifiedEntryCount;
    }

    public Long getDeletedEntryCount() {
        return deletedEntryCount;
    }

    public Long getModifiedEntryCount() {
        return modifiedEntryCount;
    }

    public void setDeletedEntryCount(Long deletedEntryCount) {
        this.deletedEntryCount = deletedEntryCount;
    }

    public void setModifiedEntryCount(Long modifiedEntryCount) {
        this.modifiedEntryCount = modifiedEntryCount;
    }

}
