/*
 * Maps the CGM and step measurement repository interfaces to concrete classes: any consumer asking
 * for CgmRepo receives a DawnCgmRepo, and StepRepo resolves to DawnStepRepo.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.sensormeasurement.cgm.DawnCgmRepo
import com.meldalio.logbook.common.sensormeasurement.steps.DawnStepRepo
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo

internal interface SensorMeasurementDataModule {

    fun bindsCgmRepo(repo: DawnCgmRepo): CgmRepo

    fun bindsStepRepo(repo: DawnStepRepo): StepRepo
}
