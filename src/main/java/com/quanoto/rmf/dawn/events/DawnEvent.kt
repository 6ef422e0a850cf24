package com.quanoto.rmf.dawn.events

import com.meldalio.dawn.events.formattedSummary
import com.meldalio.dawn.events.toStringWithRootCause

import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolution
import java.time.Duration
import kotlin.reflect.KClass

/**
 * A sealed hierarchy, so a `when` over these events can be exhaustive. Adding a subtype anywhere
 * below makes such `when` expressions fail to compile until the new case is handled.
 */
public sealed interface DawnEvent {
    /**
     * Events emitted by the core of DAWN which include primitive operations, such as query, insert, delete, etc.
     */
    public sealed interface Core : DawnEvent {
        /**
         * Indicates that a request to initialize the DAWN core has been sent.
         * @property databaseName The name of the database.
         * @property pushPageSize The page size for data push operations.
         * @property defaultIntegrityMode The default integrity mode.
         * @property scheduledSyncDelay The delay between scheduled synchronization operations.
         * @property initialConfiguration The initial configuration for the DAWN core.
         */
        public data class Setup(
            val databaseName: String,
            val pushPageSize: Int,
            val defaultIntegrityMode: IntegrityMode,
            val scheduledSyncDelay: Duration,
            val initialConfiguration: DawnConfiguration
        ) : Core {
            /**
             * Logs only syncPeriod, syncPeriodGranularity and pruningAge from the configuration,
             * not the whole object. A new configuration field will not appear in logs unless it is
             * added here.
             */
            override fun toString(): String =
                "Core.Setup(" +
                        "databaseName=$databaseName, " +
                        "pushPageSize=$pushPageSize, " +
                        "defaultIntegrityMode=$defaultIntegrityMode, " +
                        "scheduledSyncDelay=$scheduledSyncDelay, " +
                        "syncPeriod=${initialConfiguration.syncPeriod}, " +
                        "syncPeriodGranularity=${initialConfiguration.syncPeriodGranularity}, " +
                        "pruningAge=${initialConfiguration.pruningAge}" +
                        ")"
        }

        /**
         * Indicates that a request to configure the DAWN core is sent.
         * @property configuration The configuration to apply to the DAWN core.
         */
        public data class Configure(
            val configuration: DawnConfiguration
        ) : Core {
            /**
             * Prints the same three configuration fields as Setup, so the two log lines can be
             * compared directly.
             */
            override fun toString(): String =
                "Core.Configure(" +
                        "syncPeriod=${configuration.syncPeriod}, " +
                        "syncPeriodGranularity=${configuration.syncPeriodGranularity}, " +
                        "pruningAge=${configuration.pruningAge}" +
                        ")"
        }

        /**
         * Indicates that a failure occurred while processing a core operation.
         * @property error The error that occurred during the operation.
         */
        public data class Failure(
            val error: Throwable
        ) : Core {
            /**
             * Throwable does not override equals, so two Failure events are equal only if they
             * hold the same exception instance. The log text goes through toStringWithRootCause
             * instead of the data-class default.
             */
            override fun toString(): String =
                "Core.Failure(error=${error.toStringWithRootCause()})"
        }

        /**
         * Indicates the failure of the local integrity check during the execution of the query.
         * @property error The integrity exception that occurred during the query.
         */
        public data class IntegrityFailure(
            val error: DawnIntegrityException
        ) : Core {
            /**
             * Formatted like Core.Failure so both error kinds read alike in logs. Equality again
             * depends on the exception instance.
             */
            override fun toString(): String =
                "Core.IntegrityFailure(error=${error.toStringWithRootCause()})"
        }

        /**
         * Indicates that a request to tear down the DAWN core has been sent.
         */
        public object TearDown : Core {
            /**
             * A plain object would otherwise print its class name with a hash. Overriding keeps
             * the log output stable.
             */
            override fun toString(): String = "Core.TearDown"
        }

        /**
         * Indicates that a request to query data points has been sent.
         * @property timeRange The time range for the query.
         * @property dataTypeCodes The set of data type codes to filter the query.
         * @property requireIntegrityVerification Whether to require integrity verification during the query.
         */
        public data class Query(
            val timeRange: TimeRange,
            val dataTypeCodes: Set<EncodedTypeCode>,
            val requireIntegrityVerification: Boolean
        ) : Core {
            override fun toString(): String =
                "Core.Query(timeRange=$timeRange, dataTypeCodes=$dataTypeCodes, " +
                        "requireIntegrityVerification=$requireIntegrityVerification,)"
        }

