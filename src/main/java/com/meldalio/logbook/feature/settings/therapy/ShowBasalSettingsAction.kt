/*
 * Picks where a basal settings tap leads, based on the user's pro status.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.isPro

class ShowBasalSettingsAction(private val viewModel: SettingsTherapyPageViewModel) : () -> Unit {
    override fun invoke() {
        // Users without pro go to the pro flow, tagged with the Basal payment source.
        if (!viewModel.proStore.isPro()) {
            viewModel.args.onGoToPro(PaymentSource.Basal)
        } else {
            viewModel.args.onShowBasalSettings()
        }
    }
}
