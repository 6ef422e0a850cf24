/*
 * Collects standalone helpers: a Quad built from eight floats, a suspend wait for a lifecycle to
 * reach STARTED, serializer lookups that throw when a subtype is unregistered, a cached character
 * break iterator, Bundle and JobInfo forwarders, and collection metadata derived from semantics.
 * The two collection functions share one path: they gather a SelectableGroup's children that carry
 * Selected, ask isLinearlyArranged whether those sit in a row, and build a single-row or
 * single-column layout from the answer. Explicit CollectionInfo or CollectionItemInfo on a node is
 * applied first.
 */
package app.semantics

import android.app.job.JobInfo
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import az.PluginExceptions
import az.PolymorphicSerializerBase
import az.WrappedSerialDescriptor
import b5.CollectionInfoFactory
import b5.NodeInfo
import androidx.compose.ui.geometry.Offset
import navigation.SerializerRegistry
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.suspendCancellableCoroutine
import events.MultiTaskHolder
import u9.WhenStartedObserver
import w3.ErrorHelper
import w5.Quad
import kotlinx.serialization.KSerializer
import x2.CharacterTextSegmentIterator
import yy.PolymorphicClassDescriptor
import yy.SerialDescriptor
import zy.CompositeDecoder
import zy.Encoder
import java.text.BreakIterator
import java.util.Locale
import kotlin.math.abs
import kotlin.reflect.KClass

internal fun createQuad(v0: Float, v1: Float, v2: Float, v3: Float, v4: Float, v5: Float, v6: Float, v7: Float): Quad {
    return Quad(floatArrayOf(v0, v1, v2, v3, v4, v5, v6, v7))
}

