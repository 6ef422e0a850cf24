/*
 * Gathers package metadata, app options and process details into a CardCallback, and keeps one
 * shared encoder registered for the app-info types that this code and the session code produce.
 */
package app.continuation

import appcore.JelloContentWrapper
import callbacks.IndexedCallback
import encoders.EncoderRegistry

public object AppInfoFactory {

    @JvmStatic
    public fun createAppInfo(activity: JelloContentWrapper): CardCallback {
        // ensureAlive is called again before each later read from activity, so every group of
        // reads follows its own check instead of all reads following a single check.
        activity.ensureAlive()
        val context = activity.context
        val packageName = context.packageName
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        val buildVersion = packageInfo.longVersionCode.toString()
        activity.ensureAlive()
        val appId = activity.options.appId
        val logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD
        // A null versionName falls back to the long version code string, so versionName is never
        // null; for example, versionName null with code 42 gives "42" for both fields.
        val versionName = packageInfo.versionName ?: buildVersion
        activity.ensureAlive()
        val currentProcess = ProcessDetailsProvider.currentProcess(context)
        activity.ensureAlive()
        val processes = ProcessDetailsProvider.allProcesses(context)
        return CardCallback(
            appId,
            ButtonActionFactory(packageName, versionName, buildVersion, currentProcess, processes),
        )
    }

    @JvmField
    public val encoder = IndexedCallback(
        EncoderRegistry().apply {
            registerEncoder(SessionEvent::class.java, SessionEventEncoder.INSTANCE)
            registerEncoder(SessionDetails::class.java, SessionDetailsEncoder.INSTANCE)
            registerEncoder(CollectionStatus::class.java, CollectionStatusEncoder.INSTANCE)
            registerEncoder(CardCallback::class.java, CardCallbackEncoder.INSTANCE)
            registerEncoder(ButtonActionFactory::class.java, ButtonActionFactoryEncoder.INSTANCE)
            registerEncoder(ProcessDetails::class.java, ProcessDetailsEncoder.INSTANCE)
            // This is set inside apply, so it takes effect before the registry is handed to
            // IndexedCallback.
            ignoreNullValues = true
        },
        12,
    )
}
