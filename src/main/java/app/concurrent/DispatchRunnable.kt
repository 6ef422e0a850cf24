/*
 * Bundles many small callbacks into one Runnable: the int type picks a branch in run, and each
 * branch casts target and payload to the objects it needs, so a type paired with the wrong objects
 * fails with ClassCastException. Callers build it with either constructor and hand it to an
 * executor or handler, which calls run once. The branches cover a version-checked IPC request,
 * work-constraint tracking and scheduling, deduplicated LiveData output, a content fetch, task and
 * loader callbacks, Realm file cleanup, coroutine resumption and billing timeouts. Any type
 * outside 0 to 19 reaches the image-transform branch, which always throws.
 */
package app.concurrent

import android.graphics.Typeface
import androidx.health.platform.client.impl.ipc.ApiVersionException
import app.adapters.ListenerAdapter
import app.billing.AcknowledgeListener
import app.billing.BillingClientCore
import app.billing.BillingOutcome
import app.billing.BillingResults
import app.billing.ProductDetailsListener
import app.billing.ProductDetailsResult
import app.billing.PurchasesListener
import app.billing.ResultConsumer
import app.billing.ServiceWrapper
import app.checks.TextRangeUtils
import app.common.AppUtils
import app.connection.VersionedRequest
import app.constraints.launchTracking
import app.continuations.ContinuationBox
import app.core.DeviceInfo
import app.core.MetadataEntity
import app.crypto.keys.ContentRequestSender
import app.crypto.keys.ContentResponseHandler
import app.crypto.keys.ContentZoneModule
import app.crypto.keys.ModuleLogger
import app.crypto.keys.UrlEncoder
import app.display.DisplayUtils
import app.executor.WorkTaskExecutor
import app.delegates.DispatchWrapper
import app.foreground.ForegroundWorkDispatcher
import app.futures.FastFailureAccess
import app.icons2.SafeAreaIcons
import app.images.ImageTransform
import app.ipc.IpcClient
import app.livedata.DedupedMapper
import app.loaders.LoadTask
import app.requests.DisconnectRequest
import app.requests.ExecuteRequest
import app.requests.RemoteOperation
import app.scheduling.DelayedWorkRunner
import app.support.ValueNode
import app.tasks.FailureHandler
import app.tasks.FailureListenerEntry
import app.tasks.PendingTask
import app.text.DescriptionBuilder
import app.typeface.TypefaceCallback
import app.ui.CommonUtils
import app.util3.toBounds
import app.work.WorkLogger
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.w_2
import com.google.android.gms.internal.play_billing.x_2
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientHolder
import io.realm.exceptions.RealmException
import io.realm.l0_2
import io.realm.log.RealmLog
import kotlinx.coroutines.CancellableContinuation
import jy.a1_2
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.intercepted

