/*
 * Fragment-scoped component for the field safety notice's Compose screens that hands out the
 * summary screen and the full notice screen. It uses provision methods rather than member
 * injection, so callers get each screen ready-built, with its dependencies resolved by this
 * component.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeComposeInjector
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeScreen
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryScreen

@FragmentScope
interface FieldSafetyNoticeComposeComponent : FieldSafetyNoticeComposeInjector {
    override fun fieldSafetyNoticeSummaryScreen(): FieldSafetyNoticeSummaryScreen

    override fun fullFieldSafetyNoticeScreen(): FullFieldSafetyNoticeScreen
}