// Suspends until the lifecycle has reached at least STARTED; the observer is removed afterwards.
internal suspend fun whenStarted(lifecycle: Lifecycle) {
    // Returning early avoids registering an observer at all when the lifecycle is already started.
    if (lifecycle.currentState >= Lifecycle.State.STARTED) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = WhenStartedObserver(continuation)
            // Kept outside the suspend block so the finally below can reach it, whether resumption
            // came from the lifecycle or from cancellation.
            observer = startedObserver
            lifecycle.addObserver(startedObserver)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

// True when the summed distances between neighbouring node centers are larger horizontally than vertically.
internal fun isLinearlyArranged(nodes: ArrayList<SemanticsNode>): Boolean {
    // Fewer than two nodes give no distances to compare and count as horizontal.
    if (nodes.size >= 2) {
        // Each neighbouring pair yields absolute center differences packed as x in the high 32
        // bits and y in the low 32 bits; centers (10,50) and (40,55) give (30,5).
        val deltas = nodes.zipWithNext { previous, current ->
            val dx = abs(Float.fromBits((previous.boundsInRoot.center shr 32).toInt())
                    - Float.fromBits((current.boundsInRoot.center shr 32).toInt()))
            val dy = abs(Float.fromBits((previous.boundsInRoot.center and 0xffffffffL).toInt())
                    - Float.fromBits((current.boundsInRoot.center and 0xffffffffL).toInt()))
            Offset((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
        }
        val total = if (deltas.size == 1) {
            deltas.first().packedValue
        } else {
            if (deltas.isEmpty()) {
                ErrorHelper.fail("Empty collection can't be reduced.")
            }
            var accumulator = deltas.first()
            for (i in 1..deltas.lastIndex) {
                accumulator = Offset(Offset.add(accumulator.packedValue, deltas[i].packedValue))
            }
            accumulator.packedValue
        }
        val x = Float.fromBits((total shr 32).toInt())
        // Horizontal only when total vertical distance is strictly smaller; totals (60,10) give
        // true, and equal totals give false.
        if (!(Float.fromBits((total and 0xffffffffL).toInt()) < x)) {
            return false
        }
    }
    return true
}

internal fun isZero(value: Int) = value == 0

/**
 * When no deserializer matches the serialized name, the thrown error names that name and the base
 * class.
 */
internal fun PolymorphicSerializerBase.getSerializerOrThrow(decoder: CompositeDecoder, name: String): KSerializer<*> =
    findDeserializer(decoder, name) ?: PluginExceptions.throwSubtypeNotRegistered(name, baseClass())

internal fun PolymorphicSerializerBase.getPolymorphicOrThrow(encoder: Encoder, value: Any): KSerializer<*> =
    findSerializer(encoder, value) ?: value::class.let {
        val baseClass = baseClass()
        PluginExceptions.throwSubtypeNotRegistered(it.simpleName ?: "$it", baseClass)
    }

/**
 * Wrapped descriptors are unwrapped recursively until a polymorphic one supplies the class; any
 * other kind yields null.
 */
internal fun SerialDescriptor.getDescriptorClass(): KClass<*>? = when (this) {
    is PolymorphicClassDescriptor -> sourceClass
    is WrappedSerialDescriptor -> original.getDescriptorClass()
    else -> null
}

/**
 * Null when the descriptor has no class or the registry returns no serializer for it; an empty
 * type-argument list is passed.
 */
internal fun SerializerRegistry.getSerializerDescriptor(descriptor: SerialDescriptor): SerialDescriptor? =
    descriptor.getDescriptorClass()?.let { getSerializer(emptyList(), it) }?.descriptor

internal fun getCharacterIterator(locale: Locale?): CharacterTextSegmentIterator {
    // Built once and cached in the shared instance, so the locale only takes effect on the first
    // call and later calls get the same iterator whatever locale they pass.
    if (CharacterTextSegmentIterator.instance == null) {
        val iterator = CharacterTextSegmentIterator(0)
        iterator.breakIterator = BreakIterator.getCharacterInstance(locale)
        CharacterTextSegmentIterator.instance = iterator
    }
    return CharacterTextSegmentIterator.instance as CharacterTextSegmentIterator
}

internal fun SemanticsNode.hasCollectionInfo() = config.let { it.props.get(SemanticsProperties.CollectionInfo) != null || it.props.get(SemanticsProperties.SelectableGroup) != null }

/**
 * Member functions take precedence over extensions, so this forwards to Bundle's own putSize
 * rather than calling itself.
 */
internal fun Bundle.putSize(key: String?, value: Size?) = putSize(key, value)

internal fun Bundle.putSizeF(key: String?, value: SizeF?) = putSizeF(key, value)

internal fun NodeInfo.applyCollectionInfo(node: SemanticsNode) {
    // Explicit collection info wins and skips the selectable-group derivation below.
    val collectionInfo = node.config.props.get(SemanticsProperties.CollectionInfo) as CollectionInfo?
    if (collectionInfo != null) {
        setCollectionInfo(CollectionInfoFactory.create(collectionInfo.rowCount, collectionInfo.columnCount, 0))
        return
    }
    val selectableChildren = ArrayList<SemanticsNode>()
    if (node.config.props.get(SemanticsProperties.SelectableGroup) != null) {
        val children = SemanticsNode.getChildren(4, node)
        for (i in 0 until children.size) {
            val child = children[i]
            // Only children carrying Selected count as collection items.
            if (child.config.props.containsKey(SemanticsProperties.Selected)) {
                selectableChildren.add(child)
            }
        }
    }
    if (selectableChildren.isNotEmpty()) {
        val horizontal = isLinearlyArranged(selectableChildren)
        // Horizontal gives one row by n columns, otherwise n rows by one column; three tabs side
        // by side become 1 by 3.
        setCollectionInfo(CollectionInfoFactory.create(if (horizontal) 1 else selectableChildren.size, if (horizontal) selectableChildren.size else 1, 0))
    }
}

internal fun NodeInfo.applyCollectionItemInfo(node: SemanticsNode) {
    // A stored item info value is applied first; a selectable parent below may still replace it.
    val itemInfo = node.config.props.get(SemanticsProperties.CollectionItemInfo) as CollectionItemInfo?
    if (itemInfo != null) {
        // Selected defaults to false when the node does not carry it.
        setCollectionItemInfo(MultiTaskHolder.createCollectionItemInfo(itemInfo.rowIndex, itemInfo.rowSpan, itemInfo.columnIndex, (node.config.props.get(SemanticsProperties.Selected) ?: false) as Boolean, itemInfo.columnSpan))
    }
    // Each early return below keeps whatever item info was set above; derivation needs a
    // SelectableGroup parent, non-negative parent counts and Selected on this node.
    val parent = node.parent ?: return
    if (parent.config.props.get(SemanticsProperties.SelectableGroup) == null) return
    val collectionInfo = parent.config.props.get(SemanticsProperties.CollectionInfo) as CollectionInfo?
    if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) return
    if (!node.config.props.containsKey(SemanticsProperties.Selected)) return
    val selectableChildren = ArrayList<SemanticsNode>()
    val children = SemanticsNode.getChildren(4, parent)
    // Position counts selectable siblings placed before this node; with placeOrders 0, 1, 2 and
    // this node at 2, position is 2.
    var position = 0
    for (i in 0 until children.size) {
        val child = children[i]
        if (child.config.props.containsKey(SemanticsProperties.Selected)) {
            selectableChildren.add(child)
            if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                position++
            }
        }
    }
    if (selectableChildren.isNotEmpty()) {
        val horizontal = isLinearlyArranged(selectableChildren)
        val selected = node.config.props.get(SemanticsProperties.Selected) ?: false
        // Horizontal puts the node at row 0, column position; vertical at row position, column 0;
        // both spans are 1.
        setCollectionItemInfo(MultiTaskHolder.createCollectionItemInfo(if (horizontal) 0 else position, 1, if (horizontal) position else 0, selected as Boolean, 1))
    }
}

internal fun setRequiredNetworkRequest(builder: JobInfo.Builder, networkRequest: NetworkRequest?) {
    // Passes the request straight to the builder unchanged.
    builder.setRequiredNetwork(networkRequest)
}
