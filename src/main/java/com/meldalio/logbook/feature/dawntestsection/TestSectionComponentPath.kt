package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.dawn.registry.generated.Components
import ns.ComponentPath
import ns.ComponentPathElement

/**
 * The label is empty and the suffix is null, so formatting prints only the id.
 */
val TestSectionComponentPath = ComponentPath(
  elements = listOf(
    ComponentPathElement(
      id = Components.Feature.TESTSECTION,
      label = "",
      suffix = null,
    )
  )
)
