/*
 * Handles a tap on the basal settings entry: users without pro go to the pro screen tagged with
 * the basal payment source, others open basal settings.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.isPro

internal class BasalSettingsClick(private val viewModel: SettingsTherapyPageViewModel) :
    () -> Unit {
    override fun invoke() {
        if (!viewModel.proStore.isPro()) {
            viewModel.args.onGoToPro(PaymentSource.Basal)
            return
        }

        viewModel.args.onShowBasalSettings()
    }
}