        /**
         * Indicates the success of the query.
         * @property resultCount The count of results returned by the query.
         */
        public data class Queried(
            val resultCount: Int
        ) : Core {
            /**
             * The log label is "count" even though the property is resultCount.
             */
            override fun toString(): String =
                "Core.Queried(count=$resultCount)"
        }

        /**
         * Indicates that a request to upsert (insert or update) data points has been sent.
         * @property changes The list of changes to apply during the upsert operation.
         */
        public data class Upserted(
            val changes: List<AppliedChange>
        ) : Core {
            /**
             * Lets callers pass changes directly. A call with no arguments picks this overload and
             * gives an empty list. toList copies the array, so the event never shares the caller's
             * array.
             */
            public constructor(vararg changes: AppliedChange) : this(changes.toList())

            /**
             * The count is always changes.size. Any per-change detail comes from formattedSummary,
             * which is appended right after it.
             */
            override fun toString(): String =
                "Core.Upserted(count=${changes.size}${changes.formattedSummary()})"
        }

        /**
         * Indicates the success of the insert operation.
         * @property changes The list of changes that were applied during the insert operation.
         */
        public data class Inserted(val changes: List<AppliedChange.Insert>) : Core {
            /**
             * Same vararg convenience, restricted to Insert, so an Inserted event cannot carry
             * other change kinds.
             */
            public constructor(vararg changes: AppliedChange.Insert) : this(changes.toList())

            override fun toString(): String =
                "Core.Inserted(count=${changes.size}${changes.formattedSummary()})"
        }

        /**
         * Indicate the success of the update operation.
         */
        public data class Updated(val changes: List<AppliedChange.Update>) : Core {
            /**
             * Restricted to Update changes, just as Inserted is restricted to Insert.
             */
            public constructor(vararg changes: AppliedChange.Update) : this(changes.toList())

            override fun toString(): String =
                "Core.Updated(count=${changes.size}${changes.formattedSummary()})"
        }

        /**
         * Indicates that a request to mark data points as deleted has been sent.
         * @property changes The list of deletions to mark.
         */
        public data class MarkedAsDeleted(val changes: List<AppliedChange.Deletion>) : Core {
            /**
             * Request and completion of a deletion share the Deletion change type. Only the event
             * class tells MarkedAsDeleted apart from Deleted.
             */
            public constructor(vararg changes: AppliedChange.Deletion) : this(changes.toList())

            override fun toString(): String =
                "Core.MarkedAsDeleted(count=${changes.size}${changes.formattedSummary()})"
        }

        /**
         * Indicates the success of marking data points as deleted.
         * @property changes The list of changes that were applied during the mark as deleted operation.
         */
        public data class Deleted(val changes: List<AppliedChange.Deletion>) : Core {
            public constructor(vararg changes: AppliedChange.Deletion) : this(changes.toList())

            override fun toString(): String =
                "Core.Deleted(count=${changes.size}${changes.formattedSummary()})"
        }

        /**
         * Indicates that a request to query modified data points since last push has been sent.
         * @property dataTypeCode The data type code to filter the query.
         */
        public data class QueryModifiedSince(
            val dataTypeCode: EncodedTypeCode
        ) : Core {
            override fun toString(): String =
                "Core.QueryModifiedSince(dataTypeCode=$dataTypeCode)"
        }

        /**
         * Indicates the success of the query for modified data points since last push.
         * @property resultCount The count of results returned by the query.
         */
        public data class QueriedModifiedSince(val resultCount: Int) : Core {
            override fun toString(): String = "Core.QueriedModifiedSince(count=$resultCount)"
        }
    }

    /**
     * Events emitted by the observer which include primitive for adding or removing listeners.
     */
    public sealed interface Observer : DawnEvent {
        /**
         * Specific type of data point (id based, or range based) for an observer.
         */
        public sealed interface Type {
            /**
             * Observer for a specific data point id.
             * @property id The unique identifier of the data point being observed.
             */
            public data class IdBased(val id: DataPointId) : Type {
                /**
                 * No "Observer.Type" prefix, because this text is always nested inside
                 * Observer.Added or Observer.Removed.
                 */
                override fun toString(): String = "IdBased(id=$id)"
            }

