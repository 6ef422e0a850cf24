/*
 * Classifies query results: a valid item holds a data point and its client changes, with or
 * without integrity information, while an invalid item holds unknown data or a
 * client-versus-backend conflict. The sealed interfaces let callers such as requireAllValid branch
 * exhaustively with when.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.integrity.IntegralDataPoint
import com.quanoto.rmf.dawn.sync.ConflictReason

public sealed interface QueryItem<out T : DataPointValue> {
    public sealed interface Valid<out T : DataPointValue> : QueryItem<T> {
        public val dataPoint: DataPoint<T>
        public val clientChanges: ClientChanges

        public data class Integral<out T : DataPointValue> internal constructor(
            public val integralDataPoint: IntegralDataPoint<T>,
            override val clientChanges: ClientChanges,
        ) : Valid<T> {
            /**
             * Derived from the wrapper, so data-class equality and copy consider only
             * integralDataPoint and clientChanges.
             */
            override val dataPoint: DataPoint<T> get() = integralDataPoint.dataPoint
        }

        public data class UnknownIntegrity<out T : DataPointValue>(
            override val dataPoint: DataPoint<T>,
            override val clientChanges: ClientChanges,
        ) : Valid<T>
    }

    public sealed interface Invalid<out T: DataPointValue> : QueryItem<T> {
        /**
         * Its data point is typed UnknownData whatever T is; T only lets it sit in a QueryItem<T>
         * list.
         */
        public data class Unknown<out T : DataPointValue>(
            public val dataPoint: DataPoint<UnknownData>,
            public val clientChanges: ClientChanges,
        ) : Invalid<T>

        public data class Conflict<out T: DataPointValue>(
            public val clientDataPoint: DataPoint<T>,
            public val backendDataPoint: DataPoint<T>?,
            @InternalDawnApi
            public val reason: ConflictReason,
        ): Invalid<T>
    }
}
