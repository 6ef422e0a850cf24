@file:JvmName("ClearHealthConnectStepsUseCaseKt")

package com.meldalio.logbook.feature.healthconnect.sync

import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.meldalio.dawn.registry.generated.Components

// Component under which the steps records are deleted.
val stepsDeleteComponent = ComponentPath(
  Component(
    Components.Feature.TESTSECTION,
    "",
  ),
)
