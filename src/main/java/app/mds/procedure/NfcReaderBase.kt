/*
 * Reads one framed message from an ISO-DEP NFC tag and keeps the session's four-bit message
 * counter in step: readResponse sends the subclass's command, optionally waits, asks for the file
 * length, fetches the file block by block, and passes the joined bytes to parseResponse. It then
 * validates the counter carried in the parsed message before sending COMPLETE. The companion
 * object holds unrelated static helpers: stream reading, Compose border and colour animation,
 * Kotlin metadata and built-ins loading, Android resource and receiver helpers, and a set of 24x24
 * vector icons. Each icon is built on its first call and cached in a companion field.
 */
package app.mds.procedure

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.nfc.tech.IsoDep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.animation.BorderAnimationSpec
import app.animation.ColorAnimationSpec
import app.animation.ColorAnimationState
import app.animationfactory.ColorAnimatables
import app.builtins.BuiltInsExtensions
import app.builtins.BuiltInsFormatVersion
import app.converters.FormatVersions
import app.converters.MetadataConverters
import app.descriptors.FunctionDescriptorImpl
import app.focus.OneInteractionBorderModifier
import app.fragments.BuiltInsFragment
import app.functions.LambdaFunction
import app.graphics.ColorDefaults
import app.graphics.OutlineShape
import app.graphics.SolidFill
import app.iconpaths.PathShortcuts
import app.interaction.InteractionColors
import app.interaction.InteractionKind
import app.interactionsource.InteractionStream
import app.interactionsource.MutableInteractionStream
import app.jvmproto.JvmProtoData
import app.loaders.DeserializeFunctionReference
import app.loaders.LoadFunctionReference
import app.logging.DebugLog
import app.mathutil.Interpolation
import app.metadata.TypeParamMetadata
import app.metadata.isReified
import app.modules.ModuleRef
import app.names.QualifiedName
import app.nfc.apdu.ApduCommand
import app.nfc.bytes.ByteSequence
import app.nfc.bytes.ResponseSpec
import apdu.response.FileLengthResponse
import app.nfc.message.ParsedResponse
import app.nfc.session.NfcSession
import app.nodesteps.NodeListSteps
import app.pathsteps.PathSteps
import app.proto.PackageFragmentProto
import app.protobuf.ProtoExtensionRegistry
import app.protobuf.ProtoInputStream
import app.protobuf.ProtoMessage
import app.reflection.DeclarationContainer
import app.reflection.EmptyContainer
import app.reflection.ReflectedFunction
import app.reflection.ReflectionUtils
import app.reflection.StandardTypes
import app.reflection.TypeParameterImpl
import app.reflection.TypeParameterScope
import app.reflectioncontext.ReflectionContext
import app.scopes.ChainedTypeScope
import app.scopes.EmptyTypeScope
import app.scopes.IntersectionTypeScope
import app.scopes.TypeScope
import app.scopeutils.ScopeLists
import app.storage.StorageManagerHandle
import app.textstyle.FloatPair
import app.types.ModelType
import app.typetable.TypeTable
import app.ui.vector.CloseNode
import app.ui.vector.HorizontalToNode
import app.ui.vector.LineToNode
import app.ui.vector.MoveToNode
import app.ui.vector.RelativeArcToNode
import app.ui.vector.RelativeHorizontalToNode
import app.ui.vector.RelativeLineToNode
import app.ui.vector.RelativeVerticalToNode
import app.ui.vector.VectorImage
import app.ui.vector.VectorImageBuilder
import app.ui.vector.VerticalToNode
import app.versions.JvmMetadataVersion
import com.meldalio.android.domain.PathClosers
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

/**
 * Reads a message from an NFC tag: sends the reader's command, reads the file length,
 * reads the file in blocks of at most 255 bytes and checks the message counter.
 */
abstract class NfcReaderBase {

    /** Delay in ms between the command and the file length read; 0 disables it. */
    open val sleepDuration: Long get() = 0L

    /** Create the appropriate NFC command for the given [mode]. */
    abstract fun createCommand(mode: NfcSession): ApduCommand

    /** Parse the concatenated response data into a [ParsedResponse]. */
    abstract fun parseResponse(data: ByteSequence): ParsedResponse

    /** Execute a READ_FILE operation with pagination. */
    open fun readResponse(mode: NfcSession): ParsedResponse {
        // The command comes from the subclass and is sent before anything else, and its response
        // is not used. The session's tag must be an IsoDep, otherwise the cast on the next line
        // throws ClassCastException before any further exchange.
        val readCommand = createCommand(mode)
        val isoDep = mode.tag as IsoDep
        readCommand.send(isoDep)

        // The getter is read once per call, so a subclass can compute the delay from its own
        // state; zero or a negative value skips the wait and its log line.
        val duration = sleepDuration
        if (duration > 0) {
            try {
                DebugLog.error(
                    "a",
                    "SLEEPING: ${duration}"
                )
                // Blocks the calling thread, so readResponse must not run on the main thread when
                // a subclass sets a delay.
                Thread.sleep(duration)
            } catch (e: InterruptedException) {
                // The interruption surfaces as an ApduException with the InterruptedException as
                // its cause, so callers handle one exception type for aborted exchanges.
                throw ApduException("WAIT EXCEPTION", e)
            }
        }

        // The length is requested only after the optional wait. The cast throws ClassCastException
        // if send returns any other response type.
        val fileLengthResponse = ApduCommand.READ_LENGTH.send(isoDep) as FileLengthResponse

        // Splits the file into blocks of at most 255 bytes. For a length of 600, blockCount runs
        // 255, 255, 90, then 0 ends the loop. A length of 0 or less makes max non-positive, so the
        // loop never runs and parseResponse receives an empty sequence.
        var blockNumber = 0
        var totalData: ByteSequence = ByteSequence.empty()
        var remaining = fileLengthResponse.fileLength
        val max = min(255, remaining)
        var blockCount: Int = max
        while (blockCount > 0) {
            // A new ResponseSpec is built for every block.
            val responseSpec = ResponseSpec(2)
            ByteSequence.of(0, 0)
            // The offset starts at 2 and advances by 255 per block, split into a high and a low
            // byte. Block 0 gives 2 as (0, 2), block 1 gives 257 as (1, 1), and block 2 gives 512
            // as (2, 0). Offsets of 65536 or more would lose their top bits in this two-byte form.
            val offset = ByteSequence.of((2 + 255 * blockNumber) shr 8, (2 + 255 * blockNumber) and 0xFF)
            // Each block is its own READ_FILE exchange carrying blockCount and the two-byte
            // offset. Any failure thrown by send ends the whole read without a COMPLETE.
            val blockResponse =
                ApduCommand("READ_FILE", 2, offset, null, blockCount, responseSpec).send(isoDep)
            // Blocks are appended in the order they were read, so totalData lists the file's bytes
            // from offset 2 onward.
            totalData = totalData.concat(blockResponse.data)
            remaining -= blockCount
            // remaining has already dropped by the block just read, so the next request never asks
            // for more than is left.
            blockCount = min(255, remaining)
            blockNumber++
        }

        // Parsing happens once, after all blocks are joined, so parseResponse sees the whole
        // message and never a partial block.
        val parsed = parseResponse(totalData)

        val blockCountNib = parsed.messageCount
        // A count of zero in the response resets the session counter to 0 without any further
        // checks.
        if (blockCountNib == 0) {
            mode.messageCount = 0
        } else {
            // Any count above 143 (0x8F) is rejected here. Together with the next check, only 128
            // to 143 (0x80 to 0x8F) get through.
            if (blockCountNib > 143) {
                throw IllegalArgumentException(
                    "Message count from response invalid: ${blockCountNib}"
                )
            }

            // The high nibble must equal 8. For example 0x84 (132) gives 8 and passes, while 0x24
            // (36) gives 2 and throws.
            val newmessageShifted = blockCountNib shr 4
            if (newmessageShifted != 8) {
                throw IllegalArgumentException(
                    "Unexpected link control: ${newmessageShifted}"
                )
            }
            // The low nibble is the counter compared with the session, in the range 0 to 15. For
            // example 0x84 gives 4.
            val phdCount = blockCountNib and 0x0F

            val failed = (blockCountNib and 1) != 0
            if (failed) {
                throw IllegalStateException(
                    "Current session not in response state. Current message count: " + "${mode.messageCount}"
                )
            }

            // The expected value is the session's last count plus one, wrapping from 15 back to 0.
            // A session at 3 expects 4, and a session at 15 expects 0.
            var expectedNextCount = mode.messageCount
            if (expectedNextCount != 15) {
                expectedNextCount++
            } else {
                expectedNextCount = 0
            }
            // A mismatch throws before mode.messageCount is changed, so the session keeps its old
            // count and the next read is checked against the same expectation.
            if (expectedNextCount != phdCount) {
                throw IllegalStateException(
                    "Current session not in response state message " +
                            "expectedNextCount: $expectedNextCount, " +
                            "nextMessageCount $phdCount, " +
                            "phdCount: $blockCountNib"
                )
            }

            // The session counter only advances after every check has passed.
            mode.messageCount = expectedNextCount
        }

        // COMPLETE is sent only when parsing and all counter checks succeeded. Any exception above
        // leaves the exchange without it.
        ApduCommand.COMPLETE.send(isoDep)

        return parsed
    }

