/*
 * Publishes a single top-level ComponentPath under a fixed JVM class name.
 */
@file:JvmName("ClearDawnStepRecordsUseCaseKt")

package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath

/**
 * The path holds exactly one Component and is built once, when the file's class initializes.
 */
val stepsDeleteComponent = ComponentPath(listOf(Component(Components.Feature.TESTSECTION, "", null)))
