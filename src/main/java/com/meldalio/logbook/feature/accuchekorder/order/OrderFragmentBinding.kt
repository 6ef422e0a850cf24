/*
 * Exposes FragmentOrderBinding::bind as a function object that turns an inflated View into its
 * binding.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import android.view.View
import com.meldalio.logbook.feature.accuchekorder.databinding.FragmentOrderBinding

private object OrderFragmentBinding : (View) -> FragmentOrderBinding by FragmentOrderBinding::bind
