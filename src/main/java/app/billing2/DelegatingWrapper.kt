/*
 * Wraps one untyped delegate object and implements many unrelated callback, factory and visitor
 * interfaces, with each method casting the delegate to the single type it needs. Every constructor
 * assigns kind. Only toString reads it, to choose among formats for kinds 15 to 20, so calling a
 * method on a wrapper built for another purpose fails at the cast. Constructors either store the
 * object they are given or build one: a map, a weak set, an EditText helper, or a storage object.
 * The companion keeps one shared instance built from the application context, and it reads a card
 * scope's state inside a temporarily entered snapshot scope.
 */
package app.billing2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.widget.EditText

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.play_billing.d_2
import com.google.android.gms.internal.play_billing.x_2

import actions.ActionWrapper
import annotations.AnnotationSet
import app.ui.button.ComposeLambdas
import cards.CardScope
import cards.ContentSnapshot
import client.ServiceClient
import client.ServiceStub
import connection.CallHost
import connection.CallKey
import connection.ConnectionCallback
import connection.ServiceCall
import constants.LiteralValue
import crypto.EngineFactory
import crypto.EngineSource
import app.delegates.DispatchWrapper
import descriptorimpl.CopiedDescriptor
import descriptors.DeclarationOwner
import descriptors.DeviceIdCallback
import descriptors.ScrollAnchorApi35
import descriptors.VarianceSpec
import descriptors.VisibilityKind
import formatting.ProtoText
import geometry.Points
import layout.ItemHandle
import listeners.ValueListener
import matrix.MatrixOps
import menu.ActivityCallback
import menu.IndexedCallback
import metadata.ButtonClickLambda
import metadata.JelloContentLambda
import names.ClassRef
import names.SymbolName
import parcels.ParcelCodec
import preview.PreviewDescriptor
import preview.PreviewLambda
import protos.AnimationCallbacks
import protos.AnimationParamsProto
import protos.ArithmeticOpProto
import protos.ConditionalDurationProto
import protos.FloatToIntProto
import protos.PlatformSourceProto
import protos.RoundModeProto
import protos.SourceTypeProto
import reflection.ProxyFactory
import result.IntentResultHolder
import result.ResultCallback
import results.StatusResult
import session.SessionFactory
import session.SessionInfo
import snapshots.ScopeRegistry
import tasks.SettingsTask
import app.billing.ServiceWrapper
import textwatch.InputTextWatcher
import textwatch.WatcherEditableFactory
import transform.PointMapper
import types.TypeParameterSpec
import typesystem.TypeRef
import units.PackedSize
import units.PackedSizeHolder
import visitors.ArgumentVisitor
import visitors.ArrayValueVisitor
import webview.FeatureSource
import webview.ProviderFactory
import windows.WindowDelegate

import java.security.NoSuchAlgorithmException
import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.NoSuchPaddingException

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException

/**
 * Each with* builder method ignores its argument and returns this unchanged, so a chain of them
 * leaves the wrapper as it was; only build returns a different object.
 */
