/*
 * Recalculates all statistics when the device locale changes. A broadcast with any other action
 * returns before injection, so the lateinit fields are filled only on the locale path. On each
 * matching broadcast the receiver injects itself from the injector store, then checks the user
 * session. For an authenticated user it calls recalculateAll with the milestone check enabled. For
 * a signed-out user nothing further happens.
 */
package com.meldalio.logbook

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.objectgraph.BroadcastReceiverInjector

import javax.inject.Inject

class LocaleChangedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var statisticsCalculator: StatisticsCalculator

    @Inject
    lateinit var userSessionProvider: UserSessionProvider

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_LOCALE_CHANGED)
            return

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                BroadcastReceiverInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BroadcastReceiverInjector).inject(this)

        if (userSessionProvider.isAuthenticated()) {
            statisticsCalculator.recalculateAll(isMetricOverviewMilestoneCheckEnabled = true)
        }
    }
}
