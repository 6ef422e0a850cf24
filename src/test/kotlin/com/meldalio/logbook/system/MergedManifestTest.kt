package com.meldalio.logbook.system

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import com.android.billingclient.api.ProxyBillingActivity
import com.google.firebase.iid.FirebaseInstanceIdReceiver
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The merged manifest the build hands to the app (build-res.sh, merge-manifest.py): after the app's start it
 * holds the libraries' own entries beside the app's, every component it names is a class of the build, the app's
 * messaging service wins Firebase's MESSAGING_EVENT over the library's default one, and androidx.startup runs the
 * libraries' initializers but not WorkManager's, which the app initializes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.DeviceOrderApplication::class)
class MergedManifestTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun librariesEntriesAreMergedAndEveryComponentIsBuilt() {
        val app = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        val info = pm.getPackageInfo(
            app.packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS,
        )
        val names = listOf<Array<out ComponentInfo>?>(info.activities, info.services, info.receivers, info.providers)
            .flatMap { components -> components.orEmpty().map { it.name } }
        names.forEach { Class.forName(it) }
        assertTrue(names.toString(), ProxyBillingActivity::class.java.name in names && "androidx.work.impl.background.systemjob.SystemJobService" in names)

        val push = pm.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(RemoteLogbookFirebaseMessagingService::class.java.name, push.first().serviceInfo.name)
        val fromGms = pm.queryBroadcastReceivers(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName), 0)
        assertEquals(listOf(FirebaseInstanceIdReceiver::class.java.name), fromGms.map { it.activityInfo.name })

        val startup = pm.getProviderInfo(ComponentName(app, "androidx.startup.InitializationProvider"), PackageManager.GET_META_DATA).metaData
        assertTrue(startup.keySet().toString(), "androidx.lifecycle.ProcessLifecycleInitializer" in startup.keySet())
        assertFalse(startup.keySet().toString(), "androidx.work.WorkManagerInitializer" in startup.keySet())
    }
}
