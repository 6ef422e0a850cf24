/*
 * Declares a fragment that only inflates its sensor setup layout, plus a companion object that
 * acts as its navigation destination and takes no args.
 */
package com.meldalio.cgm.feature.settings.sensorsetup

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

class CgmSettingsSensorSetupFragment : Fragment(R.layout.cgm_fragment_settings_sensor_setup) {

    companion object : Destination<EmptyDestinationArgs> by Destination<EmptyDestinationArgs>(
        fragmentClass = CgmSettingsSensorSetupFragment::class,
    )
}