            /**
             * Observer for all data points within a specific time range and matching one of the data type codes.
             * @property dataTypeCode The data type codes of the data points being observed.
             * @property timeRange The time range for the data points being observed.
             */
            public data class TimeRangeAndDataTypeBased(
                val dataTypeCode: List<EncodedTypeCode>, val timeRange: TimeRange
            ) : Type {
                override fun toString(): String = "TimeRangeAndDataTypeBased(" +
                        "dataTypeCode=$dataTypeCode, " +
                        "timeRange=$timeRange" +
                        ")"
            }
        }

        /**
         * Indicates that an observer has been added.
         * @property type The type of the observer.
         */
        public data class Added(val type: Type) : Observer {
            /**
             * The text depends on the Type's own toString, for example
             * "Observer.Added(IdBased(id=…))".
             */
            override fun toString(): String = "Observer.Added($type)"
        }

        /**
         * Indicates that an observer has been removed.
         * @property type The type of the observer.
         */
        public data class Removed(val type: Type) : Observer {
            override fun toString(): String = "Observer.Removed($type)"
        }
    }

    /**
     * Events emitted by the DAWN sync operations.
     */
    public sealed interface Sync : DawnEvent {
        /**
         * Indicates that a synchronization operation has been queued.
         * @property timeRange The time range for the synchronization operation.
         */
        public data class Queued(val timeRange: TimeRange) : Sync {
            override fun toString(): String = "Sync.Queued(timeRange=$timeRange)"
        }

        /**
         * Indicates that a synchronization operation has started.
         * @property timeRange The time range for the synchronization operation.
         */
        public data class Started(val timeRange: TimeRange) : Sync {
            override fun toString(): String = "Sync.Started(timeRange=$timeRange)"
        }

        /**
         * Indicates that a failure occurred during a synchronization operation.
         * @property error The error that occurred during the synchronization operation.
         */
        public data class Failure(val error: Throwable) : Sync {
            /**
             * Same pattern as the core failure, under a "Sync." prefix so sync errors can be told
             * apart in logs.
             */
            override fun toString(): String =
                "Sync.Failure(error=${error.toStringWithRootCause()})"
        }

        /**
         * Ends the synchronization operation.
         * @property timeRange The time range for the synchronization operation.
         */
        public data class Ended(val timeRange: TimeRange) : Sync {
            override fun toString(): String = "Sync.Ended(timeRange=$timeRange)"
        }

        /**
         * Events emitted during the push phase of synchronization.
         */
        public sealed interface Push : Sync {
            /**
             * Indicates that the push phase of synchronization has started.
             */
            public object Started : Push {
                /**
                 * Push, Pull, Pruning and Sync each define their own Started and Ended. References
                 * must be qualified, and the printed prefix is the only way to tell them apart in
                 * logs.
                 */
                override fun toString(): String = "Push.Started"
            }

            /**
             * Indicates that a page of data has been processed during the push phase.
             * @property changes The list of changes that were applied during the push phase.
             */
            public data class PageProcessed(val changes: List<AppliedChange>) : Push {
                /**
                 * An empty page is allowed. Calling with no arguments gives count=0.
                 */
                public constructor(vararg changes: AppliedChange) : this(changes.toList())

                override fun toString(): String =
                    "Push.PageProcessed(count=${changes.size}${changes.formattedSummary()})"
            }

            /**
             * Indicates that the push phase of synchronization has ended.
             */
            public object Ended : Push {
                override fun toString(): String = "Push.Ended"
            }
        }

        /**
         * Events emitted during the pull phase of synchronization.
         */
        public sealed interface Pull : Sync {
            /**
             * Indicates that the pull phase of synchronization has started.
             */
            public object Started : Pull {
                override fun toString(): String = "Pull.Started"
            }

            /**
             * Indicates that a page of data has been processed during the pull phase.
             * @property changes The list of changes that were applied during the pull phase.
             */
            public data class PageProcessed(val changes: List<AppliedChange>) : Pull {
                public constructor(vararg changes: AppliedChange) : this(changes.toList())

                override fun toString(): String =
                    "Pull.PageProcessed(count=${changes.size}${changes.formattedSummary()})"
            }

