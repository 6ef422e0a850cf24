package com.meldalio.android.objectgraph

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryMergeCandidateRule
import com.meldalio.android.domain.LogEntryMergeResolver
import com.meldalio.android.domain.MergeCandidateRule
import com.meldalio.android.domain.MergeResolver
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO
import com.meldalio.android.net.serializers.PatchedSerializer
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider
import com.meldalio.logbook.common.verification.crc.CrcCalculator
import com.meldalio.logbook.common.verification.crc.LittleEndianCrcCalculator
import com.meldalio.verification.crc.Crc32Algorithm

/**
 * Supplies the CRC calculator, serializer provider and merge resolver; Bindings maps
 * implementations onto the interfaces they serve.
 */
class ApiCoreModule {

    fun providesCrcCalculator(): CrcCalculator<LogEntry> {
        // Log entries are checksummed with CRC-32 through the little-endian calculator.
        return LittleEndianCrcCalculator(Crc32Algorithm())
    }

    fun providesDefaultSerializerProvider(): DefaultSerializerProvider {
        return PatchedSerializer()
    }

    fun providesLogEntryMergeResolver(): MergeResolver<LogEntry> {
        return LogEntryMergeResolver()
    }

    interface Bindings {

        fun bindsLogEntryMergeCandidateRule(impl: LogEntryMergeCandidateRule): MergeCandidateRule<LogEntry>

        /**
         * RealmPumpBasalRateConfigDAO backs both this binding and the next, so changing one
         * without the other splits the two interfaces across implementations.
         */
        fun bindsPumpBasalRepo(impl: RealmPumpBasalRateConfigDAO): PumpBasalRateConfigDAO

        fun bindsPumpBasalRateConfigurationProvider(impl: RealmPumpBasalRateConfigDAO): PumpBasalRateConfigurationProvider
    }

}
