/*
 * Stateless function object that builds a FragmentStatisticsBinding for an already inflated view
 * through the generated bind method.
 */
package com.meldalio.logbook.feature.statistics

import android.view.View
import com.meldalio.logbook.feature.statistics.databinding.FragmentStatisticsBinding

internal object StatisticsFragmentBinding2 : (View) -> FragmentStatisticsBinding {

    override operator fun invoke(view: View): FragmentStatisticsBinding
            {
        return FragmentStatisticsBinding.bind(view)
    }
}
