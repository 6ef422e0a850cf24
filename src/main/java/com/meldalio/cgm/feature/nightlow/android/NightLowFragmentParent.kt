/*
 * Wraps a Fragment so start can launch night-low intents from it.
 */
package com.meldalio.cgm.feature.nightlow.android

import androidx.fragment.app.Fragment

import com.meldalio.cgm.feature.nightlow.api.NightLowAndroidParent

internal data class NightLowFragmentParent(
    override val instance: Fragment,
) : NightLowAndroidParent<Fragment>