// Runs one of several small tasks, chosen by type.
class DispatchRunnable : Runnable {
    /**
     * Selects the branch of run; 0 through 19 each have their own case and every other value
     * reaches the else branch.
     */
    @JvmField
    val type: Int
    /**
     * Payload and target have no fixed type; each branch casts them, and which one holds the main
     * object varies, e.g. type 9 takes the billing client from payload and the listener from
     * target.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val target: Any?

    constructor(type: Int, payload: Any?, target: Any?) {
        this.type = type
        this.payload = payload
        this.target = target
    }

    // The boolean only tells this overload apart from the other one.
    constructor(target: Any?, @Suppress("UNUSED_PARAMETER") overloadMarker: Boolean, payload: Any?, type: Int) {
        // Assigns the same three fields as the primary constructor; only the argument order
        // differs, with type passed last here.
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Each branch returns on its own with no fall-through; type 7 and the else branch end by
     * throwing on whatever thread runs this.
     */
    override fun run() {
        when (type) {
            0 -> {
                val request = target as VersionedRequest
                // Every outcome of this branch, success or failure, is reported to this callback
                // taken from the request.
                val callback = request.resultFuture as DeviceIdCallback
                val future: Future<*> = payload as ResultFuture<*>
                // Fail fast: when a future that exposes its failure directly already holds one,
                // that failure goes straight to the callback with no done-check or unwrapping.
                if (future is FastFailureAccess) {
                    val throwable = future.peekFailure()
                    if (throwable != null) {
                        callback.setException(throwable)
                        return
                    }
                }
                val value: Any?
                try {
                    // The future must already be complete; a pending one becomes an
                    // IllegalStateException sent to the callback instead of a blocking wait.
                    if (!future.isDone) {
                        val message = AppUtils.formatMessage("Future was expected to be done: %s", future)
                        throw IllegalStateException(message)
                    }
                    value = CommonUtils.getUninterruptibly(future)
                } catch (e: ExecutionException) {
                    // The cause, not the wrapper, goes to the callback; any other throwable,
                    // including the state error above, is passed as it is.
                    callback.setException(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.setException(e)
                    return
                }
                val version = value as Int
                val client = request.client as IpcClient
                val config = client.config
                val messageDispatcher = client.dispatcher
                val minVersion = request.minVersion
                // The resolved value is the remote version. Example: version 2 with minVersion 3
                // posts a disconnect and fails the callback with ApiVersionException(2, 3);
                // version 3 or higher posts the execute request instead. Both are sent to the same
                // handler with message what 3.
                if (version < minVersion) {
                    val disconnectRequest = DisconnectRequest(config)
                    val handler = messageDispatcher.handler
                    handler.sendMessage(handler.obtainMessage(3, disconnectRequest))
                    callback.setException(ApiVersionException(version, minVersion))
                } else {
                    val operation = request.operation as RemoteOperation
                    val executeRequest = ExecuteRequest(client, config, operation, callback)
                    val handler = messageDispatcher.handler
                    handler.sendMessage(handler.obtainMessage(3, executeRequest))
                }
                return
            }
            1 -> {
                // The spec for the given work id is looked up under the processor lock, and that
                // lock is released before the dispatcher lock is taken, so this branch never holds
                // both at once.
                val processor = (target as ForegroundWorkDispatcher).workManager.processor
                val str = payload as String
                var workSpec: MetadataEntity? = null
                synchronized(processor.lock) {
                    val wrapper = processor.findWorkWrapper(str)
                    if (wrapper != null) {
                        workSpec = wrapper.workSpec
                    }
                }
                val spec = workSpec
                // Only a spec that was found and has constraints is tracked; in every other case
                // the branch does nothing.
                if (spec != null && spec.hasConstraints()) {
                    val workDispatcher = target as ForegroundWorkDispatcher
                    synchronized(workDispatcher.lock) {
                        // The spec and its tracking job go under the same toBounds(spec) key
                        // inside one synchronized block, so code holding the dispatcher lock sees
                        // both entries or neither.
                        workDispatcher.trackedWorkSpecs.put(toBounds(spec), spec)
                        val job = workDispatcher.constraintsTracker.launchTracking(
                            spec,
                            (workDispatcher.taskExecutor as WorkTaskExecutor).dispatcher,
                            workDispatcher
                        )
                        workDispatcher.trackingJobs.put(toBounds(spec), job)
                    }
                }
                return
            }
            2 -> {
                val mapper = target as DedupedMapper
                synchronized(mapper.lock) {
                    // The function runs under the mapper lock on every call, but output is
                    // published only on change. Example: cached null and result null publishes
                    // nothing; cached "a" and result equal to "a" publishes nothing; cached "a"
                    // and result null stores and publishes null.
                    val functionResult = mapper.function.apply(payload)
                    val cachedResult = mapper.currentOutput
                    if (cachedResult == null && functionResult != null) {
                        mapper.currentOutput = functionResult
                        mapper.outputLiveData.publish(functionResult)
                    } else if (cachedResult != null && cachedResult != functionResult) {
                        mapper.currentOutput = functionResult
                        mapper.outputLiveData.publish(functionResult)
                    }
                }
                return
            }
            3 -> {
                val contentZoneController = target as ContentZoneModule
                val logger = contentZoneController.logger
                val waitForDelay = contentZoneController.waitForDelay
                val shouldFetchContents = contentZoneController.shouldFetchContents
                val categories = payload as Array<String>
                ModuleLogger.debug("[ModuleContent] enterContentZoneInternal, waitForDelay: [" + waitForDelay + "], shouldFetchContents: [" + shouldFetchContents + "], categories: [" + Arrays.toString(
                    categories
                ) + "]")
                // While the delay counter is positive each entry only decrements it. Example:
                // waitForDelay 2 makes the first two calls return without fetching, and the third
                // goes on to the shouldFetchContents check.
                val remainingDelay = contentZoneController.waitForDelay
                if (remainingDelay > 0) {
                    contentZoneController.waitForDelay = remainingDelay - 1
                } else if (!contentZoneController.shouldFetchContents) {
                    logger.verbose("[ModuleContent] enterContentZoneInternal, shouldFetchContents is false, skipping")
                } else {
                    val fetcher = contentZoneController.requestInfo
                    ModuleLogger.debug("[ModuleContent] fetchContentsInternal, shouldFetchContents: [" + contentZoneController.shouldFetchContents + "], categories: [" + Arrays.toString(
                        categories
                    ) + "]")
                    val sdk = contentZoneController.sdk
                    val metrics = DisplayUtils.getDisplayMetrics(sdk.context)
                    // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT.
                    val isPortrait = sdk.context.resources.configuration.orientation == 1
                    val widthPixels = metrics.widthPixels
                    val heightPixels = metrics.heightPixels
                    // Pixels are converted to dp and rounded down.
                    val widthDp = Math.floor((widthPixels / metrics.density).toDouble()).toInt()
                    val heightDp = Math.floor((heightPixels / metrics.density).toDouble()).toInt()
                    ModuleLogger.debug("[ModuleContent] prepareContentFetchRequest, total screen dimensions (px): [" + widthPixels + "x" + heightPixels + "], (dp): [" + widthDp + "x" + heightDp + "], density: [" + metrics.density + "]")
                    val displayOption = sdk.config.displayOption
                    // Only options 1 and 2 have names in the log; any other value prints null.
                    ModuleLogger.debug("[ModuleContent] prepareContentFetchRequest, display option: [" + (if (displayOption != 1) (if (displayOption != 2) "null" else "SAFE_AREA") else "IMMERSIVE") + "]")
                    val portraitWidthDp: Int
                    val portraitHeightDp: Int
                    val landscapeWidthDp: Int
                    val landscapeHeightDp: Int
                    // Only option 2 measures the safe area; every other value, 1 included, takes
                    // the full-screen branch.
                    if (displayOption == 2) {
                        ModuleLogger.debug("[ModuleContent] prepareContentFetchRequest, calculating safe area dimensions...")
                        val safeArea = SafeAreaIcons.calculateSafeAreaDimensions(sdk.context, logger)
                        val landscapeHeightPx = safeArea.landscapeHeight
                        val landscapeWidthPx = safeArea.landscapeWidth
                        val portraitHeightPx = safeArea.portraitHeight
                        val portraitWidthPx = safeArea.portraitWidth
                        // Safe-area sizes use the same px-to-dp flooring, e.g. 1080 px at density
                        // 2.625 gives 411.43, floored to 411.
                        portraitWidthDp = Math.floor((portraitWidthPx / metrics.density).toDouble()).toInt()
                        portraitHeightDp = Math.floor((portraitHeightPx / metrics.density).toDouble()).toInt()
                        landscapeWidthDp = Math.floor((landscapeWidthPx / metrics.density).toDouble()).toInt()
                        landscapeHeightDp = Math.floor((landscapeHeightPx / metrics.density).toDouble()).toInt()
                        ModuleLogger.debug("[ModuleContent] prepareContentFetchRequest, safe area dimensions (px->dp) - Portrait: [" + portraitWidthPx + "x" + portraitHeightPx + " px] -> [" + portraitWidthDp + "x" + portraitHeightDp + " dp], topOffset: [" + safeArea.portraitTopOffset + " px]")
                        ModuleLogger.debug("[ModuleContent] prepareContentFetchRequest, safe area dimensions (px->dp) - Landscape: [" + landscapeWidthPx + "x" + landscapeHeightPx + " px] -> [" + landscapeWidthDp + "x" + landscapeHeightDp + " dp], topOffset: [" + safeArea.landscapeTopOffset + " px]")
                    } else {
                        // Full-screen sizes are mapped to each orientation by swapping width and
                        // height when the device is not in portrait. Example: a landscape screen
                        // of 800x400 dp yields portrait 400x800 and landscape 800x400.
                        portraitWidthDp = if (isPortrait) widthDp else heightDp
                        portraitHeightDp = if (isPortrait) heightDp else widthDp
                        landscapeWidthDp = if (isPortrait) heightDp else widthDp
                        landscapeHeightDp = if (isPortrait) widthDp else heightDp
                        ModuleLogger.debug("[ModuleContent] prepareContentFetchRequest, using immersive mode (full screen) dimensions (dp) - Portrait: [" + portraitWidthDp + "x" + portraitHeightDp + "], Landscape: [" + landscapeWidthDp + "x" + landscapeHeightDp + "]")
                    }
                    ModuleLogger.info("[ModuleContent] prepareContentFetchRequest, FINAL dimensions to send to server (dp) - Portrait: [" + portraitWidthDp + "x" + portraitHeightDp + "], Landscape: [" + landscapeWidthDp + "x" + landscapeHeightDp + "]")
                    // The language code is lowercased using the default locale before being sent
                    // as la.
                    val lowerCase = Locale.getDefault().language.lowercase(Locale.getDefault())
                    val deviceType = DeviceInfo.deviceType(sdk.context)
                    val contentFetchRequestJsonObject = JSONObject()
                    // On JSONException only an error is logged; the request below is still built
                    // from whatever keys were added before it.
                    try {
                        val landscapeJson = JSONObject()
                        landscapeJson.put("w", landscapeWidthDp)
                        landscapeJson.put("h", landscapeHeightDp)
                        val portraitJson = JSONObject()
                        portraitJson.put("w", portraitWidthDp)
                        portraitJson.put("h", portraitHeightDp)
                        contentFetchRequestJsonObject.put("l", landscapeJson)
                        contentFetchRequestJsonObject.put("p", portraitJson)
                    } catch (e: JSONException) {
                        fetcher.errorLog.error("Error while preparing fetch contents request", null)
                    }
                    // Categories are appended in List.toString form, e.g. [news, offers], while
                    // only the resolution JSON is passed through UrlEncoder.
                    val requestUrl = fetcher.commonRequestData() + "&method=queue&category=" + Arrays.asList(
                        *categories
                    ) + "&resolution=" + UrlEncoder.encode(contentFetchRequestJsonObject.toString()) + "&la=" + lowerCase + "&dt=" + deviceType
                    val requestConfig = fetcher.requestConfig()
                    // The config's usePost flag is passed to the sender along with the fixed
                    // content endpoint path.
                    val usePost = requestConfig.settings.usePost
                    ContentRequestSender().send(
                        requestUrl,
                        "/o/sdk/content",
                        requestConfig,
                        usePost,
                        ContentResponseHandler(contentZoneController, metrics),
                        contentZoneController.logger
                    )
                }
                return
            }
            4 -> {
                val entry = target as FailureListenerEntry
                // The handler is read and called while the entry lock is held, so its onFailure
                // runs under that lock.
                synchronized(entry.lock) {
                    val failureHandler = entry.failureHandler as FailureHandler?
                    if (failureHandler != null) {
                        val exception = (payload as PendingTask).exception
                        TextRangeUtils.checkNotNull(exception)
                        failureHandler.onFailure(exception)
                    }
                }
                return
            }
            5 -> {
                val task = target as LoadTask
                val data = payload
                // The cancelled flag decides which loader callback gets the data; status is set to
                // 3 in both cases, after that callback returns.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, data)
                } else {
                    task.loader.dispatchOnLoadComplete(task, data)
                }
                task.status = 3
                return
            }
            6 -> {
                val realmConfig = payload as l0_2
                val keepRealmFile = realmConfig.c
                val rootFolder = realmConfig.a
                val fileName = realmConfig.b
                val deletionResult = target as AtomicBoolean
                // Cleanup runs in this order: files inside the management folder, the folder
                // itself, the realm file, then its .note file. Each failed deletion is logged and
                // the later steps still run.
                val managementFolderName = fileName + ".management"
                val managementFolder = File(rootFolder, managementFolderName)
                val keepRealm = File(keepRealmFile)
                val noteFileName = keepRealmFile + ".note"
                val noteFile = File(noteFileName)
                // listFiles returns null when the folder is missing or can't be listed, and then
                // the loop is skipped.
                val files = managementFolder.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (!file.delete()) {
                            val locale = Locale.ENGLISH
                            RealmLog.e("Realm temporary file at " + file.absolutePath + " cannot be deleted")
                        }
                    }
                }
                // File.delete removes a directory only when it is empty, so this step relies on
                // the loop above having cleared it.
                if (managementFolder.exists() && !managementFolder.delete()) {
                    val locale = Locale.ENGLISH
                    val message = "Realm temporary folder at " + managementFolder.absolutePath
                    RealmLog.e(message + " cannot be deleted")
                }
                // Only the realm file's outcome is reported: true if it was absent or deleted,
                // false if deletion failed; folder and .note failures don't change it.
                var realmDeleted = true
                if (keepRealm.exists()) {
                    realmDeleted = keepRealm.delete()
                    if (!realmDeleted) {
                        val locale: Locale = Locale.ENGLISH
                        RealmLog.e("Realm file at " + keepRealm.absolutePath + " cannot be deleted")
                    }
                }
                if (noteFile.exists() && !noteFile.delete()) {
                    val locale = Locale.ENGLISH
                    val message = ".note file at " + noteFile.absolutePath
                    RealmLog.e("$message cannot be deleted")
                }
                deletionResult.set(realmDeleted)
                return
            }

