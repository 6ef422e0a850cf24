/*
 * Exposes two accessors that supply this feature's summary and full screens; implementing classes
 * decide how each screen is obtained.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeScreen
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryScreen

interface FieldSafetyNoticeComposeInjector {

    fun fieldSafetyNoticeSummaryScreen(): FieldSafetyNoticeSummaryScreen

    fun fullFieldSafetyNoticeScreen(): FullFieldSafetyNoticeScreen
}
