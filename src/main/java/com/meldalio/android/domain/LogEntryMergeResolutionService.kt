/*
 * Merges incoming log entries with stored entries dated within ten minutes of them, using the
 * injected candidate rule and merge resolver. resolve walks the incoming entries in order. For
 * each one it fetches neighbours through getMergeCandidates, narrows and sorts them with
 * filterMergeCandidates, and merges the entry into at most one candidate. Sets kept across
 * iterations let later lookups see earlier merge results and skip discarded entries. The database
 * is only read here; the caller gets counts, resolved entries and the deletion list.
 */
package com.meldalio.android.domain

import com.meldalio.android.database.DataService
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.time.Duration.Companion.minutes

public class LogEntryMergeResolutionService(
    internal val logEntryMergeCandidateRule: MergeCandidateRule<LogEntry>,
    internal val mergeResolver: MergeResolver<LogEntry>,
    private val dataService: DataService,
) {

    /**
     * HashSet.add keeps an existing equal element and returns false, so that element is removed
     * first; the new instance and its newer field values then replace it.
     */
    internal fun HashSet<LogEntry>.addOrReplace(element: LogEntry) {
        if (!this.add(element)) {
            this.remove(element)
            this.add(element)
        }
    }

    internal fun getMergeCandidates(
        newEntry: LogEntry,
        deletedEntries: HashSet<LogEntry>,
        resolvedEntries: HashSet<LogEntry>
    ): List<LogEntry> {

        // The window is ten minutes on either side, counted in seconds; for a date of 10000 the
        // query covers 9400 to 10600.
        val lowerBound = newEntry.dateOfEntryLocal - 10.minutes.inWholeSeconds
        val upperBound = newEntry.dateOfEntryLocal + 10.minutes.inWholeSeconds

        // Stored entries already marked for deletion in this run are dropped, so they cannot be
        // merged again.
        val entries = dataService.logEntriesDao.getLogEntriesBetween(lowerBound, upperBound, false)
            .filterNot(deletedEntries::contains)
        val alreadyResolved = resolvedEntries
            .filter(entries::contains)
        // Each stored entry is swapped for the in-memory version with the same id, so candidates
        // reflect merges made earlier in the run.
        return entries.map { entry -> alreadyResolved.firstOrNull { it.id == entry.id } ?: entry }
    }

    public suspend fun resolve(incomingEntries: Iterable<LogEntry>): ResolutionResult<LogEntry> =
        coroutineScope {
            var importCount = 0
            val resolved = HashSet<LogEntry>() // importedEntries + resolvedEntries
            val resolvedEntries = HashSet<LogEntry>() // only resolvedEntries
            val mergedEntries = HashSet<LogEntry>()
            val entriesToDelete = HashSet<LogEntry>()

            Log.d(TAG, "Starting resolving entries.")

            for (entry in incomingEntries) {
                ensureActive()

                // An incoming entry discarded by an earlier merge is skipped and counts as neither
                // imported nor merged.
                if (entriesToDelete.contains(entry)) {
                    Log.d(
                        TAG,
                        "This entry ${entry.id} is going to be deleted. No need to merge it."
                    )
                    continue
                }

                // A repeated id continues from the earlier result held in resolved, not from the
                // raw incoming entry.
                val alreadyResolved = resolved.firstOrNull { it.id == entry.id } ?: entry
                val mergeCandidates = filterMergeCandidates(
                    getMergeCandidates(alreadyResolved, entriesToDelete, resolved),
                    alreadyResolved,
                    alreadyResolved.isPenEntry(),
                )

                Log.d(
                    TAG,
                    "## Found ${mergeCandidates.size} potential merge candidates for entry ${entry.id}."
                )

                for (mc: LogEntry in mergeCandidates) {
                    coroutineContext.ensureActive()

                    if (mergedEntries.contains(alreadyResolved)) {
                        Log.d(TAG, "Entry was merged successfully, don't merge it twice.")
                        break
                    }
                    if (logEntryMergeCandidateRule.areMergeCandidates(
                            alreadyResolved,
                            mc
                        )
                    ) {
                        Log.d(TAG, "Valid merge candidate found: ${mc.id}")
                        val mergeResult = mergeResolver.resolve(alreadyResolved, mc)
                        val mergedEntry = mergeResult.resolved
                        val notMergedEntry = mergeResult.discarded
                        // On a conflict nothing is recorded, and the next, more distant candidate
                        // is tried.
                        if (!mergeResult.mergeConflict) {
                            Log.d(TAG, "Merge successful.")
                            resolved.addOrReplace(mergedEntry)
                            resolvedEntries.addOrReplace(mergedEntry)
                            // A discarded entry whose id matches a candidate is always marked for
                            // deletion; any other discarded entry is marked only under the status
                            // check below.
                            if (mergeCandidates.any { it.id == notMergedEntry.id }) {
                                entriesToDelete.add(notMergedEntry)
                            } else {
                                // entries with status 1 are not deleted
                                if (notMergedEntry.status != 1) {
                                    entriesToDelete.add(notMergedEntry)
                                }
                            }
                            // Recording the merge ends the candidate loop and keeps this entry out
                            // of the import count.
                            mergedEntries.add(alreadyResolved)
                        } else {
                            Log.d(TAG, "Merge conflict. Saving as new entry.")
                        }
                    } else {
                        Log.d(TAG, "Entry ${mc.id} is not a valid merge candidate.")
                    }
                }
                // Only entries that were not merged are counted as imported.
                if (!mergedEntries.contains(alreadyResolved)) {
                    resolved.addOrReplace(alreadyResolved)
                    importCount++
                }
            }

            entriesToDelete.forEach {
                Log.d(TAG, "Entry ${it.id} is marked for deletion.")
            }
            Log.d(
                TAG,
                "Finished resolving." +
                    " imported:$importCount" +
                    " merged:${resolvedEntries.size}" +
                    " resolved:${resolved.size}" +
                    "\nresolvedEntries=${resolved.joinToString { it.id }}" +
                    "\nentriesToDelete=${entriesToDelete.joinToString { it.id }}"
            )

            // updatedCount counts distinct merge results, while resolvedEntities holds imports and
            // merges together.
            ResolutionResult(
                ResolvedEntities(
                    importedCount = importCount,
                    updatedCount = resolvedEntries.size,
                    resolvedEntities = resolved,
                ),
                resolvedEntries,
                entriesToDelete
            )
        }
}