            /**
             * Indicates that the pull phase of synchronization has ended.
             */
            public object Ended : Pull {
                override fun toString(): String = "Pull.Ended"
            }
        }
    }

    /**
     * Event emitted during the applied changes during sync operations and core operations.
     */
    public sealed interface AppliedChange {
        /**
         * Basic change informations.
         * @property id The unique identifier of the data point that was changed.
         * @property typeCode The type code of the data point that was changed.
         * @property timeRange The time range that was changed.
         */
        public data class BasicChange(
            val id: DataPointId, val typeCode: EncodedTypeCode, val timeRange: DegenerateTimeRange
        ) {
            /**
             * Derives the change from a DTO. The type code is wrapped from dto.data.code, and the
             * range comes from the timeRange extension in the sync DTO package, so it matches what
             * sync stored.
             */
            public constructor(dto: DataPointDTO) : this(dto.id, EncodedTypeCode(dto.data.code), dto.timeRange)

            /**
             * Omits timeRange on purpose, to keep log lines short. Every change that embeds a
             * BasicChange inherits this, so ranges never show up in change logs.
             */
            override fun toString(): String =
                "id: $id - typeCode: $typeCode"
        }

        /**
         * Indicates that a change has been inserted.
         * @property basicChange The basic change information.
         */
        public data class Insert(val basicChange: BasicChange) : AppliedChange {
            override fun toString(): String = "Insert - $basicChange"
        }

        /**
         * Indicates that a conflict occurred during the update operation.
         * @property id The unique identifier of the data point that was changed.
         * @property oldTypeCode The old type code of the data point that was changed.
         * @property oldTimeRange The old time range that was changed.
         * @property newTypeCode The new type code of the data point that was changed.
         * @property newTimeRange The new time range that was changed.
         * @property conflictReason The reason for the conflict.
         */
        public data class ConflictInsertedUpdated(
            public val id: DataPointId,
            public val oldTypeCode: EncodedTypeCode,
            public val oldTimeRange: DegenerateTimeRange,
            public val newTypeCode: EncodedTypeCode?,
            public val newTimeRange: DegenerateTimeRange?,
            public val conflictReason: ConflictReason
        ) : AppliedChange {
            /**
             * Prints only the type codes and the reason, not the time ranges. A missing incoming
             * point shows as "old/null", for example "typeCode: X/null".
             */
            override fun toString(): String =
                "Conflict Inserted Updated - reason: $conflictReason id: $id - typeCode: $oldTypeCode/$newTypeCode"

            /**
             * Builds the conflict from the stored point and an optional incoming one. When dto is
             * null, both newTypeCode and newTimeRange are null, and the type code is read from
             * old.data.code only.
             */
            public constructor(
                old: DataPointDTO,
                dto: DataPointDTO?,
                conflictReason: ConflictReason
            ) : this(
                old.id,
                EncodedTypeCode(old.data.code),
                old.timeRange,
                dto?.let { EncodedTypeCode(it.data.code) },
                dto?.timeRange,
                conflictReason
            )
        }

        /**
         * Indicates that a conflict occurred during the delete or replace operation.
         * @property basicChange The basic change information.
         */
        public data class ConflictDeleted(val basicChange: BasicChange) : AppliedChange {
            override fun toString(): String = "Conflict Deleted - $basicChange"
        }

        /**
         * Indicates that a conflict has been automatically resolved during an update, insert or delete operation
         * @property conflictingDataPointId The unique identifier of the data point that was changed.
         * @property resolution The resolution made.
         * @property appliedChange The applied change as a result of the resolution.
         */
        public data class ConflictAutoResolved(
            public val conflictingDataPointId: DataPointId,
            public val resolution: KClass<out AutomaticConflictResolution>,
            public val appliedChange: AppliedChange? = null
        ) : AppliedChange {
            init {
                // Nesting is forbidden: an auto-resolution may wrap any other applied change, or
                // none, but never another ConflictAutoResolved. Breaking this throws
                // IllegalArgumentException from the constructor, so code that builds these from
                // sync results must unwrap before wrapping.
                require(appliedChange !is ConflictAutoResolved)
            }

            /**
             * When appliedChange is null the text ends with "no changes applied". Otherwise the
             * nested change's own toString is inlined, which is why nesting one
             * ConflictAutoResolved inside another is blocked above.
             */
            override fun toString(): String =
                "Conflict from: $conflictingDataPointId resolved with: ${resolution.simpleName} by ${appliedChange ?: "no changes applied"}"
        }

