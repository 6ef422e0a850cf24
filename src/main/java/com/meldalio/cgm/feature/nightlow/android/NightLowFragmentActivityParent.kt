/*
 * Wraps a FragmentActivity as a parent that DefaultNightLowFeature.start can launch intents from.
 */
package com.meldalio.cgm.feature.nightlow.android

import androidx.fragment.app.FragmentActivity

import com.meldalio.cgm.feature.nightlow.api.NightLowAndroidParent

internal data class NightLowFragmentActivityParent(
    override val instance: FragmentActivity,
) : NightLowAndroidParent<FragmentActivity>
