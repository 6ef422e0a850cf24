/*
 * Creates the sensor stop warning fragment's component from a ViewModelModule the caller supplies.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface SensorStopWarningComponent {

    fun newFragmentComponent(module: ViewModelModule): SensorStopWarningFragmentComponent
}
