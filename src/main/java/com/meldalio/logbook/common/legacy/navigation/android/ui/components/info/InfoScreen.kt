/*
 * Gathers what the InfoScreen setup extensions read (binding, flow resources, callbacks and host
 * fragment), so that logic does not depend on InfoView directly.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding

interface InfoScreen {

   val binding: FragmentInfoViewBinding

   val flowResources: InfoViewFlowRes

   val flowCallbacks: InfoViewCallback

   val fragment: Fragment
}
