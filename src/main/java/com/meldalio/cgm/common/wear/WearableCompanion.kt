package com.meldalio.cgm.common.wear

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.concurrent.futures.await
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.meldalio.cgm.common.wear.WearableConstants.PATH_LAUNCH_WEARABLE_APP
import java.util.regex.Pattern

/**
 * Helper for interacting with wearables.
 * Can be used for starting companion apps or installing the wear OS app on wearables.
 */
class WearableCompanion(
    private val context: Context,
    private val nodeClient: NodeClient,
    private val messageClient: MessageClient,
) {
    /**
     * Get an instance of a [RemoteActivityHelper] if one is not already created.
     */
    private val remoteActivityHelper: RemoteActivityHelper by lazy {
        RemoteActivityHelper(
            context
        )
    }

    /**
     * Resolved lazily, so the system service is looked up only on the first foreground check.
     */
    private val activityManager: ActivityManager by lazy {
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * Throws a [SecurityException] unless the process of this app is in the foreground.
     */
    private fun checkIsForegroundOrThrow() {
        // runningAppProcesses may be null; mapping it to an empty list makes the check throw
        // instead of failing with a NullPointerException.
        val appProcesses = activityManager.runningAppProcesses ?: emptyList()
        val myProcess = appProcesses.find { it.pid == Process.myPid() }
        // Only IMPORTANCE_FOREGROUND passes. If this process is missing from the list, importance
        // is null and the call throws too.
        val isForeground = myProcess?.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        if (!isForeground) throw SecurityException("This method can only be called from the foreground.")
    }

    private val playStoreUri get() = "market://details?id=${context.packageName}"

    suspend fun installWearableApp(info: WearableInfo): InstallCompanionResult {
        // Runs before any work, so a background caller gets a SecurityException rather than an
        // InstallCompanionResult.
        checkIsForegroundOrThrow()
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(playStoreUri))

        return try {
            // Suspends until the remote start finishes. Only RemoteIntentException becomes Error;
            // any other exception propagates.
            remoteActivityHelper.startRemoteActivity(intent, info.nodeId.value).await()
            InstallCompanionResult.Success
        } catch (e: RemoteActivityHelper.RemoteIntentException) {
            InstallCompanionResult.Error(e)
        }
    }

    private fun rewriteCompanionPackageName(companionPackage: String): String {
        // The whole name must fit the pattern, and the dots match any character. For example,
        // "com.samsung.geargplugin" becomes SAMSUNG_COMPANION_PKG, while other names pass through
        // unchanged.
        val samsungPattern = Pattern.compile("com.samsung.*plugin")
        return if (samsungPattern.matcher(companionPackage).matches()) SAMSUNG_COMPANION_PKG else companionPackage
    }

    /**
     * Launch the companion app on the given wearable.
     *
     * @param info The wearable to launch the companion app on.
     * @return [LaunchCompanionResult.Success] if the app was launched successfully,
     * [LaunchCompanionResult.NoCompanionFound] if no launch intent exists for the companion package,
     * [LaunchCompanionResult.Error] otherwise.
     */
    suspend fun launchCompanion(info: WearableInfo): LaunchCompanionResult {
        checkIsForegroundOrThrow()
        val packageName =
            rewriteCompanionPackageName(nodeClient.getCompanionPackageForNode(info.nodeId))
        // A null launch intent means the package is not installed or has no launcher entry.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: return LaunchCompanionResult.NoCompanionFound
        return try {
            context.startActivity(intent)
            LaunchCompanionResult.Success
        } catch (e: ActivityNotFoundException) {
            LaunchCompanionResult.Error(e)
        }
    }

    /**
     * Launch the wearable app on the given wearable.
     *
     * @param info The wearable to launch the wearable app on.
     */
    suspend fun launchWearableApp(info: WearableInfo) {
        checkIsForegroundOrThrow()
        // Sent with no payload; the path alone identifies the request.
        messageClient.sendRequest(info.nodeId, PATH_LAUNCH_WEARABLE_APP, null)
    }

    sealed class InstallCompanionResult {
        data object Success : InstallCompanionResult()
        data class Error(val throwable: Throwable) : InstallCompanionResult()
    }

    sealed class LaunchCompanionResult {
        data object NoCompanionFound : LaunchCompanionResult()
        data object Success : LaunchCompanionResult()
        data class Error(val throwable: Throwable) : LaunchCompanionResult()
    }

    companion object {
        private const val SAMSUNG_COMPANION_PKG = "com.samsung.android.app.watchmanager"
    }
}
