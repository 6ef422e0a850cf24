/*
 * Four sync states. The entries list is built once from values(), so getEntries returns the same
 * list on each call.
 */
package app.data.repository;

import enumsupport.EntryList;

import helpers.CollectionsHelper;

public enum SyncStatus2 {
    PRISTINE,
    DIRTY,
    CONFLICT,
    CLIENT_DELETED;

    private static final EntryList entries = CollectionsHelper.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
