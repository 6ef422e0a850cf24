/*
 * Room data access for stored pump configurations and basal rate profiles, with lookups by id, by
 * nearest time and by latest time. findOrInsert pairs the loose LIKE name query with an exact
 * field check, so an equal stored profile is reused by id instead of being inserted again.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters.TemporalConverters
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config

@Dao
@TypeConverters(TemporalConverters::class)
interface ConfigDao {

    @Query("SELECT * FROM configs")
    suspend fun getAllConfigs() : List<Config>

    /**
     * LIMIT 1 with a nullable return yields null when no config has this id.
     */
    @Query("SELECT * FROM configs WHERE config_id = :id LIMIT 1")
    suspend fun getConfig(id : Long) : Config?

    @Query("SELECT * FROM configs ORDER BY ABS(time - :time) LIMIT 1")
    suspend fun getClosestConfigTo(time : Long) : Config?

    @Query("SELECT * FROM configs ORDER BY time DESC LIMIT 1")
    suspend fun getLatestConfig() : Config?

    @Insert
    suspend fun insert(config : Config)

    /**
     * Matched with LIKE, so '%' and '_' in the name act as wildcards and SQLite ignores ASCII
     * case. The exact name, duration and rate check in findOrInsert still decides the match.
     */
    @Query("SELECT * FROM basal_rate_profiles WHERE name LIKE :name")
    suspend fun getBasalRateProfilesWithName(name : String) : List<BasalRateProfile>

    @Query("SELECT * FROM basal_rate_profiles")
    suspend fun getAllBasalRateProfiles() : List<BasalRateProfile>

    /**
     * Returns the row id Room assigns, which findOrInsert passes back for a newly stored profile.
     */
    @Insert
    suspend fun insert(basalRateProfile: BasalRateProfile) : Long

    /**
     * Returns an existing id or a new one; a profile that differs from a stored one only in rate
     * or duration gets its own row.
     */
    suspend fun findOrInsert(basalRateProfile: BasalRateProfile) : Long {
        val profiles = getBasalRateProfilesWithName(basalRateProfile.name)
        val matchingProfile = profiles.firstOrNull {
            // Exact == on the name restores the case and wildcard sensitivity that LIKE drops.
            it.name == basalRateProfile.name &&
                it.duration == basalRateProfile.duration && it.rate == basalRateProfile.rate
        }
        // Insert runs only when no candidate matched, so repeated calls with an equal profile
        // return the same id.
        return matchingProfile?.id ?: insert(basalRateProfile)
    }

    @Query("SELECT * FROM basal_rate_profiles WHERE basal_rate_profile_id = :id LIMIT 1")
    suspend fun getBasalRateProfile(id : Long) : BasalRateProfile?
}
