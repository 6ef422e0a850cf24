/*
 * Runs forceLtrEnglishIfNeeded on activities through their lifecycle and sets each content view's
 * layout direction to match the current locale. start registers activity lifecycle callbacks
 * inside a callbackFlow and suspends while collecting it, so the callbacks are removed when that
 * coroutine is cancelled. When a FragmentActivity is created, a fragment callback is registered on
 * its fragment manager and stored in fragmentCallbacks, so the destroy callback can find it and
 * unregister it.
 */
package com.meldalio.logbook.common.forceltr

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.locale.currentLocale

import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.channels.awaitClose

class ForceLtrEnglishAppService(
    private val application: Application,
    private val forceLtrEnglishIfNeeded: ForceLtrEnglishIfNeededUseCase,
) : AppService {

    /**
     * Holds one entry per live FragmentActivity, added in onActivityCreated and removed in
     * onActivityDestroyed.
     */
    private val fragmentCallbacks = mutableMapOf<Activity, FragmentLifecycleCallbacks>()

    override suspend fun start() {

            // the activity callbacks stay registered until the collecting coroutine is cancelled
            callbackFlow<Unit> {
                val callbacks = LocaleActivityCallbacks(this@ForceLtrEnglishAppService)
                application.registerActivityLifecycleCallbacks(callbacks)
                // The flow never emits, so collect() and start do not return until the coroutine
                // is cancelled.
                awaitClose {
                    application.unregisterActivityLifecycleCallbacks(callbacks)
                }
            }.collect()
    }

    private class LocaleActivityCallbacks(
        private val service: ForceLtrEnglishAppService,
    ) : Application.ActivityLifecycleCallbacks {

        private fun ensureCorrectLocale(activity: Activity) {
            service.forceLtrEnglishIfNeeded(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ensureCorrectLocale(activity)

            val callbacks = object : FragmentLifecycleCallbacks() {

                // Requires a content view in the window, because the !! throws without one.
                private fun Activity.adaptLayoutDirection() {
                    window.decorView
                        .findViewById<View>(android.R.id.content)!!
                        .layoutDirection =
                        TextUtils.getLayoutDirectionFromLocale(currentLocale)
                }

                // Because registration is recursive, this runs before every fragment is created,
                // nested ones too, and applies the locale and layout direction again.
                override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentPreCreated(fm, f, savedInstanceState)
                    ensureCorrectLocale(activity)
                    activity.adaptLayoutDirection()
                }
            }

            // Only a FragmentActivity has a support fragment manager, so other activities get just
            // the activity-level locale calls.
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
                service.fragmentCallbacks[activity] = callbacks
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Activities with no stored entry, such as those that are not FragmentActivity, stop
            // here.
            val callbacks = service.fragmentCallbacks.remove(activity) ?: return
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        /**
         * The locale is applied again after onCreate and on every resume, not only at creation.
         */
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
            ensureCorrectLocale(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            ensureCorrectLocale(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }
}
