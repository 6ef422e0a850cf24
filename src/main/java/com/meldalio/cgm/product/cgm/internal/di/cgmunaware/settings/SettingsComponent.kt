/*
 * Groups the settings area's child components. The glucose alarms and DND alarms feature
 * components are exposed as properties, while every other child comes from a new… factory method.
 * Each fragment-level factory takes a ViewModelModule supplied by the caller, so view-model
 * bindings come from the fragment that asks for the component. The alarm status view factory takes
 * no arguments.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd.DndAlarmsSettingsFeatureComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose.GlucoseAlarmsSettingsFeatureComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator.GlucoseAlarmsStatusViewComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview.CgmAlarmSettingsOverviewFragmentComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction.PredictionAlarmsFragmentComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor.SensorAlarmSettingsFragmentComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview.CgmSettingsOverviewFragmentComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns.CgmSettingsPatternsFragmentComponent
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo.CgmRegulatoryInfoFragmentComponent

interface SettingsComponent {

    /**
     * Exposed as a property rather than a factory, so callers read it instead of passing a module.
     */
    val glucoseAlarmsSettingsFeatureComponent: GlucoseAlarmsSettingsFeatureComponent
    val newDndAlarmsSettingsComponent: DndAlarmsSettingsFeatureComponent

    /**
     * Takes no ViewModelModule, unlike the fragment factories below.
     */
    fun newGlucoseAlarmsStatusViewComponent(): GlucoseAlarmsStatusViewComponent
    fun newCgmSettingsOverviewFragmentComponent(module: ViewModelModule): CgmSettingsOverviewFragmentComponent
    fun newCgmAlarmSettingsOverviewFragmentComponent(module: ViewModelModule): CgmAlarmSettingsOverviewFragmentComponent
    fun newCgmRegulatoryInfoFragmentComponent(module: ViewModelModule): CgmRegulatoryInfoFragmentComponent
    /**
     * Returns SensorAlarmSettingsFragmentComponent even though its name says overview, so look it
     * up by its return type.
     */
    fun newSensorAlarmsSettingsOverviewFragmentComponent(module: ViewModelModule): SensorAlarmSettingsFragmentComponent
    fun newCgmSettingsPatternsFragmentComponent(module: ViewModelModule): CgmSettingsPatternsFragmentComponent
    fun newPredictionAlarmsFragmentComponent(module: ViewModelModule): PredictionAlarmsFragmentComponent
}
