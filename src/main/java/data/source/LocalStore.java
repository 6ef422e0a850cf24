/*
 * Data store contract in suspend style: each method that takes a Continuation returns Object, and
 * the two observe methods return a Flow. The static observeWithDefaults takes a bit mask and
 * replaces the chosen observe arguments with defaults before delegating to observe.
 */
package data.source;

import app.coroutines2.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.paging.PagerConfiguration;
import app.sync.ConflictResult;
import app.time.TimeRange;
import app.ui.icons.DataPointType;
import datamodel.ComponentPath;
import java.util.List;

public interface LocalStore {
    Object upsert(Iterable entities, Continuation continuation);

    Object update(Iterable entities, Continuation continuation);

    Object deleteById(ComponentPath path, Iterable ids, Continuation continuation);

    Object deleteBySource(ComponentPath path, Iterable sources, Continuation continuation);

    Object insert(Iterable entities, Continuation continuation);

    Flow observe(List path, TimeRange timeRange, CompletenessRequirement completenessRequirement, TimeRangeMode rangeMode, SourceMarker sourceMarker, SortOrder2 order, Integer limit, boolean allow2009);

    Flow observe_tEM85Ss(long fromTimeMillis);

    Object paging(PagerConfiguration config, Continuation continuation);

    Object queryModifiedSince_8MuNJWY(DataPointType type, long startEpochMillis, long afterTokenEpochMillis, SourceMarker sourceMarker, Continuation continuation);

    Object resolveConflict(ConflictResult result, Continuation continuation);

    static Flow observeWithDefaults(LocalStore localStore, List path, TimeRange timeRange, CompletenessRequirement completenessRequirement, TimeRangeMode rangeMode, SourceMarker sourceMarker, SortOrder2 order, Integer limit, boolean allow2009, int n) {
        // Bit 4 replaces the completeness requirement, 8 the range mode, 16 the source marker, 32
        // the sort order; bit 64 sets limit to null and 128 forces allow2009 false. For n = 40 (8
        // + 32), the caller's completeness and marker are kept, with overlapping time ranges and
        // START_ASCENDING.
        if ((n & 4) != 0) {
            completenessRequirement = CardCallback.INSTANCE;
        }
        if ((n & 8) != 0) {
            rangeMode = TimeRangeMode.OVERLAPPING_TIME_RANGES;
        }
        if ((n & 16) != 0) {
            sourceMarker = PointerFilter.INSTANCE;
        }
        return localStore.observe(path, timeRange, completenessRequirement, rangeMode, sourceMarker, (n & 32) != 0 ? SortOrder2.START_ASCENDING : order, (n & 64) != 0 ? null : limit, (n & 128) != 0 ? false : allow2009);
    }
}
