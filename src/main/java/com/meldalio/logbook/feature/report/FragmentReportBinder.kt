/*
 * A singleton function object that binds an already inflated report root view to its generated
 * FragmentReportBinding.
 */
package com.meldalio.logbook.feature.report

import android.view.View
import com.meldalio.logbook.feature.report.databinding.FragmentReportBinding

internal object FragmentReportBinder : (@JvmSuppressWildcards View) -> FragmentReportBinding {
    override fun invoke(rootView: View) = FragmentReportBinding.bind(rootView)
}
