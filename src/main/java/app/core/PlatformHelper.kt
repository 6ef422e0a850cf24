/*
 * Provides assorted platform helpers behind several callback interfaces. The helpers parse a
 * settings JSON object into Settings2 with defaults, pick a JCA engine by kind, trim long stack
 * traces and rewrap registered components. The companion adds APK inspection, where getApkPaths
 * feeds findNativeLibrary and listNativeLibAbis, plus device queries whose memory reading is
 * cached in DeviceMemory. substituteType and substituteTypeArguments call each other down a type
 * tree, sharing a running position index that selects the TypeQualifiers the dispatcher returns
 * for each node.
 */
package app.core

import androidx.datastore.core.CorruptionException
import androidx.room.y0_2
import annotations.Annotations
import app.picker.CallbackDispatcher
import collectutil.ArrayFilters
import collectutil.CollectionSizes
import components.RegisteredComponent
import crypto.EngineFactory
import descriptors.TypeParameter
import device.DeviceExecutors
import device.DeviceLog
import device.DeviceMemory
import device.SessionSettings
import enhancement.EnhancementUtils
import enhancement.FlexibilityMode
import enhancement.TypePosition
import enhancement.TypeQualifiers
import enhancement.WrappedSimpleType
import events.EventCallback
import icons2.ZipBytes
import icons2.ZipPath
import app.dispatch.ClassLoaderSource
import helpers.PathSeparatorHelper
import lifecycle.Resettable
import logging.EventStoreClient
import app.core3.MultiHolder
import org.json.JSONObject
import rawtypes.RawFlexibleType
import registry.RegistrarProcessor
import app.codec.MixedHolder
import settings.FeatureFlags
import settings.Settings2
import settings.SettingsJsonTransform
import stacktrace.StackTraceTrimmer
import storage.CorruptionCallback
import textutil.PathStringUtils
import typefactory.TypeFactory
import app.util2.ComposableFunctionsKt
import app.util2.UiUtils
import types.BoundedFlexibleType
import types.FlexibleKotlinType
import types.Projections
import types.SimpleKotlinType
import types.TypeOps
import types.TypeProjection
import java.security.Provider
import kotlin.NoWhenBranchMatchedException

/**
 * kind only affects getCryptoInstance, where 22, 23 and 24 choose an engine and every other value,
 * including the 14 set by the JSONObject constructor, falls through to Signature.
 */
