/*
 * Dagger module that binds SavedPumpRepositoryImpl as SavedDeviceRepository<SavedPump>, so
 * consumers can ask for the generic repository type instead of the implementation.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.devicestore.SavedDeviceRepository
import com.meldalio.logbook.common.devicestore.pump.SavedPump
import com.meldalio.logbook.common.devicestore.pump.SavedPumpRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class PumpBindingModule {

    @Binds
    abstract fun bindSavedPumpRepository(repository: SavedPumpRepositoryImpl): SavedDeviceRepository<SavedPump>
}
