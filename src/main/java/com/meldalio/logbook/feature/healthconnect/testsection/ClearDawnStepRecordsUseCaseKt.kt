@file:JvmName("ClearDawnStepRecordsUseCaseKt")

package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.dawn.registry.generated.Components
import datamodel.Component
import datamodel.ComponentPath

/**
 * JvmName makes Java see this in ClearDawnStepRecordsUseCaseKt, not
 * ClearDawnStepRecordsUseCaseKtKt.
 */
val stepsDeleteComponent = ComponentPath(listOf(Component(Components.Feature.TESTSECTION, "", null)))