        public data class Upsert(
            val basicChange: BasicChange, val conflictAutoResolved: ConflictAutoResolved? = null
        ) : AppliedChange {
            /**
             * With no auto-resolution attached, the log line reads "Insert - …", not "Upsert", so
             * it looks the same as a plain Insert. Log parsers should not treat the "Upsert"
             * prefix as the only sign of an upsert.
             */
            override fun toString(): String =
                conflictAutoResolved?.let { "Upsert - $basicChange , $conflictAutoResolved" } ?: "Insert - $basicChange"
        }

        public data class Replace(
            val deletion: Deletion, val insert: Insert
        ) : AppliedChange {
            /**
             * Embeds both parts' texts, for example "Replace - Deletion - id: … - typeCode: … -
             * Insert - id: … - typeCode: …".
             */
            override fun toString(): String = "Replace - $deletion - $insert"
        }

        /**
         * Indicates that a change has been updated.
         * @property id The unique identifier of the data point that was changed.
         * @property typeCode The type code of the data point that was changed.
         * @property oldTimeRange The old time range that was changed.
         * @property newTimeRange The new time range that was changed.
         */
        public data class Update(
            val id: DataPointId,
            val typeCode: EncodedTypeCode,
            val oldTimeRange: DegenerateTimeRange,
            val newTimeRange: DegenerateTimeRange
        ) : AppliedChange {
            /**
             * Unlike the other change types, Update stores its fields directly instead of a
             * BasicChange, and its text leaves out both time ranges.
             */
            override fun toString(): String =
                "Update - id: $id - typeCode: $typeCode"
        }

        /**
         * Indicates that a change has been deleted.
         * @property basicChange The basic change information.
         */
        public data class Deletion(val basicChange: BasicChange) : AppliedChange {
            override fun toString(): String = "Deletion - $basicChange"
        }

        /**
         * Indicates that the state (modified since last push flag) of a change has been updated.
         * @property basicChange The basic change information.
         */
        public data class UpdatedState(val basicChange: BasicChange) : AppliedChange {
            /**
             * Records a change to the "modified since last push" flag only, not to the point's
             * data.
             */
            override fun toString(): String = "Update State - $basicChange"
        }
    }

    /**
     * Event emitted during the pruning operation
     */
    public sealed interface Pruning : DawnEvent {
        /**
         * Indicates that the pruning process has started.
         */
        public object Started : Pruning {
            override fun toString(): String = "Pruning.Started"
        }

        /**
         * Indicates that a failure occurred during the pruning process.
         * @property error The error that occurred during the pruning process.
         */
        public data class Failure(val error: Throwable) : Pruning {
            /**
             * Same pattern under a "Pruning." prefix. Equality is by exception instance.
             */
            override fun toString(): String =
                "Pruning.Failure(error=${error.toStringWithRootCause()})"
        }

        /**
         * Indicates that the pruning process has ended.
         */
        public object Ended : Pruning {
            override fun toString(): String = "Pruning.Ended"
        }

        /**
         * Both subtypes are also Pruning events, so a `when` on Pruning must cover Deleted or each
         * of its subtypes.
         */
        public sealed interface Deleted : Pruning {
            /**
             * Indicates that data points have been deleted during the pruning process.
             * @property changes The list of changes that were applied during the pruning process.
             */
            public data class DataPoints(val changes: List<AppliedChange.Deletion>) : Deleted {
                /**
                 * Logs only the count, with no per-change summary, because pruning can remove many
                 * points at once.
                 */
                override fun toString(): String = "Pruning.Deleted.DataPoints(count=${changes.size})"
            }

            /**
             * Indicates that time ranges have been deleted during the pruning process.
             * @property deletions The list of deletions that were applied during the pruning process.
             */
            public data class TimeRanges(val deletions: List<TimeRange>) : Deleted {
                /**
                 * Holds plain TimeRange values, not applied changes. Only their count is logged.
                 */
                override fun toString(): String = "Pruning.Deleted.TimeRanges(count=${deletions.size})"
            }
        }
    }
}