class DelegatingWrapper :
    PointMapper,
    ServiceCall,
    ActivityCallback,
    ConnectionCallback,
    ProviderFactory,
    FeatureSource,
    ResultCallback,
    EngineSource,
    DeviceIdCallback,
    ValueListener,
    ArgumentVisitor {
    /**
     * Assigned exactly once by every constructor; the typed constructors fix it to 6, 23, 2, 29 or
     * 0 whatever the caller intends.
     */
    @JvmField
    val kind: Int

    /**
     * The single backing object that methods cast; it is public and mutable, and setDelegate can
     * replace it after construction.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 25 gets an insertion-ordered map; every other kind gets a set backed by a
        // WeakHashMap, so an element drops out once nothing else strongly references it.
        this.delegate = when (kind) {
            25 -> LinkedHashMap<Any?, Any?>()
            else -> Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        }
    }

    /**
     * Sets only kind; the flag is not read and delegate stays null until it is assigned directly
     * or through setDelegate.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Stores only the host; the key argument is not kept anywhere.
     */
    constructor(host: CallHost, key: CallKey) {
        this.kind = 6
        this.delegate = host
    }

    /**
     * The stored clock is the only time source used by currentTime.
     */
    constructor(clock: Clock) {
        this.kind = 23
        this.delegate = clock
    }

    /**
     * Stores a new ActionWrapper built from the given action and 4 rather than the action itself;
     * the label is not kept.
     */
    constructor(label: String, action: ActionWrapper) {
        this.kind = 2
        val wrapped = ActionWrapper(action, 4)
        this.delegate = wrapped
    }

    /**
     * Attaches a new text watcher to the field and keeps both in a ServiceWrapper, with the
     * EditText as secondary and the watcher as primary; that helper becomes the delegate.
     */
    constructor(editText: EditText) {
        this.kind = 29
        val helper = ServiceWrapper()
        helper.secondary = editText
        val watcher = InputTextWatcher(editText)
        helper.primary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation of the shared editable factory: the outer check skips locking
        // once it exists, and the inner check under LOCK stops two threads from each creating and
        // publishing one.
        if (WatcherEditableFactory.instance == null) {
            val lock = WatcherEditableFactory.LOCK
            synchronized(lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Looks the nested ChangeWatcher class up by name without initializing it;
                        // any Throwable is swallowed, leaving changeWatcherClass unchanged, and
                        // the factory is published either way.
                        WatcherEditableFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way is given the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        delegate = helper
    }

    constructor(context: Context) {
        this.kind = 0
        // The storage object is fetched for the context and prepared before any value is read from
        // it.
        val storage = CardCallback.getInstance(context)
        this.delegate = storage
        storage.prepare()
        // A null or empty default account id ends construction here, so no options are read.
        val accountId = storage.getString("defaultGoogleSignInAccount")
        if (TextUtils.isEmpty(accountId)) {
            return
        }
        // Options are stored under a key built from the account id, so each account has its own
        // entry.
        val optionsJson = storage.getString(CardCallback.keyFor("googleSignInOptions", accountId))
        try {
            if (optionsJson != null) {
                // A JSONException from parsing the stored text is caught, so a malformed entry
                // cannot abort construction.
                GoogleSignInOptions.b(optionsJson)
            }
        } catch (e: JSONException) {
            // Stored options that fail to parse are ignored.
        }

    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun lookup(algorithm: String): Any? {
        // Requires an EngineFactory delegate and passes null as the second argument; both checked
        // exceptions propagate to the caller.
        return (this.delegate as EngineFactory).create(algorithm, null)
    }

    override fun withAnnotations(additionalAnnotations: AnnotationSet): DeviceIdCallback {
        return this
    }

    override fun asBuilder(): DeviceIdCallback {
        return this
    }

    /**
     * Uses whatever PreviewLambda is current, including one installed later through setDelegate.
     */
    fun newDescriptor(): PreviewDescriptor {
        return PreviewDescriptor(this.delegate as PreviewLambda)
    }

    /**
     * This writer and writeFloatField require a Parcel delegate and are the output path for
     * writeLongCompact.
     */
    fun writeByteField(value: Byte) {
        (this.delegate as Parcel).writeByte(value)
    }

    fun writeFloatField(value: Float) {
        (this.delegate as Parcel).writeFloat(value)
    }

    // Writes a tag byte for the unit bits, followed by the value when the unit bits are non-zero.
    fun writeLongCompact(packed: Long) {
        // For unit bits matching 8589934592L this writes byte 2 and then the float value; zero
        // unit bits write only byte 0, and a non-zero unit matching neither constant also writes
        // tag 0.
        val unit = PackedSize.unitBits(packed)
        val isZero = PackedSizeHolder.matches(unit, 0L)
        val negBit: Int =
            if (isZero) {
                0
            } else {
                if (PackedSizeHolder.matches(unit, 4294967296L)) {
                    1
                } else {
                    if (PackedSizeHolder.matches(unit, 8589934592L)) {
                        2
                    } else {
                        0
                    }
                }
            }
        writeByteField(negBit.toByte())
        val unit2 = PackedSize.unitBits(packed)
        if (!PackedSizeHolder.matches(unit2, 0L)) writeFloatField(
            PackedSize.value(packed)
        )
    }

    /**
     * The instant and the zone both come from the stored Clock, so a fixed or offset clock fully
     * determines the result.
     */
    fun currentTime(): ZonedDateTime {
        this.delegate as Clock
        val time = Instant.now(this.delegate as Clock).atZone((this.delegate as Clock).zone)
        return time
    }

    fun setDelegate(preview: PreviewLambda) {
        this.delegate = preview
    }

    /**
     * Holds this wrapper's monitor and the storage's ReentrantLock while clearing, so it cannot
     * interleave with other code taking that lock; unlock runs in finally even if clearing throws.
     */
    @Synchronized
    fun clearCache() {
        val storage = this.delegate as CardCallback
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Closes the given menu through the WindowDelegate; closeAll is not used.
     */
    override fun dispatchMenu(menu: IndexedCallback?, closeAll: Boolean) {
        (this.delegate as WindowDelegate).closeMenu(menu)
    }

    /**
     * Writes the interface token from stub.f, the int 1 and then the SessionInfo delegate into a
     * fresh Parcel, calls transact on stub.e with code 1, and completes the task with null.
     */
    override fun accept(client: Any?, result: Any?) {
        val task = result as SettingsTask
        val stub: d_2 = (client as ServiceClient).serviceInterface() as ServiceStub
        val info = this.delegate as SessionInfo
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(stub.f)
        val marker = ParcelCodec.marker
        parcel.writeInt(1)
        info.writeToParcel(parcel, 0)
        try {
            stub.e.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel even if transact throws; in that case the
            // exception propagates and the task is never completed.
            parcel.recycle()
        }
        task.complete(null)
    }

    override fun withEntries(list: List<*>): DeviceIdCallback {
        return this
    }

    /**
     * Requires the delegate to be a CopiedDescriptor and returns that same object rather than a
     * new one.
     */
    override fun build(): ScrollAnchorApi35 {
        return delegate as CopiedDescriptor
    }

    override fun withKind(kind: Int): DeviceIdCallback {
        return this
    }

    // Packs both floats into one long, maps it through the matrix and unpacks the result.
    override fun combineFloats(x: Float, y: Float): Long {
        // Example: x=1f and y=2f pack as 0x3F800000_40000000; masking y's bits stops a negative
        // y's sign extension from overwriting x in the high half, and the result is split back the
        // same way before Points.of.
        val matrix = this.delegate as FloatArray
        val xBits: Long = (
            (x.toRawBits()).toLong()
        )
        val mapped = MatrixOps.mapPoint(((y.toRawBits()).toLong() and 0xffffffffL) or (xBits shl 32), matrix)
        return Points.of(
            Float.fromBits((mapped shr 32).toInt()),
            Float.fromBits((mapped and 0xffffffffL).toInt())
        )
    }

    /**
     * Requires a ProxyBillingActivityV2 delegate and an IntentResultHolder argument.
     */
    override fun handleResult(o: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val result = o as IntentResultHolder
        val data: Intent? = result.data
        val resultCode: Int = result.resultCode
        var bundle: Bundle? = data?.extras
        // Any result code other than -1 gets a bundle, created when the intent had no extras,
        // carrying error reason 134 and details; with -1 the intent's extras, possibly null, are
        // sent as they are.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }
            x_2.h(
                "ProxyBillingActivityV2",
                "External offer flow finished with resultCode: $resultCode"
            )
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: $resultCode"
            )
        }
        // The response code is read from the returned intent separately from resultCode; it is
        // sent to activity.g when that is non-null, and the activity is finished on every path
        // that gets this far.
        val responseCode = x_2.e(data, "ProxyBillingActivityV2").a
        val receiver = activity.g
        if (receiver == null) {
            x_2.h(
                "ProxyBillingActivityV2",
                "External offer flow result receiver is null"
            )
        } else {
            receiver.send(responseCode, bundle)
        }
        if (responseCode != 0) {
            x_2.h(
                "ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    override fun withDefaults(): DeviceIdCallback {
        return this
    }

    override fun withOptions(): DeviceIdCallback {
        return this
    }

    /**
     * Wraps the provider's statics object in a proxy implementing StaticsBoundaryInterface, so
     * callers reach it only through that interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        val statics = (this.delegate as WebViewProviderFactoryBoundaryInterface).statics
        return ProxyFactory.createProxy(StaticsBoundaryInterface::class.java, statics) as StaticsBoundaryInterface
    }

    /**
     * Same proxying as getStatics, applied to the provider's converter object.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return ProxyFactory.createProxy(WebkitToCompatConverterBoundaryInterface::class.java, (this.delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
    }

    override fun withNone(): DeviceIdCallback {
        return this
    }

    override fun withEmpty(): DeviceIdCallback {
        return this
    }

    override fun withVisibility(visibility: VisibilityKind): DeviceIdCallback {
        return this
    }

    override fun withTypeParameters(spec: TypeParameterSpec): DeviceIdCallback {
        return this
    }

    override fun withOwner(owner: DeclarationOwner): DeviceIdCallback {
        return this
    }

    /**
     * Each outcome settles the task exactly one way: completed with its value on success, or
     * failed with the exception SessionFactory builds from the status.
     */
    override fun handleOutcome(o: Any?) {
        val task = delegate as SettingsTask
        val outcome = o as StatusResult
        if (outcome.status.isSuccess()) {
            task.complete(outcome.value)
        } else {
            task.fail(SessionFactory.toException(outcome.status))
        }
    }

    override fun withReturnType(): DeviceIdCallback {
        return this
    }

    /**
     * Nothing is kept between visits, so there is nothing to reset.
     */
    override fun reset() {
    }

    /**
     * Both "data" and "filePartClassNames" get visitor variant 0, "strings" gets variant 1, and
     * any other name returns null.
     */
    override fun createVisitor(name: SymbolName): ArrayValueVisitor? {
        val text = name.asText()
        if ("data" != text && "filePartClassNames" != text) {
            if ("strings" == text) {
                return JelloContentLambda(
                    this, 1
                )
            }
            return null
        }
        return JelloContentLambda(
            this, 0
        )
    }

    override fun visitEnum(name: SymbolName?, classRef: ClassRef?, entryName: SymbolName?) {
    }

    /**
     * Nested annotations get no visitor.
     */
    override fun visitAnnotation(classRef: ClassRef?, name: SymbolName?): ArgumentVisitor? {
        return null
    }

    override fun visitOptional(name: SymbolName?, literal: LiteralValue?) {
    }

    /**
     * Needs a ButtonClickLambda delegate and a non-null name. "version" is stored only for an
     * IntArray value, otherwise left unchanged; "multifileClassName" takes a String or is cleared
     * to null; other names are ignored.
     */
    override fun visitValue(name: SymbolName?, value: Any?) {
        val target = delegate as ButtonClickLambda
        val text = name!!.asText()
        if ("version" == text) {
            if ((value is IntArray)) {
                target.version = value
            }
        } else if ("multifileClassName" == text) {
            target.multifileClassName = if (value is String) value else null
        }
    }

    override fun toString(): String {
        // Kinds 15 to 20 each expect their own proto type in the delegate; every other kind falls
        // back to the default toString.
        when (this.kind) {
            15 -> {
                val sb =
                    StringBuilder("AnimationParameters{durationMillis=")
                val params = this.delegate as AnimationParamsProto

                return sb.append(params.durationMillis())
                    .append(", easing=")
                    .append(
                        if (params.hasEasing()) {
                            // A present easing without a curve throws instead of printing, while a
                            // missing easing prints null.
                            val easing = params.easing()
                            if (!easing.hasCurve()) {
                                throw IllegalStateException("Proto was not a recognised instance of Easing")
                            }
                            DispatchWrapper(easing.curve(), 16)
                        } else {
                            null
                        }
                    )
                    .append(", delayMillis=")
                    .append(params.delayMillis())
                    .append("}")
                    .toString()
            }

            16 -> {
                val sb2 = StringBuilder("ArithmeticInt32Op{inputLhs=")
                val op = this.delegate as ArithmeticOpProto

                // Missing operands print as null, and the operation type is shown by its numeric
                // code.
                return sb2.append(if (op.hasInputLhs()) ProtoText.int32Text(op.inputLhs()) else null)
                    .append(", inputRhs=")
                    .append(if (op.hasInputRhs()) ProtoText.int32Text(op.inputRhs()) else null)
                    .append(", operationType=")
                    .append(op.operationType().code())
                    .append("}")
                    .toString()
            }

            17 -> {
                val sb3 = StringBuilder("ConditionalDurationOp{condition=")
                val op = this.delegate as ConditionalDurationProto

                return sb3.append(
                    if (op.hasCondition()) {
                        ProtoText.boolText(
                            op.condition()
                        )
                    } else {
                        null
                    }
                )
                    .append(", valueIfTrue=")
                    .append(
                        if (op.hasValueIfTrue()) {
                            ProtoText.durationText(
                                op.valueIfTrue()
                            )
                        } else {
                            null
                        }
                    )
                    .append(", valueIfFalse=")
                    .append(
                        if (op.hasValueIfFalse()) {
                            ProtoText.durationText(
                                op.valueIfFalse()
                            )
                        } else {
                            null
                        }
                    )
                    .append("}")
                    .toString()
            }

            18 -> {
                val sb4 = StringBuilder("FloatToInt32Op{input=")
                val op = this.delegate as FloatToIntProto

                // A missing input prints null; the round mode is then shown by its enum number.
                sb4.append(if (op.hasInput()) ProtoText.floatText(op.input()) else null)
                    .append(", roundMode=")
                val roundMode = op.roundMode()
                var number: Int
                // UNRECOGNIZED has no number, so formatting throws instead of printing; kind 19
                // behaves the same for its source type.
                if (roundMode == RoundModeProto.UNRECOGNIZED) {
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
                number = roundMode.number

                return sb4.append(number)
                    .append("}")
                    .toString()
            }

            19 -> {
                val sb5 = StringBuilder("PlatformInt32Source{sourceType=")
                val source = this.delegate as PlatformSourceProto

                val sourceType = source.sourceType()
                var number: Int
                if (sourceType == SourceTypeProto.UNRECOGNIZED) {
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
                number = sourceType.number

                return sb5.append(number)
                    .append("}")
                    .toString()
            }

            20 -> {
                // Requires an AnimationCallbacks delegate; only its seconds value is printed.
                return "FixedDuration{seconds=" + (delegate as AnimationCallbacks).seconds() + "}"
            }
        }

        return super.toString()
    }

    /**
     * Forwards the event to the window's callback with feature id 108 when one is set, and reports
     * true either way.
     */
    override fun onMenuOpened(menu: IndexedCallback): Boolean {
        val callback = (this.delegate as WindowDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun withDefaultTypes(): DeviceIdCallback {
        return this
    }

    override fun withVariance(variance: VarianceSpec): DeviceIdCallback {
        return this
    }

    /**
     * Returns the provider's feature list directly, without the proxy wrapping used for statics
     * and the converter.
     */
    override fun getSupportedFeatures2(): Array<String?> {
        return (this.delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun withType(type: TypeRef): DeviceIdCallback {
        return this
    }

    override fun withName(name: SymbolName): DeviceIdCallback {
        return this
    }

    companion object {
        @JvmField
        var instance: DelegatingWrapper? = null

        @JvmStatic
        @Synchronized
        fun getSharedInstance(context: Context): DelegatingWrapper {
            var newInstance: DelegatingWrapper
            val applicationContext: Context = context.applicationContext

            synchronized(DelegatingWrapper::class.java) {
                var instance1 = instance
                if (instance1 == null) {
                    instance1 = DelegatingWrapper(applicationContext)
                    instance = instance1
                }
                newInstance = instance1
            }
            return newInstance
        }

        @JvmStatic
        fun fetchFlowValue(wrapper: DelegatingWrapper, index: Int): ItemHandle {
            // Requires a CardScope delegate; the state is read inside a snapshot scope entered
            // from the current one, so the read runs there.
            val scope = wrapper.delegate as CardScope
            val previous = ScopeRegistry.current()
            val observer = previous?.readObserver()
            val entered = ScopeRegistry.enter(previous)
            val value = try {
                scope.state.value as ContentSnapshot
            } finally {
                // Restores the previous scope and its read observer in finally, even if the cast
                // to ContentSnapshot fails.
                ScopeRegistry.restore(previous, entered, observer)
            }
            // The item is created from the index, the snapshot's key and the scope owner, plus a
            // ComposeLambdas built from the same index and snapshot.
            return scope.itemFactory.create(index, value.key, scope.owner, ComposeLambdas(index, value))
        }
    }
}
