/*
 * Supplies a Dagger binding that builds a CgmRepoImpl from the two injected DAOs whenever a
 * CgmRepo is requested.
 */
package com.meldalio.repos.cgm.android.di

import com.meldalio.android.domain.dao.LiveSensorMeasurementDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.repos.cgm.CgmRepo
import com.meldalio.repos.cgm.android.CgmRepoImpl
import dagger.Module
import dagger.Provides

@Module
open class CgmRepoModule {

	/**
	 * Without a scope annotation here, Dagger calls this method for each request.
	 */
	@Provides
	@JvmName("providesCgmRepo\$logbook_android_logbook_common_repos_cgm_android")
	internal fun providesCgmRepo(
		dao: LiveSensorMeasurementDAO,
		sensorMeasurementDao: SensorMeasurementDAO
    ): CgmRepo {
        return CgmRepoImpl(dao, sensorMeasurementDao)
	}
}
