/*
 * Declares the accessors an implementation must provide: eleven feature-level objects as read-only
 * properties, one nested CgmUnawareComponent, and a factory method that builds a CgmAwareComponent
 * from a supplied module. The properties need no input. CgmAwareComponent is the only object here
 * that cannot be reached without first holding a CgmAwareModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware

import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager
import com.meldalio.cgm.product.cgm.DestinationProvider
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareModule
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow.NightLowOnboardingComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode.DarkModeComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd.DndWarningComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog.EventLogComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.faq.FaqComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns.PatternsComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning.SensorStopWarningComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange.TimeInRangeComponent

interface CgmGroundControlComponent {
    val eventLogComponent: EventLogComponent
    val faqComponent: FaqComponent
    val timeInRangeComponent: TimeInRangeComponent
    val patternsComponent: PatternsComponent
    val nightLowOnboardingComponent: NightLowOnboardingComponent
    val settingsComponent: SettingsComponent
    val shutdownManager: CgmGroundControlShutdownManager
    val sensorStopWarningComponent: SensorStopWarningComponent
    val darkModeComponent: DarkModeComponent
    val dndWarningComponent: DndWarningComponent
    val destinationProvider: DestinationProvider

    /**
     * Activity injection goes through this property, then newCgmUnawareActivityComponent, then
     * inject; no module argument is needed anywhere on that path.
     */
    val cgmUnawareComponent: CgmUnawareComponent
    /**
     * Unlike the properties, this takes a CgmAwareModule on every call, so callers must build one
     * first; whether repeated calls share an instance is left to the implementation.
     */
    fun cgmAwareComponent(cgmAwareModule: CgmAwareModule): CgmAwareComponent
}
