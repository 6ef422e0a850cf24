/*
 * Marker interface with no members; SyncExecute implements it.
 */
package sync;

public interface SyncTask {
}
