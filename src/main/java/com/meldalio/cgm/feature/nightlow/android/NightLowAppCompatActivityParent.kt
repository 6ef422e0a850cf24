/*
 * Wraps an AppCompatActivity so DefaultNightLowFeature.start can recognise it and launch intents
 * from that activity.
 */
package com.meldalio.cgm.feature.nightlow.android

import androidx.appcompat.app.AppCompatActivity

import com.meldalio.cgm.feature.nightlow.api.NightLowAndroidParent

internal data class NightLowAppCompatActivityParent(
    override val instance: AppCompatActivity,
) : NightLowAndroidParent<AppCompatActivity>
