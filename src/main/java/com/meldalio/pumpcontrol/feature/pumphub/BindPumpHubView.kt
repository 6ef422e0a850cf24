/*
 * Binds an already inflated view to the pump hub fragment's generated view binding.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import android.view.View

import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpFragmentPumphubBinding

internal fun View.bindPumpHubView() = PumpFragmentPumphubBinding.bind(this)
