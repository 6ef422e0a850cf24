/*
 * Reads basal rate profiles as Flows of Result, and activates, saves or deletes them through
 * suspend calls that return Result<Unit>. The two limits bound a profile's slot count and name
 * length.
 */
package com.meldalio.pumpcontrol.common.service.basal

import kotlinx.coroutines.flow.Flow

interface BasalService {

    fun getBasalRateProfiles(): Flow<Result<List<BasalRateProfile>>>

    fun getActiveBasalRateProfile(): Flow<Result<BasalRateProfile>>

    @Throws(InvalidBasalRateProfileIdException::class)
    suspend fun activateBasalRateProfile(
        profileId: BasalRateProfileId
    ): Result<Unit>


    @Throws(InvalidBasalRateProfileIdException::class)
    suspend fun saveBasalRateProfile(
        profile: BasalRateProfile
    ): Result<Unit>

    @Throws(InvalidBasalRateProfileIdException::class)
    suspend fun deleteBasalRateProfile(
        profileId: BasalRateProfileId
    ): Result<Unit>

    val maxBasalRateProfileTimeSlots: Int
    val maxBasalRateProfileNameLength: Int
}