    companion object {
        /**
         * Each icon field stays null until the icon function of the same name first runs. After
         * that the function returns the stored instance unchanged.
         */
        @JvmField
        var axisYIcon: VectorImage? = null

        @JvmField
        var exportIcon: VectorImage? = null

        @JvmField
        var listCheckIcon: VectorImage? = null

        @JvmField
        var shareIcon: VectorImage? = null

        @JvmField
        var userMissingIcon: VectorImage? = null

        @JvmField
        var arrowBackwardsIcon: VectorImage? = null

        @JvmField
        var chevronFastForwardIcon: VectorImage? = null

        @JvmField
        var histogramIcon: VectorImage? = null

        @JvmField
        var locatorShareIcon: VectorImage? = null

        @JvmField
        var sortByRelevanceIcon: VectorImage? = null

        @JvmField
        var userProfileIcon: VectorImage? = null

        /**
         * Filled by currentProcessName. It stays null as long as the platform lookup returns null.
         */
        @JvmField
        var cachedProcessName: String? = null

        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Interpolates each component on its own with the same fraction. From (0, 10) to (4, 20)
         * at 0.5 the result is (2, 15). Fractions outside 0..1 go through to Interpolation.lerp
         * unchanged.
         */
        @JvmStatic
        fun lerp(start: FloatPair, stop: FloatPair, fraction: Float): FloatPair {
            return FloatPair(
                Interpolation.lerp(start.first, stop.first, fraction),
                Interpolation.lerp(start.second, stop.second, fraction)
            )
        }

        /**
         * Chains a OneInteractionBorderModifier after this modifier. Note that the modifier's
         * constructor takes width first and enabled last, unlike this function's own parameter
         * order.
         */
        @JvmStatic
        fun Modifier.oneInteractionBorder(
            enabled: Boolean,
            shape: OutlineShape,
            width: Float,
            colors: InteractionColors,
            interactionSource: MutableInteractionStream,
            animationSpec: BorderAnimationSpec
        ): Modifier {
            return then(OneInteractionBorderModifier(width, shape, interactionSource, colors, animationSpec, enabled))
        }

        /**
         * The three quickReject helpers forward to Android's Canvas.quickReject, which returns
         * true when the given area lies completely outside the current clip, so drawing it can be
         * skipped.
         */
        @JvmStatic
        fun quickRejectBounds(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return canvas.quickReject(left, top, right, bottom)
        }

        @JvmStatic
        fun quickRejectPath(canvas: Canvas, path: Path): Boolean {
            return canvas.quickReject(path)
        }

        @JvmStatic
        fun quickRejectRect(canvas: Canvas, rect: RectF): Boolean {
            return canvas.quickReject(rect)
        }

        /**
         * Copies the stream through a 4096-byte buffer until read returns -1, then returns
         * everything collected. An empty stream yields an empty array. The stream is not closed
         * here, and any IOException from read propagates.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (true) {
                val read = stream.read(buffer, 0, 4096)
                if (read < 0) {
                    return output.toByteArray()
                }
                output.write(buffer, 0, read)
            }
        }

        /** Reads up to [length] bytes into [buffer]; returns how many were read before the end of the stream. */
        @JvmStatic
        @Throws(IOException::class)
        fun readInto(stream: InputStream, buffer: ByteArray, length: Int): Int {
            // Keeps reading into the remaining space, because a single read may return fewer bytes
            // than asked. A result smaller than length means the stream ended, and a length of 0
            // returns 0 without reading. The buffer must hold at least length bytes.
            var total = 0
            while (total < length) {
                val read = stream.read(buffer, total, length - total)
                if (read < 0) {
                    break
                }
                total += read
            }
            return total
        }

        /**
         * Rebuilds a reflected function from the Kotlin Metadata annotation on the lambda's class.
         * It returns null when the class has no such annotation or the annotation's d1 array is
         * empty.
         */
        @JvmStatic
        fun reflectLambda(function: LambdaFunction): ReflectedFunction? {
            val annotation = function.javaClass.getAnnotation(Metadata::class.java) ?: return null
            val data = annotation.d1.takeIf { it.isNotEmpty() } ?: return null
            // d1 holds the serialized function data and d2 the strings it refers to; together they
            // yield the name resolver and the function proto.
            val (nameResolver, proto) = JvmProtoData.readFunctionData(data, annotation.d2)
            // The metadata version combines the annotation's mv array with a flag taken from bit
            // value 8 of its xi field.
            val metadataVersion = JvmMetadataVersion(annotation.mv, (annotation.xi and 8) != 0)
            val lambdaClass = function.javaClass
            val typeTable = TypeTable(proto.typeTable)
            // The cast throws ClassCastException if deserialization returns any other descriptor
            // type.
            val descriptor = ReflectionUtils.deserializeToDescriptor(
                lambdaClass,
                LoadFunctionReference.INSTANCE,
                proto,
                nameResolver,
                typeTable,
                metadataVersion,
                DeserializeFunctionReference.INSTANCE
            ) as FunctionDescriptorImpl
            // The function is wrapped with the empty container, so it is not attached to any class
            // or package declaration.
            return ReflectedFunction(EmptyContainer.INSTANCE, descriptor)
        }

        /**
         * Uses the Context.registerReceiver overload that takes flags. The null permission lets
         * any sender deliver, and the null scheduler runs onReceive on the main thread. The result
         * is the current sticky intent matching the filter, or null if there is none.
         */
        @JvmStatic
        fun registerReceiverWithFlags(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            flags: Int
        ): Intent? {
            return context.registerReceiver(receiver, filter, null, null, flags)
        }

        /**
         * Returns an animated colour that follows the interactions emitted by interactionSource.
         * It starts at the idle colour for the current enabled value.
         */
        @JvmStatic
        @Composable
        fun animateInteractionColor(
            enabled: Boolean,
            interactionSource: InteractionStream,
            colors: InteractionColors,
            interactionAnimationSpec: ColorAnimationSpec
        ): ColorAnimationState {
            // The animatable is created once per composition position. Later recompositions reuse
            // it, so colour changes animate instead of jumping.
            val colorAnimation = remember {
                ColorAnimatables.create(colors.colorFor(InteractionKind.None, enabled))
            }
            // Restarts whenever enabled, colors or the spec change, and animates back to the idle
            // (or disabled) colour. The false key is constant and never causes a restart on its
            // own.
            LaunchedEffect(enabled, false, colors, interactionAnimationSpec) {
                colorAnimation.animateTo(colors.colorFor(InteractionKind.None, enabled), interactionAnimationSpec)
            }
            // The collector below runs for as long as the source stays the same. These holders let
            // it read the newest enabled, colors and spec values without restarting and losing its
            // collection.
            val enabledState = rememberUpdatedState(enabled)
            val colorsState = rememberUpdatedState(colors)
            val animationSpecState = rememberUpdatedState(interactionAnimationSpec)
            // Keyed only on the source, so supplying a different source cancels the old collector
            // and starts a new one. Each emitted interaction animates to its colour.
            LaunchedEffect(interactionSource) {
                interactionSource.collectInteractions { interaction ->
                    colorAnimation.animateTo(
                        colorsState.value.colorFor(interaction, enabledState.value),
                        animationSpecState.value
                    )
                }
            }
            return colorAnimation.state
        }

        /**
         * Chooses one enum value from a set of qualifiers and an optional own value. In covariant
         * mode it looks for first, then second; otherwise it needs the combined set to hold
         * exactly one value.
         */
        @JvmStatic
        fun <T : Enum<T>> selectQualifier(
            qualifiers: Set<T>,
            first: T,
            second: T,
            own: T?,
            covariant: Boolean
        ): T? {
            if (covariant) {
                // first wins when both are present. For qualifiers {first, second}, present is
                // first.
                val present = if (qualifiers.contains(first)) {
                    first
                } else if (qualifiers.contains(second)) {
                    second
                } else {
                    null
                }
                // A present first combined with an own value of second is a conflict, and the
                // result is null. The reverse case, present second with own first, returns first.
                if (present == first && own == second) {
                    return null
                }
                // When there is no own value the present one is returned, which may be null if the
                // set held neither first nor second.
                if (own == null) {
                    return present
                }
                return own
            }
            // Adds own to the set and returns the only element, or null. For example {A} with own
            // A gives A, {A} with own B gives null, and an empty set with null own gives null.
            return (if (own != null) (qualifiers + own).toSet() else qualifiers).singleOrNull()
        }

        /**
         * Builds lazy sliding windows over the iterator. Only full windows of exactly size
         * elements are produced; a shorter tail is dropped. Size and step are not checked here;
         * checkWindowSizeStep holds that rule.
         */
        @JvmStatic
        fun <T> windowedIterator(iterator: Iterator<T>, size: Int, step: Int): Iterator<List<T>> {
            // An already empty source returns an empty iterator at once, without creating the lazy
            // iterator block.
            if (!iterator.hasNext()) {
                return emptyList<List<T>>().iterator()
            }
            return iterator {
                // The deque holds the current window. Each yield hands out a separate copy, so
                // later shifts do not change lists already returned.
                val window = ArrayDeque<T>(size)
                var toSkip = 0
                for (element in iterator) {
                    if (toSkip > 0) {
                        toSkip--
                        continue
                    }
                    window.addLast(element)
                    // For size 3, step 2 over 1..6: it yields [1,2,3], drops 1 and 2, then yields
                    // [3,4,5], drops 3 and 4, and the leftover [5,6] is never yielded.
                    if (window.size == size) {
                        yield(window.toList())
                        // A step at least as large as the window starts over and skips the gap.
                        // For size 2, step 3 over 1..7 it yields [1,2], skips 3, yields [4,5],
                        // skips 6, and drops [7].
                        if (step >= size) {
                            window.clear()
                            toSkip = step - size
                        } else {
                            // A step smaller than the window keeps size minus step elements as the
                            // start of the next window.
                            repeat(step) { window.removeFirst() }
                        }
                    }
                }
            }
        }

        /**
         * Throws IllegalArgumentException unless both size and step are positive.
         */
        @JvmStatic
        fun checkWindowSizeStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // The message names both values unless they are equal. Size 0 with step 1 mentions
                // both, while size 0 with step 0 mentions only size.
                val message = if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
                throw IllegalArgumentException(message)
            }
        }

        /**
         * A disabled state always returns disabledColor, whatever the interaction.
         */
        @JvmStatic
        fun InteractionColors.colorFor(interaction: InteractionKind, enabled: Boolean): Long {
            if (!enabled) {
                return disabledColor
            }
            // The mapping follows InteractionKind's declaration order: ordinals 0 to 3 map to
            // idle, hover, focus and press. Reordering that enum changes which colour each
            // interaction gets, and any ordinal above 3 throws.
            return when (interaction.ordinal) {
                0 -> idleColor
                1 -> hoverColor
                2 -> focusColor
                3 -> pressColor
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Builds one member scope for a group of types, choosing the wrapper by how many scopes
         * remain after ScopeLists.compact.
         */
        @JvmStatic
        fun createScope(message: String, types: Collection<ModelType>): TypeScope {
            val scopes = ScopeLists.compact(types.map { it.memberScope() })
            // No scopes gives the shared empty scope, one scope is returned as is, and two or more
            // are chained under message.
            val scope: TypeScope = when (scopes.count) {
                0 -> EmptyTypeScope.INSTANCE
                1 -> scopes[0]
                else -> ChainedTypeScope(message, scopes.toTypedArray())
            }
            // Only the chained case is wrapped in an IntersectionTypeScope, so a single type's
            // scope is never wrapped.
            if (scopes.count <= 1) {
                return scope
            }
            return IntersectionTypeScope(scope)
        }

        /**
         * Loads a built-ins package fragment from a stream that starts with a format version
         * followed by a PackageFragmentProto. The stream is closed by use on every path, including
         * the incompatible-version failure.
         */
        @JvmStatic
        fun readBuiltInsFragment(
            fqName: QualifiedName,
            storage: StorageManagerHandle,
            module: ModuleRef,
            stream: InputStream
        ): BuiltInsFragment {
            val ourVersion = BuiltInsFormatVersion.INSTANCE
            val pair = stream.use { input ->
                val readVersion = FormatVersions.readFrom(input)
                // A major version of 0 needs an exact minor match and our major also 0. Otherwise
                // the majors must match and the stream's minor may not exceed ours. With ours at
                // 1.2, 1.1 is accepted while 1.3 and 2.0 are rejected.
                val compatible = if (readVersion.major == 0) {
                    ourVersion.major == 0 && readVersion.minor == ourVersion.minor
                } else {
                    readVersion.major == ourVersion.major && readVersion.minor <= ourVersion.minor
                }
                val proto = if (compatible) {
                    // The built-ins extensions must be registered before parsing, or their fields
                    // would not be recognised as extensions.
                    val registry = ProtoExtensionRegistry()
                    BuiltInsExtensions.register(registry)
                    val parser = PackageFragmentProto.PARSER
                    val codedInput = ProtoInputStream(input)
                    // The parse is partial and tolerates missing required fields, so the two
                    // checks below do the validation.
                    val message = parser.parsePartialFrom(codedInput, registry) as ProtoMessage
                    // checkLastTagWas(0) fails when the parser stopped before the end of the
                    // input. The half-built message is attached to the exception before it is
                    // rethrown.
                    try {
                        codedInput.checkLastTagWas(0)
                    } catch (e: InvalidProtocolBufferException) {
                        e.setUnfinishedMessage(message)
                        throw e
                    }
                    // A message missing required fields is reported as an
                    // InvalidProtocolBufferException, also carrying the unfinished message.
                    if (!message.isInitialized()) {
                        val e = UninitializedMessageException().asInvalidProtocolBufferException()
                        e.setUnfinishedMessage(message)
                        throw e
                    }
                    message as PackageFragmentProto
                } else {
                    null
                }
                Pair(proto, readVersion)
            }
            val proto = pair.first
            val version = pair.second as BuiltInsFormatVersion
            // A null proto means the version check failed, and the error names both the expected
            // and the actual version.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " +
                            ourVersion + ", actual " + version + ". Please update Kotlin"
                )
            }
            return BuiltInsFragment(fqName, storage, module, proto, version)
        }

        /**
         * Turns metadata type parameters into reflection type parameters that share one scope with
         * the given parent.
         */
        @JvmStatic
        fun createTypeParameterScope(
            kmTypeParameters: ArrayList<TypeParamMetadata>,
            parent: TypeParameterScope?,
            container: DeclarationContainer,
            classLoader: ClassLoader
        ): TypeParameterScope {
            // First pass: creates every parameter without bounds, so the scope can list them all
            // before any bound refers to them.
            val typeParameters = kmTypeParameters.map { km ->
                val name = km.name
                val variance = MetadataConverters.toVariance(km.variance)
                km.isReified
                TypeParameterImpl(container, name, variance)
            }
            // Maps each metadata id to the parameter at the same index. If two entries share an
            // id, the later one wins.
            val byId = kmTypeParameters.withIndex().associate { (index, km) -> km.id to typeParameters[index] }
            val scope = TypeParameterScope(typeParameters, byId, parent)
            // Second pass: converts bounds against the finished scope, so bounds that refer to the
            // parameter itself or to a later parameter can be resolved, as in T : Comparable<T>.
            typeParameters.forEachIndexed { index, typeParameter ->
                val upperBounds = kmTypeParameters[index].upperBounds.map {
                    MetadataConverters.toType(it, classLoader, scope, null)
                }
                // A parameter declared without bounds gets the single default upper bound instead
                // of an empty list.
                typeParameter.upperBounds = if (upperBounds.isEmpty()) {
                    listOf(StandardTypes.DEFAULT_UPPER_BOUND)
                } else {
                    upperBounds
                }
            }
            return scope
        }

        /** Returns [value] or, when it is null, the boolean in the string resource named [resourceName]. */
        @JvmStatic
        fun resolveBoolean(context: Context, value: Boolean?, resourceName: String): Boolean? {
            // An explicit value always wins, and the resource is not read at all.
            if (value != null) {
                return value
            }
            // A missing resource comes back as an empty string and ends in null.
            val text = stringResourceValue(context, resourceName)
            if (text.length > 0) {
                // parseBoolean returns true only for the text "true", ignoring case. Any other
                // non-empty text, such as "yes" or "1", gives false rather than null.
                return try {
                    java.lang.Boolean.parseBoolean(text)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

        /** Returns [value] or, when it is null, the string resource named [resourceName] if it is not empty. */
        @JvmStatic
        fun resolveString(context: Context, value: String?, resourceName: String): String? {
            // Only a null value falls back to the resource, so an explicit value is returned even
            // if it is empty.
            if (value == null) {
                val text = stringResourceValue(context, resourceName)
                if (text.length > 0) {
                    return text
                }
                return null
            }
            return value
        }

        /**
         * Returns the cached icon, or builds it on a 24 by 24 viewport with one default-colour
         * fill and stores it. A concurrent first call may build it twice, and the last build is
         * the one kept.
         */
        @JvmStatic
        fun arrowBackwards(): VectorImage {
            arrowBackwardsIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Outlined.ArrowBackwards", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidFill(ColorDefaults.DEFAULT)
            val path = PathShortcuts.startWithHorizontalAndLine(4.0f, 11.0f, 12.17f, -5.0f, -5.0f)
            path.lineToRelative(1.42f, -1.41f)
            path.lineTo(20.0f, 12.0f)
            path.lineToRelative(-7.41f, 7.41f)
            path.lineTo(11.17f, 18.0f)
            path.lineToRelative(5.0f, -5.0f)
            path.horizontalLineTo(4.0f)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
            return builder.build().also { arrowBackwardsIcon = it }
        }

        /**
         * Built from two filled paths in the same default colour, and cached in axisYIcon after
         * the first build.
         */
        @JvmStatic
        fun axisY(): VectorImage {
            axisYIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Filled.AxisY", 24f, 24f, 24.0f, 24.0f)
            val color = ColorDefaults.DEFAULT
            val fill = SolidFill(color)
            val path = PathSteps.startWithLine(10.2f, 15.2f, 1.59f, -3.4f)
            path.lineToRelative(2.8f, -5.0f)
            path.horizontalLineToRelative(-1.86f)
            path.lineToRelative(-1.74f, 3.36f)
            path.lineTo(9.26f, 6.8f)
            path.horizontalLineTo(7.41f)
            path.lineToRelative(2.79f, 5.0f)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val axisFill = SolidFill(color)
            // This outline uses the same node sequence as the first path of histogram.
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(20.0f, 20.0f))
            nodes.add(VerticalToNode(2.0f))
            nodes.add(RelativeHorizontalToNode(2.0f))
            nodes.add(RelativeVerticalToNode(18.0f))
            NodeListSteps.addArcAndLine(
                nodes,
                RelativeArcToNode(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f),
                2.0f,
                -2.0f
            )
            nodes.add(CloseNode.INSTANCE)
            VectorImageBuilder.addPath(builder, nodes, 0, axisFill, null, 0.0f, 0, 4.0f)
            return builder.build().also { axisYIcon = it }
        }

        /**
         * Builds two closed paths with matching shapes offset horizontally, each with its own fill
         * of the same colour. The result is cached in chevronFastForwardIcon.
         */
        @JvmStatic
        fun chevronFastForward(): VectorImage {
            chevronFastForwardIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Outlined.ChevronFastForward", 24f, 24f, 24.0f, 24.0f)
            val color = ColorDefaults.DEFAULT
            val fill = SolidFill(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(18.705f, 16.59f))
            nodes.add(LineToNode(17.295f, 18.0f))
            nodes.add(RelativeLineToNode(-6.0f, -6.0f))
            nodes.add(RelativeLineToNode(6.0f, -6.0f))
            PathShortcuts.addRelativeLinePair(1.41f, 1.41f, nodes, -4.58f, 4.59f)
            val close = CloseNode.INSTANCE
            nodes.add(close)
            VectorImageBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidFill(color)
            val secondNodes = ArrayList<Any>(32)
            secondNodes.add(MoveToNode(12.705f, 16.59f))
            secondNodes.add(LineToNode(11.295f, 18.0f))
            secondNodes.add(RelativeLineToNode(-6.0f, -6.0f))
            secondNodes.add(RelativeLineToNode(6.0f, -6.0f))
            secondNodes.add(RelativeLineToNode(1.41f, 1.41f))
            secondNodes.add(LineToNode(8.125f, 12.0f))
            secondNodes.add(close)
            VectorImageBuilder.addPath(builder, secondNodes, 1, secondFill, null, 0.0f, 0, 4.0f)
            return builder.build().also { chevronFastForwardIcon = it }
        }

        /**
         * Combines a frame path built through PathSteps with a separately filled node path, and
         * caches the result in exportIcon.
         */
        @JvmStatic
        fun export(): VectorImage {
            exportIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Filled.Export", 24f, 24f, 24.0f, 24.0f)
            val color = ColorDefaults.DEFAULT
            val fill = SolidFill(color)
            val path = PathSteps.startWithRelativeLine(21.004f, 10.59f, -7.18f, -7.18f)
            path.arcToRelative(2.0f, 2.0f, false, false, -2.82f, 0.0f)
            path.lineTo(8.914f, 5.5f)
            path.lineToRelative(1.41f, 1.41f)
            path.lineToRelative(2.09f, -2.08f)
            path.lineToRelative(7.17f, 7.17f)
            path.lineToRelative(-7.17f, 7.17f)
            path.lineToRelative(-2.09f, -2.08f)
            path.lineToRelative(-1.41f, 1.41f)
            path.lineToRelative(2.09f, 2.09f)
            path.arcToRelative(2.0f, 2.0f, false, false, 2.82f, 0.0f)
            path.lineToRelative(7.18f, -7.18f)
            path.arcToRelative(2.0f, 2.0f, false, false, 0.0f, -2.82f)
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val arrowFill = SolidFill(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(12.586f, 11.0f))
            nodes.add(HorizontalToNode(7.414f))
            nodes.add(VerticalToNode(7.0f))
            nodes.add(RelativeLineToNode(-5.0f, 5.0f))
            nodes.add(RelativeLineToNode(5.0f, 5.0f))
            nodes.add(RelativeVerticalToNode(-4.0f))
            nodes.add(RelativeHorizontalToNode(5.172f))
            nodes.add(CloseNode.INSTANCE)
            VectorImageBuilder.addPath(builder, nodes, 0, arrowFill, null, 0.0f, 0, 4.0f)
            return builder.build().also { exportIcon = it }
        }

        /**
         * The outline repeats the node list used in axisY; the bars are a second path built with
         * box helpers. The result is cached in histogramIcon.
         */
        @JvmStatic
        fun histogram(): VectorImage {
            histogramIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Outlined.Histogram", 24f, 24f, 24.0f, 24.0f)
            val color = ColorDefaults.DEFAULT
            val fill = SolidFill(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(20.0f, 20.0f))
            nodes.add(VerticalToNode(2.0f))
            nodes.add(RelativeHorizontalToNode(2.0f))
            nodes.add(RelativeVerticalToNode(18.0f))
            NodeListSteps.addArcAndLine(
                nodes,
                RelativeArcToNode(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f),
                2.0f,
                -2.0f
            )
            nodes.add(CloseNode.INSTANCE)
            VectorImageBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val barsFill = SolidFill(color)
            val path = PathShortcuts.startWithBox(13.0f, 6.0f, -3.0f, 10.0f, 3.0f)
            PathClosers.closeAndStartBox(path, 18.0f, 12.0f, -3.0f, 4.0f)
            PathSteps.appendTail(path, 3.0f, 8.0f, 9.0f)
            PathShortcuts.appendBox(path, 5.0f, 9.0f, 7.0f, 3.0f)
            VectorImageBuilder.addPath(builder, path.nodes, 0, barsFill, null, 0.0f, 0, 4.0f)
            return builder.build().also { histogramIcon = it }
        }

        /**
         * Reads the shared lazy instance, which is created on first access. The cast throws if the
         * lazy value holds another type.
         */
        @JvmStatic
        fun reflectionContext(): ReflectionContext {
            return ReflectionContext.lazyInstance.value as ReflectionContext
        }

        /**
         * Built as a single path whose three similar subpaths are each started with moveTo, and
         * cached in listCheckIcon.
         */
        @JvmStatic
        fun listCheck(): VectorImage {
            listCheckIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Filled.ListCheck", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidFill(ColorDefaults.DEFAULT)
            val path = PathShortcuts.startWithBox(2.644f, 3.8f, 11.0f, 2.0f, -11.0f)
            PathClosers.closeAndStartBox(path, 2.644f, 10.8f, 11.0f, 2.0f)
            PathSteps.appendStepsAndMove(path, -11.0f, 2.644f, 17.8f, 11.0f)
            PathShortcuts.closeBoxAndMove(path, 2.0f, -11.0f, 17.654f, 18.23f)
            path.lineTo(16.514f, 17.09f)
            path.lineTo(15.094f, 18.51f)
            path.lineTo(17.654f, 21.06f)
            PathSteps.appendLinesAndClose(path, 21.354f, 17.35f, 19.944f, 15.94f)
            path.moveTo(17.654f, 11.23f)
            path.lineTo(16.514f, 10.09f)
            path.lineTo(15.094f, 11.51f)
            path.lineTo(17.654f, 14.06f)
            PathSteps.appendLinesAndClose(path, 21.354f, 10.35f, 19.944f, 8.94f)
            path.moveTo(17.654f, 5.23f)
            path.lineTo(16.514f, 4.09f)
            path.lineTo(15.094f, 5.51f)
            path.lineTo(17.654f, 8.06f)
            PathSteps.appendLinesAndClose(path, 21.354f, 4.35f, 19.944f, 2.94f)
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            return builder.build().also { listCheckIcon = it }
        }

        /**
         * Drawn from three filled paths, the third with an inner subpath started by moveTo. The
         * result is cached in locatorShareIcon.
         */
        @JvmStatic
        fun locatorShare(): VectorImage {
            locatorShareIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Outlined.LocatorShare", 24f, 24f, 24.0f, 24.0f)
            val color = ColorDefaults.DEFAULT
            val fill = SolidFill(color)
            val path = PathSteps.startAt(13.868f, 7.896f)
            path.arcToRelative(1.539f, 1.539f, false, true, 1.891f, 0.14f)
            path.lineToRelative(2.32f, -1.305f)
            path.arcToRelative(1.6f, 1.6f, false, true, -0.055f, -0.399f)
            path.curveToRelative(0.0f, -0.14f, 0.022f, -0.27f, 0.055f, -0.399f)
            path.lineToRelative(-2.32f, -1.305f)
            path.curveToRelative(-0.286f, 0.259f, -0.649f, 0.399f, -1.034f, 0.399f)
            path.arcToRelative(1.5f, 1.5f, false, true, -0.857f, -0.259f)
            path.arcToRelative(1.492f, 1.492f, false, true, -0.66f, -1.553f)
            path.curveToRelative(0.055f, -0.292f, 0.21f, -0.561f, 0.418f, -0.777f)
            path.curveToRelative(0.209f, -0.216f, 0.495f, -0.356f, 0.792f, -0.41f)
            path.curveToRelative(0.296f, -0.054f, 0.604f, -0.032f, 0.89f, 0.086f)
            path.curveToRelative(0.286f, 0.119f, 0.517f, 0.313f, 0.693f, 0.561f)
            path.curveToRelative(0.165f, 0.248f, 0.264f, 0.54f, 0.264f, 0.842f)
            path.curveToRelative(0.0f, 0.13f, -0.022f, 0.248f, -0.055f, 0.366f)
            path.lineToRelative(2.33f, 1.306f)
            path.arcToRelative(1.5f, 1.5f, false, true, 1.012f, -0.378f)
            path.curveToRelative(0.198f, 0.0f, 0.407f, 0.043f, 0.593f, 0.119f)
            path.arcToRelative(1.5f, 1.5f, false, true, 0.946f, 1.391f)
            path.curveToRelative(0.0f, 0.205f, -0.044f, 0.4f, -0.12f, 0.583f)
            path.arcToRelative(1.503f, 1.503f, false, true, -0.825f, 0.81f)
            path.arcToRelative(1.55f, 1.55f, false, true, -1.605f, -0.259f)
            path.lineTo(16.21f, 8.758f)
            path.curveToRelative(0.033f, 0.119f, 0.055f, 0.248f, 0.055f, 0.367f)
            path.curveToRelative(0.0f, 0.302f, -0.088f, 0.593f, -0.264f, 0.842f)
            path.arcToRelative(1.53f, 1.53f, false, true, -0.693f, 0.56f)
            path.arcToRelative(1.58f, 1.58f, false, true, -1.682f, -0.323f)
            path.arcToRelative(1.43f, 1.43f, false, true, -0.418f, -0.777f)
            path.arcToRelative(1.5f, 1.5f, false, true, 0.088f, -0.874f)
            path.curveToRelative(0.121f, -0.28f, 0.319f, -0.507f, 0.572f, -0.68f)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidFill(color)
            val secondPath = PathSteps.startAt(15.308f, 2.114f)
            secondPath.arcToRelative(1.58f, 1.58f, false, false, -0.89f, -0.086f)
            secondPath.arcToRelative(1.47f, 1.47f, false, false, -0.792f, 0.41f)
            secondPath.arcToRelative(1.55f, 1.55f, false, false, -0.418f, 0.777f)
            secondPath.arcToRelative(1.49f, 1.49f, false, false, 0.66f, 1.553f)
            secondPath.curveToRelative(0.253f, 0.173f, 0.55f, 0.259f, 0.857f, 0.259f)
            secondPath.curveToRelative(0.385f, 0.0f, 0.748f, -0.14f, 1.034f, -0.4f)
            secondPath.lineToRelative(2.32f, 1.306f)
            secondPath.arcToRelative(1.6f, 1.6f, false, false, -0.055f, 0.4f)
            secondPath.curveToRelative(0.0f, 0.14f, 0.022f, 0.269f, 0.055f, 0.398f)
            secondPath.lineToRelative(-2.32f, 1.306f)
            secondPath.arcToRelative(1.54f, 1.54f, false, false, -1.891f, -0.14f)
            secondPath.verticalLineToRelative(-0.022f)
            secondPath.curveToRelative(-0.253f, 0.172f, -0.45f, 0.399f, -0.572f, 0.68f)
            secondPath.curveToRelative(-0.12f, 0.28f, -0.143f, 0.582f, -0.088f, 0.873f)
            secondPath.reflectiveCurveToRelative(0.198f, 0.572f, 0.418f, 0.777f)
            secondPath.reflectiveCurveToRelative(0.495f, 0.356f, 0.792f, 0.41f)
            secondPath.curveToRelative(0.296f, 0.054f, 0.604f, 0.032f, 0.89f, -0.087f)
            secondPath.curveToRelative(0.286f, -0.118f, 0.528f, -0.312f, 0.693f, -0.56f)
            secondPath.curveToRelative(0.176f, -0.249f, 0.264f, -0.54f, 0.264f, -0.842f)
            secondPath.arcToRelative(1.4f, 1.4f, false, false, -0.055f, -0.367f)
            secondPath.lineToRelative(2.33f, -1.305f)
            secondPath.arcToRelative(1.55f, 1.55f, false, false, 2.1f, -0.065f)
            secondPath.quadToRelative(0.215f, -0.21f, 0.33f, -0.485f)
            secondPath.curveToRelative(0.077f, -0.183f, 0.121f, -0.378f, 0.121f, -0.583f)
            secondPath.reflectiveCurveToRelative(-0.044f, -0.399f, -0.12f, -0.582f)
            secondPath.arcToRelative(1.503f, 1.503f, false, false, -0.825f, -0.81f)
            secondPath.arcToRelative(1.6f, 1.6f, false, false, -0.594f, -0.118f)
            secondPath.curveToRelative(-0.374f, 0.0f, -0.737f, 0.13f, -1.012f, 0.378f)
            secondPath.lineToRelative(-2.33f, -1.306f)
            secondPath.curveToRelative(0.033f, -0.118f, 0.055f, -0.237f, 0.055f, -0.366f)
            secondPath.curveToRelative(0.0f, -0.302f, -0.1f, -0.594f, -0.264f, -0.842f)
            secondPath.arcToRelative(1.6f, 1.6f, false, false, -0.693f, -0.56f)
            VectorImageBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val thirdFill = SolidFill(color)
            val thirdPath = PathSteps.startAt(11.075f, 2.002f)
            thirdPath.arcTo(6.7f, 6.7f, false, false, 9.86f, 4.138f)
            thirdPath.curveToRelative(-1.173f, 0.264f, -2.247f, 0.914f, -3.087f, 1.681f)
            thirdPath.curveToRelative(-2.198f, 2.211f, -2.298f, 5.83f, -0.199f, 8.241f)
            thirdPath.curveToRelative(2.199f, 2.513f, 3.598f, 4.02f, 4.497f, 5.025f)
            thirdPath.curveToRelative(0.8f, -1.005f, 2.2f, -2.512f, 4.298f, -4.823f)
            thirdPath.curveToRelative(0.328f, -0.36f, 0.603f, -0.751f, 0.828f, -1.163f)
            thirdPath.lineToRelative(0.041f, 0.002f)
            thirdPath.curveToRelative(0.776f, 0.0f, 1.52f, -0.134f, 2.214f, -0.374f)
            thirdPath.arcToRelative(8.3f, 8.3f, false, true, -1.683f, 2.84f)
            thirdPath.lineTo(10.97f, 22.0f)
            thirdPath.lineToRelative(-5.997f, -6.633f)
            thirdPath.curveToRelative(-2.899f, -3.115f, -2.699f, -7.94f, 0.3f, -10.955f)
            thirdPath.lineToRelative(0.2f, -0.201f)
            thirdPath.curveTo(6.973f, 2.704f, 8.972f, 2.0f, 10.97f, 2.0f)
            thirdPath.close()
            thirdPath.moveTo(9.79f, 8.354f)
            thirdPath.arcToRelative(6.76f, 6.76f, false, false, 2.27f, 3.296f)
            thirdPath.curveToRelative(-0.332f, 0.25f, -0.742f, 0.4f, -1.187f, 0.4f)
            thirdPath.arcTo(2.01f, 2.01f, false, true, 9.79f, 8.354f)
            VectorImageBuilder.addPath(builder, thirdPath.nodes, 0, thirdFill, null, 0.0f, 0, 4.0f)
            return builder.build().also { locatorShareIcon = it }
        }

        /**
         * Application.getProcessName is queried only until it returns a non-null name; a null
         * result is asked again on the next call.
         */
        @JvmStatic
        fun currentProcessName(): String? {
            if (cachedProcessName == null) {
                cachedProcessName = Application.getProcessName()
            }
            return cachedProcessName
        }

        /**
         * A single filled path ending at its own start point, cached in shareIcon.
         */
        @JvmStatic
        fun share(): VectorImage {
            shareIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Filled.Share", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidFill(ColorDefaults.DEFAULT)
            val path = PathSteps.startAt(6.5f, 15.0f)
            path.curveToRelative(0.912f, 0.0f, 1.735f, 0.357f, 2.358f, 0.929f)
            path.lineToRelative(5.278f, -3.015f)
            path.arcTo(3.5f, 3.5f, false, true, 14.0f, 12.0f)
            path.curveToRelative(0.0f, -0.318f, 0.056f, -0.621f, 0.136f, -0.914f)
            path.lineTo(8.858f, 8.071f)
            path.arcToRelative(3.474f, 3.474f, false, true, -4.302f, 0.34f)
            path.arcTo(3.5f, 3.5f, true, true, 10.0f, 5.5f)
            path.curveToRelative(0.0f, 0.296f, -0.048f, 0.579f, -0.117f, 0.853f)
            path.lineToRelative(5.309f, 3.034f)
            path.arcToRelative(3.473f, 3.473f, false, true, 4.783f, 0.138f)
            path.arcTo(3.5f, 3.5f, false, true, 17.5f, 15.5f)
            path.curveToRelative(-0.888f, 0.0f, -1.69f, -0.342f, -2.308f, -0.887f)
            path.lineToRelative(-5.309f, 3.034f)
            path.curveToRelative(0.074f, 0.278f, 0.114f, 0.565f, 0.117f, 0.853f)
            path.arcTo(3.5f, 3.5f, true, true, 6.5f, 15.0f)
            VectorImageBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
            return builder.build().also { shareIcon = it }
        }

        /**
         * Built from box helpers in one path and cached in sortByRelevanceIcon.
         */
        @JvmStatic
        fun sortByRelevance(): VectorImage {
            sortByRelevanceIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Outlined.SortByRelevance", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidFill(ColorDefaults.DEFAULT)
            val path = PathShortcuts.startWithBox(16.0f, 16.0f, 5.0f, 2.0f, -5.0f)
            PathClosers.closeAndStartBox(path, 3.0f, 6.0f, 18.0f, 2.0f)
            PathSteps.appendMoveBox(path, 3.0f, 8.0f, 13.0f, 11.0f)
            PathSteps.appendBoxEnd(path, 8.0f, 2.0f, -8.0f)
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            return builder.build().also { sortByRelevanceIcon = it }
        }

        /** Returns the string resource named [name], or an empty string when there is none. */
        @JvmStatic
        fun stringResourceValue(context: Context, name: String): String {
            // getIdentifier returns 0 when no string resource with that name exists in this
            // package, which is mapped to an empty string. A resource whose text is empty is
            // therefore indistinguishable from a missing one.
            val identifier = context.resources.getIdentifier(name, "string", context.packageName)
            if (identifier == 0) {
                return ""
            }
            return context.getString(identifier)
        }

        /**
         * Four filled paths share one colour, though they are added with different values for
         * addPath's third argument. The result is cached in userMissingIcon.
         */
        @JvmStatic
        fun userMissing(): VectorImage {
            userMissingIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Filled.UserMissing", 24f, 24f, 24.0f, 24.0f)
            val color = ColorDefaults.DEFAULT
            val fill = SolidFill(color)
            val path = PathSteps.startAt(9.832f, 13.025f)
            path.quadToRelative(1.486f, 0.0f, 2.928f, 0.34f)
            path.quadToRelative(1.44f, 0.338f, 2.838f, 1.016f)
            path.quadToRelative(0.653f, 0.328f, 1.047f, 0.952f)
            path.reflectiveQuadToRelative(0.394f, 1.367f)
            path.verticalLineToRelative(2.45f)
            path.horizontalLineTo(2.625f)
            path.verticalLineTo(16.7f)
            path.quadToRelative(0.0f, -0.744f, 0.395f, -1.367f)
            path.arcToRelative(2.6f, 2.6f, false, true, 1.046f, -0.952f)
            path.quadToRelative(1.397f, -0.677f, 2.838f, -1.017f)
            path.arcToRelative(12.7f, 12.7f, false, true, 2.928f, -0.339f)
            VectorImageBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val markFill = SolidFill(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(19.274f, 12.2f))
            nodes.add(RelativeHorizontalToNode(-1.7f))
            nodes.add(RelativeVerticalToNode(-1.7f))
            NodeListSteps.addHorizontalStep(1.7f, nodes)
            nodes.add(CloseNode.INSTANCE)
            VectorImageBuilder.addPath(builder, nodes, 0, markFill, null, 0.0f, 0, 4.0f)
            val headFill = SolidFill(color)
            val headPath = PathSteps.startAt(9.832f, 5.15f)
            headPath.quadToRelative(1.486f, 0.0f, 2.545f, 1.028f)
            headPath.reflectiveQuadToRelative(1.058f, 2.472f)
            headPath.quadToRelative(0.0f, 1.444f, -1.058f, 2.472f)
            headPath.arcToRelative(3.52f, 3.52f, false, true, -2.545f, 1.028f)
            headPath.quadToRelative(-1.486f, 0.0f, -2.545f, -1.028f)
            headPath.reflectiveQuadTo(6.23f, 8.65f)
            headPath.reflectiveQuadToRelative(1.058f, -2.472f)
            headPath.reflectiveQuadTo(9.832f, 5.15f)
            VectorImageBuilder.addPath(builder, headPath.nodes, 1, headFill, null, 0.0f, 0, 4.0f)
            val questionFill = SolidFill(color)
            val questionPath = PathSteps.startAt(19.225f, 4.0f)
            questionPath.curveToRelative(1.182f, 0.0f, 2.15f, 0.968f, 2.15f, 2.15f)
            PathSteps.appendVerticalAndHorizontal(questionPath, 0.95f, -1.7f, -0.95f)
            questionPath.curveToRelative(0.0f, -0.085f, -0.062f, -0.197f, -0.183f, -0.296f)
            questionPath.arcToRelative(0.64f, 0.64f, false, false, -0.367f, -0.154f)
            questionPath.horizontalLineToRelative(-1.4f)
            questionPath.curveToRelative(-0.333f, 0.0f, -0.55f, 0.248f, -0.55f, 0.45f)
            questionPath.verticalLineToRelative(0.4f)
            questionPath.curveToRelative(0.0f, 0.223f, 0.147f, 0.38f, 0.316f, 0.466f)
            questionPath.lineToRelative(1.0f, 0.5f)
            questionPath.curveToRelative(0.455f, 0.227f, 0.783f, 0.782f, 0.783f, 1.334f)
            PathSteps.appendVerticalAndHorizontal(questionPath, 0.95f, -1.7f, -0.75f)
            questionPath.arcToRelative(0.5f, 0.5f, false, false, -0.046f, -0.208f)
            questionPath.arcToRelative(0.2f, 0.2f, false, false, -0.027f, -0.042f)
            questionPath.horizontalLineToRelative(-0.008f)
            questionPath.lineToRelative(-0.928f, -0.412f)
            questionPath.curveToRelative(-0.765f, -0.328f, -1.09f, -0.99f, -1.09f, -1.738f)
            questionPath.verticalLineToRelative(-0.5f)
            questionPath.curveToRelative(0.0f, -1.192f, 1.076f, -2.15f, 2.25f, -2.15f)
            questionPath.close()
            VectorImageBuilder.addPath(builder, questionPath.nodes, 0, questionFill, null, 0.0f, 0, 4.0f)
            return builder.build().also { userMissingIcon = it }
        }

        /**
         * A single path whose outer and inner outlines are separate subpaths started with moveTo,
         * cached in userProfileIcon.
         */
        @JvmStatic
        fun userProfile(): VectorImage {
            userProfileIcon?.let { return it }
            val builder = VectorImageBuilder("Rtl.Outlined.UserProfile", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidFill(ColorDefaults.DEFAULT)
            val path = PathSteps.startAt(9.272f, 12.875f)
            path.quadToRelative(1.5f, 0.0f, 2.955f, 0.339f)
            path.reflectiveQuadToRelative(2.864f, 1.017f)
            path.quadToRelative(0.659f, 0.329f, 1.057f, 0.952f)
            path.reflectiveQuadToRelative(0.398f, 1.367f)
            path.verticalLineTo(19.0f)
            path.horizontalLineTo(2.0f)
            path.verticalLineToRelative(-2.45f)
            path.quadToRelative(0.0f, -0.744f, 0.397f, -1.367f)
            path.arcToRelative(2.6f, 2.6f, false, true, 1.057f, -0.952f)
            path.quadToRelative(1.41f, -0.678f, 2.864f, -1.017f)
            path.arcToRelative(13.0f, 13.0f, false, true, 2.954f, -0.339f)
            path.moveToRelative(0.0f, 1.75f)
            path.quadToRelative(-1.272f, 0.0f, -2.522f, 0.295f)
            path.quadToRelative(-1.25f, 0.296f, -2.478f, 0.887f)
            path.arcToRelative(0.87f, 0.87f, false, false, -0.329f, 0.305f)
            path.arcToRelative(0.8f, 0.8f, false, false, -0.125f, 0.438f)
            PathSteps.appendVerticalAndHorizontal(path, 0.7f, 10.91f, -0.7f)
            path.arcToRelative(0.8f, 0.8f, false, false, -0.126f, -0.438f)
            path.arcToRelative(0.9f, 0.9f, false, false, -0.33f, -0.305f)
            path.arcToRelative(12.0f, 12.0f, false, false, -2.476f, -0.887f)
            path.arcToRelative(11.0f, 11.0f, false, false, -2.524f, -0.295f)
            path.moveToRelative(0.0f, -9.625f)
            path.quadToRelative(1.5f, 0.0f, 2.569f, 1.028f)
            path.reflectiveQuadTo(12.909f, 8.5f)
            path.reflectiveQuadToRelative(-1.068f, 2.472f)
            path.reflectiveQuadTo(9.272f, 12.0f)
            path.reflectiveQuadToRelative(-2.568f, -1.028f)
            path.quadTo(5.637f, 9.943f, 5.637f, 8.5f)
            path.reflectiveQuadToRelative(1.067f, -2.472f)
            path.quadTo(7.773f, 5.0f, 9.272f, 5.0f)
            path.moveTo(22.0f, 11.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineTo(9.0f)
            PathSteps.appendTail(path, 4.0f, 9.272f, 6.75f)
            path.quadToRelative(-0.75f, 0.0f, -1.284f, 0.514f)
            path.arcTo(1.66f, 1.66f, false, false, 7.454f, 8.5f)
            path.quadToRelative(0.0f, 0.722f, 0.534f, 1.236f)
            path.quadToRelative(0.535f, 0.514f, 1.284f, 0.514f)
            path.quadToRelative(0.75f, 0.0f, 1.285f, -0.514f)
            path.reflectiveQuadTo(11.09f, 8.5f)
            path.reflectiveQuadToRelative(-0.534f, -1.236f)
            path.arcToRelative(1.79f, 1.79f, false, false, -1.285f, -0.514f)
            path.moveTo(22.0f, 7.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(6.0f)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            return builder.build().also { userProfileIcon = it }
        }
    }
}