            7 -> {
                val throwable = payload as Throwable
                // The failure is wrapped and rethrown, so it surfaces on whatever thread runs this
                // runnable.
                throw RealmException("Async transaction failed", throwable)
            }

            8 -> {
                val cancellableContinuation = target as CancellableContinuation<Unit>
                // resumeUndispatched is declared inside CancellableContinuation as an extension,
                // so with() supplies the continuation as dispatch receiver and the payload becomes
                // the extension receiver.
                with(cancellableContinuation) {
                    (payload as a1_2).resumeUndispatched(Unit)
                }
                return
            }
            9 -> {
                val billingClient = payload as BillingClientCore
                val acknowledgeListener = target as AcknowledgeListener
                // Timeout branches 9, 12 and 13 share one pattern: logFailure records TIMED_OUT
                // with a branch-specific second code (3, 7 or 9), then the listener is answered
                // with TIMED_OUT.
                val result = BillingResults.TIMED_OUT
                billingClient.logFailure(24, 3, result)
                acknowledgeListener.onAcknowledgePurchaseResponse(result)
                return
            }
            10 -> {
                val billingClient = payload as BillingClientCore
                val result = target as BillingOutcome
                // The update is forwarded only when the broadcast manager has a listener, and the
                // purchase list argument is always null here.
                if (billingClient.broadcastManager.listener != null) {
                    BillingClientHolder.handlePurchasesUpdated(
                        (billingClient.broadcastManager.listener as ListenerAdapter).holder as BillingClientHolder,
                        result,
                        null
                    )
                } else {
                    x_2.h("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
            }
            11 -> {
                val future = payload as Future<*>
                // A future that is already done or cancelled is left alone and the target runnable
                // does not run; otherwise the future is cancelled with interruption and then the
                // optional runnable runs.
                if (!future.isDone && !future.isCancelled) {
                    val runnable = target as Runnable?
                    future.cancel(true)
                    x_2.h("BillingClient", "Async task is taking too long, cancel it!")
                    runnable?.run()
                }
                return
            }
            12 -> {
                val billingClient = payload as BillingClientCore
                val queryProductDetailsResponseListener = target as ProductDetailsListener
                val result = BillingResults.TIMED_OUT
                billingClient.logFailure(24, 7, result)
                val emptyItems = t_2.b
                val emptyList = w_2.e
                // w_2.e fills both lists of the ProductDetailsResult.
                queryProductDetailsResponseListener.onProductDetailsResponse(
                        result,
                        ProductDetailsResult(emptyList, emptyList))
                return
            }
            13 -> {
                val billingClient = payload as BillingClientCore
                val queryPurchasesResponseListener = target as PurchasesListener
                val result = BillingResults.TIMED_OUT
                billingClient.logFailure(24, 9, result)
                val emptyItems = t_2.b
                queryPurchasesResponseListener.onQueryPurchasesResponse(result, w_2.e)
                return
            }
            14 -> {
                val serviceWrapper = payload as ServiceWrapper
                val result = target as BillingOutcome
                // Any throwable from the setup callback is caught and handed to x_2.i, so it never
                // escapes run.
                try {
                    (serviceWrapper.client as BillingClientCore).stateListener.onBillingSetupFinished(result)
                } catch (throwable: Throwable) {
                    x_2.i(
                        "BillingClient",
                        "Exception calling onBillingSetupFinished.",
                        throwable)
                }
                return
            }
            15 -> {
                val cancellableContinuation = target as CancellableContinuation<Any?>
                val deviceIdCallback = payload as DeviceIdCallback
                // A callback whose value is a ButtonActionFactory cancels the continuation;
                // otherwise the callback's result is read without interruption and resumes it.
                if (deviceIdCallback.value is ButtonActionFactory) {
                    cancellableContinuation.cancel(null)
                } else {
                    try {
                        cancellableContinuation.resumeWith(Result.success(CommonUtils.getUninterruptibly(deviceIdCallback)))
                    } catch (e: ExecutionException) {
                        val cause = e.cause
                        cancellableContinuation.resumeWith(Result.failure(cause!!))
                    }
                }
                return
            }
            16 -> {
                (payload as ContinuationBox).intercepted().resumeWith(Result.failure(target as Throwable))
                return
            }
            17 -> {
                val dispatchWrapper = payload as DispatchWrapper
                val typeface = target as Typeface
                val listener = dispatchWrapper.payload as TypefaceCallback?
                if (listener != null) {
                    listener.onTypefaceRetrieved(typeface)
                }
                return
            }
            18 -> {
                (payload as ResultConsumer).accept(target)
                return
            }
            19 -> {
                val logger = WorkLogger.get()
                val tag = DelayedWorkRunner.TAG
                val workSpec = payload as MetadataEntity
                logger.debug(tag, "Scheduling work " + workSpec.id)
                (target as DelayedWorkRunner).scheduler.schedule(workSpec)
                return
            }

            else -> {
                // Every type not matched above, negatives and values past 19 included, lands here
                // and always throws, wrapping target with the transform key in the message.
                val message = "Transformation " + (payload as ImageTransform).key() + " crashed with exception."
                val exception = target as RuntimeException
                throw RuntimeException(message, exception)
            }
        }
    }


    /**
     * Only type 0 gets a custom description: a new ValueNode is linked after the builder's tail,
     * made the new tail and given the request as its value, so the request shows in the builder's
     * text. All other types use Object.toString.
     */
    override fun toString(): String {
        when (type) {
            0 -> {
                val helper = DescriptionBuilder(DispatchRunnable::class.java.simpleName)
                val request = target as VersionedRequest
                val node = ValueNode(0, 0)
                (helper.tail as ValueNode).next = node
                helper.tail = node
                node.value = request
                return helper.toString()
            }
            else -> return super.toString()
        }
    }
}
