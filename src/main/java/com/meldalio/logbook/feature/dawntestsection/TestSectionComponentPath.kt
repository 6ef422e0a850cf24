/*
 * Defines a component path made of one TESTSECTION component that has an empty version and no
 * instance, so DataPointDetails.format prints it as the bare id.
 */
package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath

val testSectionComponentPath = ComponentPath(
  listOf(
    Component(
      id = Components.Feature.TESTSECTION,
      version = "",
      instance = null,
    )
  )
)