class PlatformHelper(
    @JvmField val kind: Int
) : EngineFactory, SettingsJsonTransform, StackTraceTrimmer, CorruptionCallback, Resettable, EventCallback, RegistrarProcessor {

    constructor(settings: org.json.JSONObject) : this(14)

    override fun reset() {
    }

    /**
     * Absent keys take defaults, but "features" is read with getJSONObject, so org.json throws
     * JSONException when it is missing instead of using default flags.
     */
    override fun parseSettings(
        helper: PathSeparatorHelper,
        settings: org.json.JSONObject
    ): Settings2 {

        settings.optInt("settings_version", 0)

        // Seconds; used only to derive the expiry when the payload gives none.
        val cacheDuration = settings.optInt("cache_duration", 3600)

        val onDemandUploadRate =
            settings.optDouble("on_demand_upload_rate_per_minute", 10.0)

        val onDemandBackoffBase =
            settings.optDouble("on_demand_backoff_base", 1.2)

        val onDemandBackoffStepDurationSeconds =
            settings.optInt("on_demand_backoff_step_duration_seconds", 60)

        val session =
            SessionSettings(
                settings.run {
                    if (has("session")) getJSONObject("session")
                    else JSONObject()
                }.optInt("max_custom_exception_events", 8)
            )

        // Only collect_reports defaults to true; ANR and build-id collection stay off unless
        // enabled.
        val features = settings.getJSONObject("features").run {
            FeatureFlags(
                collectReports = optBoolean(
                    "collect_reports",
                    true
                ),

                collectAnrs = optBoolean(
                    "collect_anrs",
                    false
                ),

                collectBuildIds = optBoolean(
                    "collect_build_ids",
                    false
                )
            )
        }

        // An explicit "expires_at" wins; otherwise expiry is now plus the cache duration, e.g.
        // 3600 s adds 3,600,000 ms.
        val expiresAtMillis =
            if (settings.has("expires_at")) {
                settings.optLong("expires_at")
            } else {
                // The 1000L literal makes the product a Long, so large durations do not overflow
                // Int before being added to the clock.
                System.currentTimeMillis() + (cacheDuration * 1000L)
            }

        return Settings2(
            expiresAtMillis,
            session,
            features,
            onDemandUploadRate,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun onEvent(
        booleanCfg: Int,
        event: Any?
    ) {
    }

    /**
     * A null provider uses the platform's default provider lookup; otherwise the named provider is
     * asked directly, and lookup exceptions propagate to the caller.
     */
    override fun getCryptoInstance(algorithm: String, provider: java.security.Provider?): Any {
        return when (kind) {
            22 -> {
                if (provider == null) javax.crypto.Cipher.getInstance(algorithm) else javax.crypto.Cipher.getInstance(algorithm, provider)
            }
            23 -> {
                if (provider == null) java.security.KeyFactory.getInstance(algorithm) else java.security.KeyFactory.getInstance(algorithm, provider)
            }
            24 -> {
                if (provider == null) javax.crypto.Mac.getInstance(algorithm) else javax.crypto.Mac.getInstance(algorithm, provider)
            }
            else -> {
                if (provider == null) java.security.Signature.getInstance(algorithm) else java.security.Signature.getInstance(algorithm, provider)
            }
        }
    }

    /**
     * Rethrows instead of returning a replacement value, so the corruption reaches whoever is
     * reading the store.
     */
    override fun handleCorruption(e: androidx.datastore.core.CorruptionException): Any? {
        throw e
    }

    /**
     * Traces of at most 1024 frames are returned as the same array, not a copy.
     */
    override fun trimStackTrace(trace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (trace.size <= MAX_STACK_TRACE_SIZE) {
            return trace
        }
        // With 3000 frames, half is 512: indexes 0..511 and 2488..2999 are kept, giving exactly
        // 1024 entries.
        val half = MAX_STACK_TRACE_SIZE / 2
        val newTrace = arrayOfNulls<StackTraceElement>(MAX_STACK_TRACE_SIZE)
        // keeps the first and the last frames, drops the middle
        System.arraycopy(trace, 0, newTrace, 0, half)
        System.arraycopy(trace, trace.size - half, newTrace, half, half)
        return newTrace
    }

    /**
     * The output has the same size and order as the registrar's list. Components with a null name
     * are passed through untouched.
     */
    fun wrapComponents(registrar: com.google.firebase.components.ComponentRegistrar): List<RegisteredComponent> {
        @Suppress("UNCHECKED_CAST")
        val originl = registrar.components as List<RegisteredComponent>
        val retComps = ArrayList<RegisteredComponent>()
        for (comp in originl) {
            var retComp = comp
            val intf = retComp.name
            if (intf != null) {
                // A named component is rebuilt with every field copied except the sixth
                // constructor argument, which becomes the object created here from the name, the
                // flag 1 and the original component.
                val mod = com.google.firebase.messaging.d0_2(intf, 1, retComp)
                retComp = RegisteredComponent(intf, retComp.interfaces, retComp.dependencies, retComp.instantiation, retComp.kind, mod, retComp.eventTypes)
            }
            retComps.add(retComp)
        }
        return retComps
    }

    companion object {

        private const val MAX_STACK_TRACE_SIZE: Int = 1024

        /**
         * Returns false only when the last path segment ends in ".class".
         */
        @JvmStatic
        fun isNotClassFile(path: ZipPath): Boolean {
            var nameArr = path.bytes
            var off = nameArr.lastIndexOf(ClassLoaderSource.SLASH)

            // The search falls back to a backslash only when no forward slash exists, so mixed
            // separators split at the last slash.
            if (
                off == -1) {
                    off = path.bytes.lastIndexOf(
                        ClassLoaderSource.BACKSLASH
                    )
            }

            // With no separator, a two-byte name on a path reporting a volume letter is treated as
            // having an empty file name, which makes the result true.
            if (
                off != -1) {
                nameArr = nameArr.substring(off + 1)
            } else if (path.volumeLetter()
                !=  null && nameArr.size() == 2) {
                nameArr = ZipBytes.EMPTY
            }

            // For "pkg/Foo.class" the segment is "Foo.class", so the method returns false.
            return !PathStringUtils.endsWith(
                nameArr.utf8(),
                ".class",
                true
            )
        }

        /**
         * Only IOException is swallowed; a null argument is a no-op.
         */
        @JvmStatic
        fun closeQuietly(closeable: java.io.Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: java.io.IOException) {
                }
            }
        }

        /**
         * Returns the substituted type (null when nothing changed), a count taken from the bound
         * results, and the fixed value 12.
         */
        @JvmStatic
        fun substituteType(
            type: FlexibleKotlinType,
            dispatcher: CallbackDispatcher,
            depth: Int,
            isRaw: Boolean
        ): MixedHolder {
            // Error types are never rewritten and count as one position.
            if (
                TypeOps.isError(type)) {
                return MixedHolder(
                    null,
                    1,
                    12
                )
            }
            if (type is BoundedFlexibleType) {
                // A raw flexible type passes true as inProjection, so when isRaw is also set its
                // arguments are left alone.
                val isRawFlexible = type is RawFlexibleType
                val flexType = type as BoundedFlexibleType
                val upper = flexType.upperBound
                val lower = flexType.lowerBound

                // Both bounds start at the same depth, so they read the same qualifiers for the
                // top node and its arguments.
                val lowerResult = substituteTypeArguments(lower, dispatcher, depth, TypePosition.FLEXIBLE_LOWER, isRawFlexible, isRaw)
                val upperResult = substituteTypeArguments(flexType.upperBound, dispatcher, depth, TypePosition.FLEXIBLE_UPPER, isRawFlexible, isRaw)
                var resultType: FlexibleKotlinType? = null

                // resultType stays null when neither bound changed, which tells the caller to keep
                // the original type.
                if (
                    lowerResult.f() != null || upperResult.f() != null) {
                    if (
                        !lowerResult.d() && !upperResult.d()) {
                        // Unchanged bounds are filled from the originals. The raw form is rebuilt
                        // as RawFlexibleType so rawness is not lost.
                        if (
                            isRawFlexible) {
                            resultType = RawFlexibleType(lowerResult.f() ?: lower, upperResult.f() ?: upper)
                        } else {
                            resultType = TypeFactory.flexibleType(lowerResult.f() ?: lower, upperResult.f() ?: upper)
                        }
                    } else {
                        // When either bound's d() is set, the flexible type built here is attached
                        // to the original through withEnhancement instead of replacing it.
                        val l = upperResult.f()
                        val resolution = if (l != null) {
                            val f = lowerResult.f()
                            TypeFactory.flexibleType(f ?: l, l)
                        } else {
                            // The !! holds because the enclosing check guarantees that at least
                            // one bound produced a value, and the upper one did not.
                            lowerResult.f()!!
                        }
                        resultType = TypeOps.withEnhancement(type, resolution)
                    }
                }
                // Only the lower bound's e() is reported back to the caller.
                return MixedHolder(resultType, lowerResult.e(), 12)
            } else if (type !is SimpleKotlinType) {
                throw NoWhenBranchMatchedException()
            } else {
                val result = substituteTypeArguments(type, dispatcher, depth, TypePosition.INFLEXIBLE, false, isRaw)
                val outType = if (result.d()) {
                    TypeOps.withEnhancement(type, result.f())
                } else {
                    result.f()
                }
                return MixedHolder(outType, result.e(), 12)
            }
        }

        /**
         * Walks one simple type and its arguments, returning the rewritten type (null if
         * unchanged), the number of positions consumed starting at depth, and a flag.
         */
        @JvmStatic
        fun substituteTypeArguments(
            type: SimpleKotlinType,
            dispatcher: CallbackDispatcher,
            depth: Int,
            mode: TypePosition,
            inProjection: Boolean,
            isRaw: Boolean
        ): androidx.appcompat.widget.a_2 {
            // Arguments are rewritten unless the caller is both raw and inside a raw projection.
            val modifiesArgs = !(isRaw && inProjection)
            // In inflexible positions, a type without arguments is left as it is and counts as one
            // position.
            if (
                UiUtils.isFlexible(mode) || type.arguments().isNotEmpty()) {
                // Without a classifier descriptor there is nothing to enhance, so the type counts
                // as one position.
                val objectClass = type.typeConstructor().declarationDescriptor() ?: return androidx.appcompat.widget.a_2(null, 1, false)
                // The qualifiers for this node come from the dispatcher at the node's own index.
                // They drive both classifier replacement and nullability.
                val projectedVariance = dispatcher.invoke(depth) as TypeQualifiers
                val subType = EnhancementUtils.enhanceClassifier(objectClass, projectedVariance, mode)
                val hasDefStar = EnhancementUtils.enhanceNullability(projectedVariance, mode)
                val specType = subType?.typeConstructor() ?: type.typeConstructor()
                // Arguments start one past this node. For example, at depth 0 with two arguments
                // whose subtree sizes are 1 and 2, the index goes 1, 2, 4 and consumed becomes 4.
                var adjustedDepth = depth + 1
                val typeProjList = type.arguments()
                val typeParamList = specType.parameters
                val jobsList = typeProjList.iterator()
                val paramsIter = typeParamList.iterator()
                // Arguments and parameters are paired only up to the shorter list, so extra
                // arguments on either side are ignored.
                val substitutedArgsList = ArrayList<TypeProjection?>(Math.min(CollectionSizes.sizeOrDefault(typeProjList, 10), CollectionSizes.sizeOrDefault(typeParamList, 10)))

                while (
                    jobsList.hasNext() && paramsIter.hasNext()) {
                    val arg = jobsList.next() as TypeProjection
                    val tp = paramsIter.next() as TypeParameter
                    val substResult = if (
                        modifiesArgs) {
                        if (
                            arg.isStarProjection()) {
                            // A star projection becomes a flexible type only when its own position
                            // forces flexibility: non-null lower bound, nullable upper bound.
                            // Otherwise it stays unchanged.
                            if ((dispatcher.invoke(adjustedDepth) as TypeQualifiers).mode() == FlexibilityMode.FORCE_FLEXIBILITY) {
                                val flexibleArg = arg.type.unwrap()
                                MixedHolder(
                                    TypeFactory.flexibleType(y0_2.L(flexibleArg).withNullability(false), y0_2.Z(flexibleArg).withNullability(true)),
                                    1,
                                    12
                                )
                            } else {
                                MixedHolder(null, 1, 12)
                            }
                        } else {
                            substituteType(arg.type.unwrap(), dispatcher, adjustedDepth, isRaw)
                        }
                    } else {
                        // With rewriting disabled, the argument stays unchanged and the running
                        // index is not moved by it.
                        MixedHolder(null, 0, 12)
                    }
                    adjustedDepth += substResult.getSubtreeSize()
                    val substitutedType = substResult.getType()
                    // A null entry means keep the original argument. When the classifier was
                    // replaced, unchanged arguments are rebuilt against the new constructor's
                    // parameters, with stars recreated as star projections of those parameters.
                    val propagatedArg = if (substitutedType != null) {
                        ComposableFunctionsKt.createProjection(substitutedType, arg.projectionKind, tp)
                    } else if (
                        subType != null && !arg.isStarProjection()) {
                        ComposableFunctionsKt.createProjection(arg.type, arg.projectionKind, tp)
                    } else {
                        if (subType != null) Projections.starProjection(tp) else null
                    }
                    substitutedArgsList.add(propagatedArg)
                }

                val consumed = adjustedDepth - depth

                // If neither the classifier, the nullability nor any argument changed, only the
                // consumed count is reported.
                return if (subType == null && hasDefStar == null && substitutedArgsList.all { it == null }) {
                    androidx.appcompat.widget.a_2(
                        null,
                        consumed,
                        false
                    )
                } else {
                    val newAnnotations =
                        type.annotations
                    val classifierAnnotations = EnhancementUtils.classifierAnnotations()
                    val nullabilityAnnotations = EnhancementUtils.nullabilityAnnotations()

                    // Classifier and nullability annotations are added only for the enhancements
                    // that actually applied, on top of the type's own annotations.
                    val gVar = TypeOps.toAttributes(EnhancementUtils.combineAnnotations(ArrayFilters.nonNullList(arrayOf<Annotations?>(
                        newAnnotations,
                        if (subType == null) null else classifierAnnotations,
                        if (hasDefStar == null) null else nullabilityAnnotations
                    ))))
                    val resultingArgs =
                        substitutedArgsList.iterator()
                    val paramsIter2 = typeProjList.iterator()
                    val zipped = ArrayList<TypeProjection>(Math.min(CollectionSizes.sizeOrDefault(substitutedArgsList, 10), CollectionSizes.sizeOrDefault(
                        typeProjList,
                        10
                    )))
                    // Null substitutions fall back to the original argument at the same index. The
                    // new list is as long as the shorter of the two.
                    while (
                        resultingArgs.hasNext() && paramsIter2.hasNext()) {
                        val substituted = resultingArgs.next()
                        val original = paramsIter2.next() as TypeProjection
                        zipped.add(substituted ?: original)
                    }
                    // A nullability decision from the qualifiers overrides the original marking;
                    // without one, the original marking is kept.
                    val substDeclaredComponents = TypeFactory.simpleType(zipped, gVar, specType, hasDefStar ?: type.isMarkedNullable())
                    // The flag is true only when nullability was changed and the qualifiers are
                    // marked.
                    androidx.appcompat.widget.a_2(
                        if (
                            projectedVariance.requiresWrapper()) WrappedSimpleType(substDeclaredComponents) else substDeclaredComponents,
                        consumed,
                        hasDefStar != null && projectedVariance.isMarked()
                    )
                }
            } else {

                return androidx.appcompat.widget.a_2(
                    null,
                    1,
                    false
                )
            }
        }

        /**
         * Searches each APK in getApkPaths order for lib/<abi>/<libName>, trying ABIs in the order
         * given. The first hit is returned with its still-open ZipFile, so closing it becomes the
         * caller's job.
         */
        @JvmStatic
        fun findNativeLibrary(
            ctx: android.content.Context,
            abis: Array<String>,
            libName: String
        ): MultiHolder? {
            val apkPaths = getApkPaths(ctx)
            for (apkPath in apkPaths) {
                var zipFile: java.util.zip.ZipFile? = null
                // Opening is attempted up to five times. If every attempt throws, the APK is
                // skipped.
                for (attempt in 0 until 5) {
                    try {
                        zipFile = java.util.zip.ZipFile(
                            java.io.File(apkPath), 1
                        )
                        break
                    } catch (e: java.io.IOException) {
                    }
                }
                if (
                    zipFile != null) {
                    for (_i in 0 until 5) {
                        for (abi in abis) {
                            // The entry name is built with File.separatorChar, which is '/' on
                            // Android, matching the entry names inside an APK.
                            val buildPathSegment = "lib" + java.io.File.separatorChar + abi + java.io.File.separatorChar + libName
                            EventStoreClient.debug(
                                "Looking for %s in APK %s...",
                                buildPathSegment,
                                apkPath
                            )
                            val e = zipFile.getEntry(buildPathSegment)
                            if (
                                e != null) {
                                return MultiHolder(23, zipFile, e)
                            }
                        }
                    }
                    // APKs without a match are closed before the next path is tried.
                    try {
                        zipFile.close()
                    } catch (e: java.io.IOException) {
                    }
                }
            }
            return null
        }

        /**
         * Collects the distinct ABI directory names that contain libName across all APKs. An APK
         * that fails to open or read is skipped, and the result order follows HashSet iteration.
         */
        @JvmStatic
        fun listNativeLibAbis(ctx: android.content.Context, libName: String): Array<String> {
            // libName is inserted into the pattern unescaped. Group 1 captures the single
            // directory between "lib/" and the name, e.g. "lib/arm64-v8a/libfoo.so" gives
            // "arm64-v8a".
            val pattern = Regex("""lib${java.io.File.separatorChar}([^\${java.io.File.separatorChar}]*)${java.io.File.separatorChar}$libName""").toPattern()
            val foundAbis = HashSet<String>()
            val apkPaths = getApkPaths(ctx)
            for (apkPath in apkPaths) {
                var zipFile: java.util.zip.ZipFile? = null
                try {
                    zipFile = java.util.zip.ZipFile(
                        java.io.File(apkPath), java.util.zip.ZipFile.OPEN_READ
                    )
                    val entries = zipFile.entries()
                    while (
                        entries.hasMoreElements()) {
                        val entry = entries.nextElement()
                        val matcher = pattern.matcher(entry.name)
                        if (
                            matcher.matches()) {
                            foundAbis.add(matcher.group(1))
                        }
                    }
                } catch (e: java.io.IOException) {
                } finally {
                    closeQuietly(zipFile)
                }
            }
            return foundAbis.toTypedArray()
        }

        /**
         * Falls back to "1.0" both when the package cannot be found and when it has no
         * versionName.
         */
        @JvmStatic
        fun getAppVersionName(context: android.content.Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                DeviceLog.log("[DeviceInfo] No app version found")
                "1.0"
            } ?: "1.0"
        }

        /**
         * The base APK always comes first, followed by any split APKs; with two splits the array
         * has three paths.
         */
        @JvmStatic
        fun getApkPaths(context: android.content.Context): Array<String> {
            val appInfo = context.applicationInfo
            val splitSourceDirs = appInfo.splitSourceDirs
            if (splitSourceDirs != null && splitSourceDirs.isNotEmpty()) {
                return Array(splitSourceDirs.size + 1) { i ->
                    if (i == 0) appInfo.sourceDir else splitSourceDirs[i - 1]
                }
            }
            return arrayOf(appInfo.sourceDir)
        }

        /**
         * Checks run in order: television mode, then a large screen, then the "mobile" default.
         */
        @JvmStatic
        fun getDeviceType(context: android.content.Context?): String {
            val executor = DeviceExecutors.executor
            if (context != null) {
                val uiModeManager = context.getSystemService("uimode") as android.app.UiModeManager?
                if (uiModeManager != null && uiModeManager.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
                    return "smarttv"
                }
            }
            // A null context yields 0, which is below LARGE, so it reports "mobile". Both large
            // and xlarge size classes count as "tablet".
            val layoutSize = if (context != null) context.resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK else 0
            if (layoutSize >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE) {
                return "tablet"
            }
            return "mobile"
        }

        /**
         * Returns total RAM in megabytes. The value is cached in DeviceMemory, and 0 means not yet
         * read, so a failed read is retried on the next call.
         */
        @JvmStatic
        fun readTotalMemory(): Long {
            if (DeviceMemory.totalRamMb == 0L) {
                var raf: java.io.RandomAccessFile? = null
                try {
                    raf = java.io.RandomAccessFile("/proc/meminfo", "r")
                    // Only the first line is read; in /proc/meminfo this is MemTotal, given in kB.
                    var load = raf.readLine()
                    val patt = "(\\d+)"
                    val p = java.util.regex.Pattern.compile(patt)
                    val m = p.matcher(load)
                    var value: String? = ""
                    // The last digit run on the line is kept.
                    while (m.find()) {
                        value = m.group(1)
                    }
                    try {
                        // kB to MB by integer division, e.g. 3882392 / 1024 = 3791. A value that
                        // cannot be parsed is stored as 0.
                        DeviceMemory.totalRamMb = if (value != null) value.toLong() / 1024L else 0L
                    } catch (e: NumberFormatException) {
                        DeviceMemory.totalRamMb = 0L
                    }
                } catch (ex: java.io.IOException) {
                    // An I/O failure leaves the cache at 0 and returns 0.
                    ex.printStackTrace()
                } finally {
                    try {
                        raf?.close()
                    } catch (ex: java.io.IOException) {
                        ex.printStackTrace()
                    }
                }
            }
            return DeviceMemory.totalRamMb
        }
    }
}
