package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import android.view.View
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDataPointFilterBinding

/** Binds an inflated data point filter view. */
internal val bindDataPointFilterView: (View) -> FragmentDataPointFilterBinding =
    FragmentDataPointFilterBinding::bind
