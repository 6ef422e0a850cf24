/*
 * Callable that asks the view model's arguments to open purchasing, passing the Statistics payment
 * source.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.purchasing.PaymentSource

internal class GoToPurchasingAction(private val viewModel: StatisticsViewModel) : () -> Unit {
    override operator fun invoke(): Unit = viewModel.args.onGoToPurchasing(PaymentSource.Statistics)
}
