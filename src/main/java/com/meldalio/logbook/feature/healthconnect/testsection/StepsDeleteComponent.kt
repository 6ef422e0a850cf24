/*
 * Defines the component set, tagged with the TESTSECTION feature, that is passed along when Dawn
 * steps records are deleted from the test section.
 */
@file:JvmName("ClearDawnStepRecordsUseCaseKt")

package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.dawn.registry.generated.Components
import dawnmodel.ComponentRef
import dawnmodel.ComponentSet

val stepsDeleteComponent = ComponentSet(
    setOf(
        ComponentRef(
            Components.Feature.TESTSECTION,
            "",
            null,
        ),
    ),
)
