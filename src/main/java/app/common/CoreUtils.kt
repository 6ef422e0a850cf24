/*
 * Gathers unrelated helpers under one companion object. They cover Compose theming (date-picker
 * colors, a capped font scale, typography), UTC conversion between epoch milliseconds and dates,
 * and walks over the modifier-node tree that find traversable nodes above or below a start node by
 * traverse key. Also here are a lenient `%s` formatter, reflection annotation wrappers, a
 * traced-operation launcher, unsigned arithmetic on seven-int arrays and a UTF-8 validator that
 * can work in chunks. Every tree walk follows the same pattern: scan one layout's modifier chain,
 * open delegating nodes through a small stack, then move on to the next layout node. The UTF-8
 * methods hand a packed int state from one chunk to the next, so validation resumes where the
 * previous chunk stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import android.content.ClipboardManager
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.areObjectsOfSameType
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.r0_2
import androidx.room.l1_2
import app.codec.ByteWriter
import app.futures.CallbackFutures
import app.inputs.inputFieldColors
import app.node.KeyedNode
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.trace.OperationTracer
import app.trace.TracedOperation
import app.trace.TracedTask
import java.math.BigInteger
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.o_2
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.structure.classId

/**
 * Subclasses supply describe(), and toString routes to it according to kind.
 */
abstract class CoreUtils {
    /**
     * Every instance starts with 3 and the value never changes, so the when in toString takes its
     * first branch and returns describe().
     */
    val kind: Int = 3

    override fun toString(): String {
        return when(kind) {
            3 -> describe()
            else -> super.toString()
        }
    }

    /**
     * Text that toString returns for instances of this class.
     */
    abstract fun describe(): String

    companion object {
        /**
         * Keeps only the low 32 bits of an Int widened to Long. This drops the sign extension, so
         * each limb is read as an unsigned value from 0 to 2^32-1 before it takes part in carries.
         */
        private const val LONG_MASK = 0xffffffffL

        // Kind-set bit of traversable modifier nodes.
        private const val TRAVERSABLE_MASK = 0x40000

        /**
         * Builds date-picker colors from the app palette and the shared input-field colors.
         * Because remember is keyed on both, a new DatePickerColors is built only when either
         * source changes, not on every recomposition. The constructor arguments are positional, so
         * reordering them changes which slot gets which color.
         */
        @Composable
        fun datePickerColors(): DatePickerColors {
            val colors = LocalAppColors.current
            val fieldColors = inputFieldColors()
            return remember(colors, fieldColors) {
                val onSurface = colors.onSurface
                val onSurfaceVariant = colors.onSurfaceVariant
                val accent = colors.accent
                val onAccent = colors.onAccent
                val disabled = colors.disabled
                val disabledContent = colors.disabledContent
                val surface = colors.surface
                // The range-selection container is the accent at 10% opacity; every other slot
                // reuses a palette color unchanged.
                val rangeContainer = accent.copy(alpha = 0.1f)
                val divider = colors.divider
                DatePickerColors(
                    surface, onSurfaceVariant, onSurface, onSurfaceVariant, onSurfaceVariant, onSurfaceVariant,
                    onSurfaceVariant, disabledContent, onSurfaceVariant, onAccent, disabledContent, accent, disabled,
                    onSurface, disabled, onAccent, disabledContent, accent, disabled, onSurface, onSurface,
                    rangeContainer, onSurface, divider, fieldColors,
                )
            }
        }

        /**
         * Provides the current density with its font scale capped at [maxFontScale].
         */
        @Composable
        fun LimitedFontScale(maxFontScale: Float = 2f, content: @Composable () -> Unit) {
            // Only the font scale is capped. The pixel density is copied through, so dp sizes stay
            // the same. With the default cap of 2, a system font scale of 2.5 becomes 2, while 1.3
            // passes through unchanged.
            val density = LocalDensity.current
            val fontScale = density.fontScale
            val limited = if (fontScale > maxFontScale) maxFontScale else fontScale
            CompositionLocalProvider(
                LocalDensity provides Density(density.density, limited),
                content = content,
            )
        }

        @Composable
        fun AppTypographyTheme(content: @Composable () -> Unit) {
            // Only typography is set here, read from the app's composition local; the other
            // MaterialTheme arguments keep their defaults.
            MaterialTheme(typography = LocalAppTypography.current, content = content)
        }

        fun toLocalDate(millis: Long): LocalDate {
            // Reads the millis in UTC, so the date never depends on the device time zone. A value
            // of 1.5 days after the epoch gives the day after the epoch day, and negative values
            // give days before it.
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).toLocalDate()
        }

        fun toEpochMillis(date: LocalDate): Long {
            // Inverse of toLocalDate at UTC midnight. The time of day that toLocalDate dropped is
            // not recovered, so 1.5 days of millis comes back as exactly 86,400,000.
            return date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        }

        fun clearClipboard(manager: ClipboardManager) {
            // Removes the current primary clip from the given clipboard manager.
            manager.clearPrimaryClip()
        }

        /**
         * Visits the traversable ancestors of [node] whose traverse key equals [key]. If [block]
         * returns false, the traversal stops.
         */
        fun traverseAncestorsWithKey(node: DelegatableNode, key: Any, block: (TraversableNode) -> Boolean) {
            // Fails at once if the node is unattached, because the walk needs the node's parent
            // links and its owning layout node.
            if (!node.node.isAttached) {
                throwIllegalStateException("visitAncestors called on an unattached node")
            }
            // The walk starts at the parent of the start node, so the start node itself is never
            // passed to block.
            var current: Modifier.Node? = node.node.parent
            var layout: LayoutNode? = node.requireLayoutNode()
            while (layout != null) {
                // The head's aggregate kind set covers this layout node's whole modifier chain.
                // When the traversable bit is absent there, the chain scan is skipped and the walk
                // moves straight to the parent layout.
                if (layout.nodes.head.aggregateChildKindSet and TRAVERSABLE_MASK != 0) {
                    while (current != null) {
                        // Only nodes whose own kind set carries the traversable bit are inspected;
                        // any other node just moves the walk one step up the chain.
                        if (current.kindSet and TRAVERSABLE_MASK != 0) {
                            // visit the node and its delegates depth-first
                            var local: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node>? = null
                            // Inner loop over this node and, if it delegates, the traversable
                            // delegates it holds. local is the next node to inspect, and stack
                            // keeps any extra nodes still pending.
                            while (local != null) {
                                if (local is TraversableNode) {
                                    // Keys are compared with ==, so any key object with a
                                    // structural equals can match. If block returns false, the
                                    // whole walk ends, including all remaining layouts.
                                    if (key == local.traverseKey && !block(local)) {
                                        return
                                    }
                                } else if (local.kindSet and TRAVERSABLE_MASK != 0 && local is DelegatingNode) {
                                    var delegate: Modifier.Node? = local.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and TRAVERSABLE_MASK != 0) {
                                            // The first traversable delegate goes straight into
                                            // local, so no stack is allocated when there is just
                                            // one.
                                            count++
                                            if (count == 1) {
                                                local = delegate
                                            } else {
                                                // On a second match the stack is created lazily, and
                                                // the first delegate parked in local is moved onto
                                                // it along with the new one. With delegates A, B and
                                                // C the stack ends as A, B, C, so C is popped and
                                                // visited first.
                                                if (stack == null) {
                                                    stack = mutableVectorOf()
                                                }
                                                if (local != null) {
                                                    stack.add(local)
                                                    local = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one traversable delegate, the loop repeats with
                                    // local already set to it, skipping the pop.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // With zero or several matching delegates, or after a
                                // TraversableNode was checked, the next pending node comes off the
                                // stack. Once pop yields null the inner loop ends and the chain
                                // walk goes on.
                                local = stack.pop()
                            }
                        }
                        // Moves one step toward the head of the current modifier chain.
                        current = current.parent
                    }
                }
                // finished the current layout - go up
                layout = layout.parent
                // The parent layout's chain is entered at its tail, so its scan again runs from
                // tail to head.
                current = layout?.nodes?.tail
            }
        }

        /**
         * Visits the ancestors of [node] with the same traverse key and type. If [block] returns
         * false, the traversal stops.
         */
        fun traverseAncestors(node: TraversableNode, block: (TraversableNode) -> Boolean) {
            // Same upward walk as traverseAncestorsWithKey, but the key comes from node itself. A
            // match also requires areObjectsOfSameType, so a node of another class that shares the
            // key is skipped.
            if (!node.node.isAttached) {
                throwIllegalStateException("visitAncestors called on an unattached node")
            }
            var current: Modifier.Node? = node.node.parent
            var layout: LayoutNode? = node.requireLayoutNode()
            while (layout != null) {
                if (layout.nodes.head.aggregateChildKindSet and TRAVERSABLE_MASK != 0) {
                    while (current != null) {
                        if (current.kindSet and TRAVERSABLE_MASK != 0) {
                            var local: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node>? = null
                            while (local != null) {
                                if (local is TraversableNode) {
                                    // Both tests must pass before block runs. For a matched
                                    // ancestor, returning true lets the walk go on to farther
                                    // ancestors, and false stops it.
                                    if (node.traverseKey == local.traverseKey && areObjectsOfSameType(node, local) &&
                                        !block(local)
                                    ) {
                                        return
                                    }
                                } else if (local.kindSet and TRAVERSABLE_MASK != 0 && local is DelegatingNode) {
                                    var delegate: Modifier.Node? = local.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and TRAVERSABLE_MASK != 0) {
                                            count++
                                            if (count == 1) {
                                                local = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = mutableVectorOf()
                                                }
                                                if (local != null) {
                                                    stack.add(local)
                                                    local = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                local = stack.pop()
                            }
                        }
                        current = current.parent
                    }
                }
                // After this layout's chain is exhausted or skipped, the walk continues at the
                // parent layout. It ends after the root layout, whose parent is null.
                layout = layout.parent
                current = layout?.nodes?.tail
            }
        }

        /**
         * Runs [block] on the descendants of [node] with the same traverse key and type, depth first.
         */
        fun traverseDescendants(node: TraversableNode, block: (TraversableNode) -> TraverseDescendantsAction) {
            // The cast requires every TraversableNode passed here to also be a Modifier.Node;
            // otherwise it throws ClassCastException.
            val root = node as Modifier.Node
            if (!root.node.isAttached) {
                throwIllegalStateException("visitSubtreeIf called on an unattached node")
            }
            val stack = mutableVectorOf<Modifier.Node>()
            // Seeds the stack with the rest of node's own chain, or, when node is last in its
            // chain, with the children of its layout. node itself is never visited.
            val child = root.node.child
            if (child == null) {
                stack.addLayoutNodeChildren(root.node)
            } else {
                stack.add(child)
            }
            // The stack holds chain starting points still to scan. Removing from the end makes the
            // walk depth first.
            outer@ while (stack.size != 0) {
                val branch = stack.removeAt(stack.size - 1)
                // aggregateChildKindSet summarizes the branch and everything after it in the
                // chain. Without the traversable bit the chain is not scanned, but the child
                // layouts are still pushed further down.
                if (branch.aggregateChildKindSet and TRAVERSABLE_MASK != 0) {
                    var current: Modifier.Node? = branch
                    // Walks down the chain toward the tail. The isAttached test stops the walk at
                    // the first detached node.
                    while (current != null && current.isAttached) {
                        if (current.kindSet and TRAVERSABLE_MASK != 0) {
                            var local: Modifier.Node? = current
                            var localStack: MutableVector<Modifier.Node>? = null
                            while (local != null) {
                                if (local is TraversableNode) {
                                    // Traversable nodes that do not match are treated as
                                    // ContinueTraversal, so they neither stop the walk nor prune
                                    // it.
                                    val action = if (node.traverseKey == local.traverseKey &&
                                        areObjectsOfSameType(node, local)
                                    ) {
                                        block(local)
                                    } else {
                                        TraverseDescendantsAction.ContinueTraversal
                                    }
                                    // CancelTraversal returns at once and leaves the rest of the
                                    // stack unvisited.
                                    if (action == TraverseDescendantsAction.CancelTraversal) {
                                        return
                                    }
                                    // SkipSubtreeAndContinueTraversal jumps to the next stacked
                                    // branch, so the rest of this chain and the children of this
                                    // layout are never pushed or visited. Siblings already on the
                                    // stack are still visited.
                                    if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if (local.kindSet and TRAVERSABLE_MASK != 0 && local is DelegatingNode) {
                                    var delegate: Modifier.Node? = local.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and TRAVERSABLE_MASK != 0) {
                                            count++
                                            if (count == 1) {
                                                local = delegate
                                            } else {
                                                if (localStack == null) {
                                                    localStack = mutableVectorOf()
                                                }
                                                if (local != null) {
                                                    localStack.add(local)
                                                    local = null
                                                }
                                                localStack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                local = localStack.pop()
                            }
                        }
                        current = current.child
                    }
                }
                // Reached only when the branch was not skipped. Pushing the child layouts here
                // makes them pop before any sibling branches stacked earlier.
                stack.addLayoutNodeChildren(branch)
            }
        }

        /**
         * Runs [block] on the descendants of [node] whose traverse key equals [key], depth first.
         */
        fun traverseDescendantsWithKey(
            node: Modifier.Node,
            key: String,
            block: (TraversableNode) -> TraverseDescendantsAction,
        ) {
            // Same depth-first walk as traverseDescendants, but it matches on the key argument
            // alone, with no type check, and may start from any attached Modifier.Node.
            if (!node.node.isAttached) {
                throwIllegalStateException("visitSubtreeIf called on an unattached node")
            }
            val stack = mutableVectorOf<Modifier.Node>()
            val child = node.node.child
            if (child == null) {
                stack.addLayoutNodeChildren(node.node)
            } else {
                stack.add(child)
            }
            outer@ while (stack.size != 0) {
                val branch = stack.removeAt(stack.size - 1)
                if (branch.aggregateChildKindSet and TRAVERSABLE_MASK != 0) {
                    var current: Modifier.Node? = branch
                    while (current != null && current.isAttached) {
                        if (current.kindSet and TRAVERSABLE_MASK != 0) {
                            var local: Modifier.Node? = current
                            var localStack: MutableVector<Modifier.Node>? = null
                            while (local != null) {
                                if (local is TraversableNode) {
                                    // key is a String compared with ==, so it matches only a
                                    // traverseKey that is an equal String.
                                    val action = if (key == local.traverseKey) {
                                        block(local)
                                    } else {
                                        TraverseDescendantsAction.ContinueTraversal
                                    }
                                    if (action == TraverseDescendantsAction.CancelTraversal) {
                                        return
                                    }
                                    if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if (local.kindSet and TRAVERSABLE_MASK != 0 && local is DelegatingNode) {
                                    var delegate: Modifier.Node? = local.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and TRAVERSABLE_MASK != 0) {
                                            count++
                                            if (count == 1) {
                                                local = delegate
                                            } else {
                                                if (localStack == null) {
                                                    localStack = mutableVectorOf()
                                                }
                                                if (local != null) {
                                                    localStack.add(local)
                                                    local = null
                                                }
                                                localStack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                local = localStack.pop()
                            }
                        }
                        current = current.child
                    }
                }
                stack.addLayoutNodeChildren(branch)
            }
        }

        /**
         * Finds the nearest ancestor of [node] with the same key and type.
         */
        fun findNearestAncestor(node: KeyedNode): TraversableNode? {
            // Returns the first match found walking up from the parent of node: first along its
            // chain toward the head, then through the parent layouts. Returns null if the root
            // layout is passed without a match.
            if (!node.node.isAttached) {
                throwIllegalStateException("visitAncestors called on an unattached node")
            }
            var current: Modifier.Node? = node.node.parent
            var layout: LayoutNode? = node.requireLayoutNode()
            while (layout != null) {
                if (layout.nodes.head.aggregateChildKindSet and TRAVERSABLE_MASK != 0) {
                    while (current != null) {
                        if (current.kindSet and TRAVERSABLE_MASK != 0) {
                            var local: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node>? = null
                            while (local != null) {
                                if (local is TraversableNode) {
                                    // A match needs node.key to equal the ancestor's traverseKey
                                    // and both nodes to have the same runtime class.
                                    if (node.key == local.traverseKey && areObjectsOfSameType(node, local)) {
                                        return local
                                    }
                                }
                                // This test is not in an else branch. A TraversableNode that is
                                // also a DelegatingNode therefore has its traversable delegates
                                // searched as well when it did not match itself.
                                if (local.kindSet and TRAVERSABLE_MASK != 0 && local is DelegatingNode) {
                                    var delegate: Modifier.Node? = local.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and TRAVERSABLE_MASK != 0) {
                                            count++
                                            if (count == 1) {
                                                local = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = mutableVectorOf()
                                                }
                                                if (local != null) {
                                                    stack.add(local)
                                                    local = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                local = stack.pop()
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parent
                current = layout?.nodes?.tail
            }
            // Null means no ancestor matched in any layout up to and including the root.
            return null
        }

        /**
         * Finds the nearest ancestor of [node] whose traverse key equals [key].
         */
        fun findNearestAncestorWithKey(node: DelegatingNode, key: Any): TraversableNode? {
            // Like findNearestAncestor, but it matches on key alone, so a traversable ancestor of
            // any class with an equal key is returned.
            if (!node.node.isAttached) {
                throwIllegalStateException("visitAncestors called on an unattached node")
            }
            var current: Modifier.Node? = node.node.parent
            var layout: LayoutNode? = node.requireLayoutNode()
            while (layout != null) {
                if (layout.nodes.head.aggregateChildKindSet and TRAVERSABLE_MASK != 0) {
                    while (current != null) {
                        if (current.kindSet and TRAVERSABLE_MASK != 0) {
                            var local: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node>? = null
                            while (local != null) {
                                if (local is TraversableNode) {
                                    if (key == local.traverseKey) {
                                        return local
                                    }
                                }
                                if (local.kindSet and TRAVERSABLE_MASK != 0 && local is DelegatingNode) {
                                    var delegate: Modifier.Node? = local.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and TRAVERSABLE_MASK != 0) {
                                            count++
                                            if (count == 1) {
                                                local = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = mutableVectorOf()
                                                }
                                                if (local != null) {
                                                    stack.add(local)
                                                    local = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                local = stack.pop()
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parent
                current = layout?.nodes?.tail
            }
            return null
        }

        /**
         * Substitutes each `%s` in [template] with the next argument; leftover arguments are
         * appended in square brackets. Arguments whose toString() throws are described instead.
         */
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The vararg array is overwritten in place with each argument's string form, so the
            // second pass only appends strings.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                val text: String
                // A null argument becomes the text "null" without any call on it.
                if (arg == null) {
                    text = "null"
                } else {
                    text = try {
                        // A throwing toString is caught, so a bad argument never makes formatting
                        // fail. The exception is logged as a warning and the argument is replaced
                        // by a marker.
                        arg.toString()
                    } catch (e: Exception) {
                        val name = arg.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        // Builds the default Object.toString shape (class name, "@", hex identity
                        // hash) without calling the argument again.
                        val objectToString = StringBuilder(name.length + 1 + hash.length)
                            .append(name).append("@").append(hash).toString()
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectToString, e,
                            )
                        val errorName = e.javaClass.name
                        // The marker wraps that text, for example "<Foo@1a2b threw
                        // java.lang.IllegalStateException>". The extra capacity covers the seven
                        // characters of " threw " and the two angle brackets.
                        StringBuilder(errorName.length + objectToString.length + 8 + 1)
                            .append("<").append(objectToString).append(" threw ").append(errorName).append(">")
                            .toString()
                    }
                }
                values[i] = text
            }
            // Capacity assumes 16 characters per argument; the StringBuilder grows if that is too
            // small.
            val builder = StringBuilder(template.length + values.size * 16)
            var argIndex = 0
            var templateStart = 0
            // Each placeholder takes the next argument in order. The loop stops when the arguments
            // run out or no further "%s" is found.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                // Copies the literal text between the previous placeholder and this one.
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            // Appends the rest of the template. If there are more placeholders than arguments, the
            // extra "%s" stay in the output as literal text.
            builder.append(template, templateStart, template.length)
            // Leftover arguments are appended as a bracketed, comma-separated list;
            // lenientFormat("%s + %s", 1, 2, 3) gives "1 + 2 [3]".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Compares each annotation's class by fully qualified name and wraps the first match. The
         * rest of the array is not scanned, and the result is null when nothing matches or the
         * array is empty.
         */
        fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            var found: Annotation? = null
            for (annotation in annotations) {
                if (annotation.annotationClass.java.classId.asSingleFqName() == fqName) {
                    found = annotation
                    break
                }
            }
            if (found != null) {
                return ReflectJavaAnnotation(found)
            }
            return null
        }

        /**
         * Wraps every annotation in array order, one wrapper per element; an empty array gives an
         * empty list.
         */
        fun getAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
            val list = ArrayList<ReflectJavaAnnotation>(annotations.size)
            for (annotation in annotations) {
                list.add(ReflectJavaAnnotation(annotation))
            }
            return list
        }

        fun launchOperation(
            tracer: OperationTracer,
            label: String,
            executor: l1_2,
            block: () -> Unit,
        ): TracedOperation {
            // The same state object goes both into the task and into the returned TracedOperation,
            // so the two share it.
            val state = r0_2(0)
            // The task is built from executor, tracer, label, block and that state, and
            // CallbackFutures turns it into the future paired with the state.
            val future = CallbackFutures.from(TracedTask(executor, tracer, label, block, state))
            return TracedOperation(state, future)
        }

        /**
         * The array helpers below treat seven ints as one unsigned 224-bit value in little-endian
         * 32-bit limbs: index 0 is least significant, index 6 most. This one copies all seven
         * limbs; any further entries of dst are left untouched.
         */
        fun copy(src: IntArray, dst: IntArray) {
            dst[0] = src[0]
            dst[1] = src[1]
            dst[2] = src[2]
            dst[3] = src[3]
            dst[4] = src[4]
            dst[5] = src[5]
            dst[6] = src[6]
        }

        /**
         * Compares from the most significant limb down and returns at the first difference; equal
         * values give true.
         */
        fun greaterOrEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 6 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed order. Limb 0xFFFFFFFF
                // (-1) becomes Int.MAX_VALUE and 0 becomes Int.MIN_VALUE, so -1 correctly ranks
                // above 0.
                val x_i = x[i] xor Int.MIN_VALUE
                val y_i = y[i] xor Int.MIN_VALUE
                if (x_i < y_i) return false
                if (x_i > y_i) return true
            }
            return true
        }

        /**
         * Any differing limb gives false, so the order of the checks does not change the result.
         */
        fun isEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 6 downTo 0) {
                if (x[i] != y[i]) return false
            }
            return true
        }

        /**
         * True only for the value 1: the lowest limb is exactly 1 and the six higher limbs are
         * zero.
         */
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) return false
            for (i in 1 until 7) {
                if (x[i] != 0) return false
            }
            return true
        }

        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 7) {
                if (x[i] != 0) return false
            }
            return true
        }

        /**
         * Returns 1 for odd values and 0 for even ones, since bit 0 is in limb 0.
         */
        fun lowestBit(z: IntArray): Int {
            return z[0] and 1
        }

        /**
         * Fills a 28-byte big-endian buffer, with limb i at byte offset (6 - i) * 4: limb 6 at
         * offset 0, limb 0 at offset 24. Zero limbs are skipped because a new array is already all
         * zero.
         */
        fun toBigInteger(x: IntArray): BigInteger {
            val bs = ByteArray(28)
            for (i in 0..6) {
                val xi = x[i]
                if (xi != 0) {
                    ByteWriter.putIntBigEndian(xi, bs, (6 - i) shl 2)
                }
            }
            // Signum 1 reads the bytes as a non-negative magnitude, so a top limb with its high
            // bit set still gives a positive number.
            return BigInteger(1, bs)
        }

        fun toIntArray(x: BigInteger): IntArray {
            // Rejects negative values and values wider than 224 bits, which cannot fit in seven
            // limbs.
            if (x.signum() < 0 || x.bitLength() > 32 * 7) {
                throw IllegalArgumentException()
            }

            var v = x
            val z = IntArray(7)
            for (i in 0..6) {
                // toInt keeps the low 32 bits, and the shift by 32 brings the next limb into
                // place. For example, 2^32 + 5 gives limbs 5, 1, 0, 0, 0, 0, 0.
                z[i] = v.toInt()
                v = v shr 32
            }
            return z
        }

        /**
         * Requires an array of length 2 with both entries non-null; errMsg names the value in the
         * exception message.
         */
        fun checkPair(pair: Array<BigInteger?>, errMsg: String) {
            if (pair.size != 2 || pair[0] == null || pair[1] == null) {
                throw IllegalArgumentException("'" + errMsg + "' must consist of exactly 2 (non-null) values")
            }
        }

        /**
         * Computes z = x + y limb by limb and returns the carry out of the top limb, 0 or 1. z may
         * be the same array as x or y, because each limb is read before it is written.
         */
        fun add(x: IntArray, y: IntArray, z: IntArray): Int {
            // Each step adds two unsigned limbs and the previous carry in a Long, which cannot
            // overflow. The low 32 bits become the limb, and ushr by 32 leaves the carry. For
            // example, 0xFFFFFFFF + 1 gives 0x1_00000000: limb 0 and carry 1.
            var c = (x[0].toLong() and LONG_MASK) + (y[0].toLong() and LONG_MASK)
            z[0] = c.toInt()
            c = c ushr 32
            c += (x[1].toLong() and LONG_MASK) + (y[1].toLong() and LONG_MASK)
            z[1] = c.toInt()
            c = c ushr 32
            c += (x[2].toLong() and LONG_MASK) + (y[2].toLong() and LONG_MASK)
            z[2] = c.toInt()
            c = c ushr 32
            c += (x[3].toLong() and LONG_MASK) + (y[3].toLong() and LONG_MASK)
            z[3] = c.toInt()
            c = c ushr 32
            c += (x[4].toLong() and LONG_MASK) + (y[4].toLong() and LONG_MASK)
            z[4] = c.toInt()
            c = c ushr 32
            c += (x[5].toLong() and LONG_MASK) + (y[5].toLong() and LONG_MASK)
            z[5] = c.toInt()
            c = c ushr 32
            c += (x[6].toLong() and LONG_MASK) + (y[6].toLong() and LONG_MASK)
            z[6] = c.toInt()
            c = c ushr 32
            return c.toInt()
        }

        /**
         * Computes z = z + op1 + op2 and returns the carry, which can be 0, 1 or 2 because three
         * 224-bit values are summed.
         */
        fun addAccumulate(op1: IntArray, op2: IntArray, z: IntArray): Int {
            var c = (op1[0].toLong() and LONG_MASK) + (op2[0].toLong() and LONG_MASK) +
                (z[0].toLong() and LONG_MASK)
            z[0] = c.toInt()
            c = c ushr 32
            c +=
                (op1[1].toLong() and LONG_MASK) + (op2[1].toLong() and LONG_MASK) +
                    (z[1].toLong() and LONG_MASK)
            z[1] = c.toInt()
            c = c ushr 32
            c +=
                (op1[2].toLong() and LONG_MASK) + (op2[2].toLong() and LONG_MASK) +
                    (z[2].toLong() and LONG_MASK)
            z[2] = c.toInt()
            c = c ushr 32
            c +=
                (op1[3].toLong() and LONG_MASK) + (op2[3].toLong() and LONG_MASK) +
                    (z[3].toLong() and LONG_MASK)
            z[3] = c.toInt()
            c = c ushr 32
            c +=
                (op1[4].toLong() and LONG_MASK) + (op2[4].toLong() and LONG_MASK) +
                    (z[4].toLong() and LONG_MASK)
            z[4] = c.toInt()
            c = c ushr 32
            c +=
                (op1[5].toLong() and LONG_MASK) + (op2[5].toLong() and LONG_MASK) +
                    (z[5].toLong() and LONG_MASK)
            z[5] = c.toInt()
            c = c ushr 32
            c +=
                (op1[6].toLong() and LONG_MASK) + (op2[6].toLong() and LONG_MASK) +
                    (z[6].toLong() and LONG_MASK)
            z[6] = c.toInt()
            c = c ushr 32
            return c.toInt()
        }

        /**
         * Writes the 448-bit square of x into zz, which must have at least 14 limbs. Its earlier
         * contents in zz[0..13] are overwritten.
         */
        fun square(x: IntArray, zz: IntArray) {
            val x0 = x[0].toLong() and LONG_MASK
            var c = 0
            var j = 6
            var k = 14
            // The first pass stores each square x[j]^2, for j from 6 down to 1, shifted right by
            // one bit into zz[2..13]. The bit dropped from each square moves into the next lower
            // word through c. The final left shift by one then doubles the cross products and
            // restores these squares.
            do {
                val v = x[j--].toLong() and LONG_MASK
                val p = v * v
                zz[--k] = (c shl 31) or (p ushr 33).toInt()
                zz[--k] = (p ushr 1).toInt()
                c = p.toInt()
            } while (j > 0)

            // x[0]^2 is handled on its own: its low word goes directly into zz[0], and its high
            // half is folded into the running sums, with its bit 32 placed back in zz[1].
            val sq0 = x0 * x0
            zz[0] = sq0.toInt()
            val x1 = x[1].toLong() and LONG_MASK
            val zz2 = zz[2].toLong() and LONG_MASK
            // Each following step adds x[i] * x[0] and the other cross products of lower limbs
            // onto the pre-shifted words, carrying between columns through the t values.
            val t1 = x1 * x0 + ((sq0 ushr 33) or ((c shl 31).toLong() and LONG_MASK))
            val w1 = t1.toInt()
            // Each output word is its column sum shifted left by one, taking in the top bit of the
            // previous column sum; this shift is what doubles the cross terms.
            zz[1] = ((sq0 ushr 32).toInt() and 1) or (w1 shl 1)
            val x2 = x[2].toLong() and LONG_MASK
            val zz3 = zz[3].toLong() and LONG_MASK
            val zz4 = zz[4]
            val t2 = x2 * x0 + (zz2 + (t1 ushr 32))
            val w2 = t2.toInt()
            zz[2] = (w2 shl 1) or (w1 ushr 31)
            val t3a = o_2.b(x2, x1, t2 ushr 32, zz3)
            val t4a = (zz4.toLong() and LONG_MASK) + (t3a ushr 32)
            val x3 = x[3].toLong() and LONG_MASK
            val t5a = (zz[5].toLong() and LONG_MASK) + (t4a ushr 32)
            val t6a = (zz[6].toLong() and LONG_MASK) + (t5a ushr 32)
            val t3 = x3 * x0 + (t3a and LONG_MASK)
            val w3 = t3.toInt()
            zz[3] = (w2 ushr 31) or (w3 shl 1)
            val t4b = o_2.b(x3, x1, t3 ushr 32, t4a and LONG_MASK)
            val t5b = o_2.b(x3, x2, t4b ushr 32, t5a and LONG_MASK)
            val t6b = t6a + (t5b ushr 32)
            val x4 = x[4].toLong() and LONG_MASK
            val t7a = (zz[7].toLong() and LONG_MASK) + (t6b ushr 32)
            val t8a = (zz[8].toLong() and LONG_MASK) + (t7a ushr 32)
            val t4 = x4 * x0 + (t4b and LONG_MASK)
            val w4 = t4.toInt()
            zz[4] = (w3 ushr 31) or (w4 shl 1)
            val t5c = o_2.b(x4, x1, t4 ushr 32, t5b and LONG_MASK)
            val t6c = o_2.b(x4, x2, t5c ushr 32, t6b and LONG_MASK)
            val t7b = o_2.b(x4, x3, t6c ushr 32, t7a and LONG_MASK)
            val t8b = t8a + (t7b ushr 32)
            val x5 = x[5].toLong() and LONG_MASK
            val t9a = (zz[9].toLong() and LONG_MASK) + (t8b ushr 32)
            val t10a = (zz[10].toLong() and LONG_MASK) + (t9a ushr 32)
            val t5 = x5 * x0 + (t5c and LONG_MASK)
            val w5 = t5.toInt()
            zz[5] = (w4 ushr 31) or (w5 shl 1)
            val t6d = o_2.b(x5, x1, t5 ushr 32, t6c and LONG_MASK)
            val t7c = o_2.b(x5, x2, t6d ushr 32, t7b and LONG_MASK)
            val t8c = o_2.b(x5, x3, t7c ushr 32, t8b and LONG_MASK)
            val t9b = o_2.b(x5, x4, t8c ushr 32, t9a and LONG_MASK)
            val t10b = t10a + (t9b ushr 32)
            val x6 = x[6].toLong() and LONG_MASK
            val t11a = (zz[11].toLong() and LONG_MASK) + (t10b ushr 32)
            val t12a = (zz[12].toLong() and LONG_MASK) + (t11a ushr 32)
            val t6 = x6 * x0 + (t6d and LONG_MASK)
            val w6 = t6.toInt()
            zz[6] = (w5 ushr 31) or (w6 shl 1)
            val t7 = o_2.b(x6, x1, t6 ushr 32, t7c and LONG_MASK)
            val t8 = o_2.b(x6, x2, t7 ushr 32, t8c and LONG_MASK)
            val t9 = o_2.b(x6, x3, t8 ushr 32, t9b and LONG_MASK)
            val t10 = o_2.b(x6, x4, t9 ushr 32, t10b and LONG_MASK)
            val t11 = o_2.b(x6, x5, t10 ushr 32, t11a and LONG_MASK)
            val t12 = t12a + (t11 ushr 32)
            val w7 = t7.toInt()
            zz[7] = (w7 shl 1) or (w6 ushr 31)
            val w8 = t8.toInt()
            zz[8] = (w7 ushr 31) or (w8 shl 1)
            val w9 = t9.toInt()
            zz[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = t10.toInt()
            zz[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = t11.toInt()
            zz[11] = (w10 ushr 31) or (w11 shl 1)
            val w12 = t12.toInt()
            zz[12] = (w11 ushr 31) or (w12 shl 1)
            // The last word also takes in the final carry before the shift, completing the 448-bit
            // result.
            zz[13] = ((zz[13] + (t12 ushr 32).toInt()) shl 1) or (w12 ushr 31)
        }

        /**
         * Computes z = x - y limb by limb and returns the borrow, 0 or -1. A result of -1 means x
         * was smaller than y, and z then holds the difference wrapped modulo 2^224.
         */
        fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = ((x[0]).toLong() and LONG_MASK) - (y[0].toLong() and LONG_MASK)
            z[0] = c.toInt()
            // Arithmetic shr keeps the sign, so a negative difference carries -1 into the next
            // limb. For example, 0 - 1 gives limb 0xFFFFFFFF and a borrow of -1.
            c = c shr 32
            c += (x[1].toLong() and LONG_MASK) - (y[1].toLong() and LONG_MASK)
            z[1] = c.toInt()
            c = c shr 32
            c += (x[2].toLong() and LONG_MASK) - (y[2].toLong() and LONG_MASK)
            z[2] = c.toInt()
            c = c shr 32
            c += (x[3].toLong() and LONG_MASK) - (y[3].toLong() and LONG_MASK)
            z[3] = c.toInt()
            c = c shr 32
            c += (x[4].toLong() and LONG_MASK) - (y[4].toLong() and LONG_MASK)
            z[4] = c.toInt()
            c = c shr 32
            c += (x[5].toLong() and LONG_MASK) - (y[5].toLong() and LONG_MASK)
            z[5] = c.toInt()
            c = c shr 32
            c += (x[6].toLong() and LONG_MASK) - (y[6].toLong() and LONG_MASK)
            z[6] = c.toInt()
            c = c shr 32
            return c.toInt()
        }

        /**
         * Schoolbook product z = x * y into 14 limbs. z must not share storage with x, because
         * limbs of z are written while x is still being read; y is read into locals first.
         */
        fun multiply(x: IntArray, y: IntArray, z: IntArray) {
            val y_0 = y[0].toLong() and LONG_MASK
            val y_1 = y[1].toLong() and LONG_MASK
            val y_2 = y[2].toLong() and LONG_MASK
            val y_3 = y[3].toLong() and LONG_MASK
            val y_4 = y[4].toLong() and LONG_MASK
            val y_5 = y[5].toLong() and LONG_MASK
            val y_6 = y[6].toLong() and LONG_MASK
            var c: Long

            // The first row multiplies x[0] by every y limb and fills z[0..7], so later rows can
            // add into z without clearing it first.
            c = (x[0].toLong() and LONG_MASK) * y_0
            z[0] = c.toInt()
            c = (c ushr 32) + (x[0].toLong() and LONG_MASK) * y_1
            z[1] = c.toInt()
            c = (c ushr 32) + (x[0].toLong() and LONG_MASK) * y_2
            z[2] = c.toInt()
            c = (c ushr 32) + (x[0].toLong() and LONG_MASK) * y_3
            z[3] = c.toInt()
            c = (c ushr 32) + (x[0].toLong() and LONG_MASK) * y_4
            z[4] = c.toInt()
            c = (c ushr 32) + (x[0].toLong() and LONG_MASK) * y_5
            z[5] = c.toInt()
            c = (c ushr 32) + (x[0].toLong() and LONG_MASK) * y_6
            z[6] = c.toInt()
            z[7] = (c ushr 32).toInt()
            // Row i adds x[i] * y into z starting at z[i]. A product plus two 32-bit values stays
            // below 2^64, so the Long never overflows, and z[i + 7] receives the row's final
            // carry.
            for (i in 1..6) {
                c = (x[i].toLong() and LONG_MASK) * y_0 + (z[i].toLong() and LONG_MASK)
                z[i] = c.toInt()
                c = (c ushr 32) + (x[i].toLong() and LONG_MASK) * y_1 + (z[i + 1].toLong() and LONG_MASK)
                z[i + 1] = c.toInt()
                c = (c ushr 32) + (x[i].toLong() and LONG_MASK) * y_2 + (z[i + 2].toLong() and LONG_MASK)
                z[i + 2] = c.toInt()
                c = (c ushr 32) + (x[i].toLong() and LONG_MASK) * y_3 + (z[i + 3].toLong() and LONG_MASK)
                z[i + 3] = c.toInt()
                c = (c ushr 32) + (x[i].toLong() and LONG_MASK) * y_4 + (z[i + 4].toLong() and LONG_MASK)
                z[i + 4] = c.toInt()
                c = (c ushr 32) + (x[i].toLong() and LONG_MASK) * y_5 + (z[i + 5].toLong() and LONG_MASK)
                z[i + 5] = c.toInt()
                c = (c ushr 32) + (x[i].toLong() and LONG_MASK) * y_6 + (z[i + 6].toLong() and LONG_MASK)
                z[i + 6] = c.toInt()
                z[i + 7] = (c ushr 32).toInt()
            }
        }

        /**
         * Adds x * y onto the existing 14-limb value in z and returns the carry out of z[13].
         */
        fun multiplyAccumulate(x: IntArray, y: IntArray, z: IntArray): Int {
            val y_0 = y[0].toLong() and LONG_MASK
            val y_1 = y[1].toLong() and LONG_MASK
            val y_2 = y[2].toLong() and LONG_MASK
            val y_3 = y[3].toLong() and LONG_MASK
            val y_4 = y[4].toLong() and LONG_MASK
            val y_5 = y[5].toLong() and LONG_MASK
            val y_6 = y[6].toLong() and LONG_MASK
            var c: Long = 0
            for (i in 0..6) {
                val x_i = (x[i].toLong() and LONG_MASK)
                val xy_0 = x_i * y_0 + (z[i].toLong() and LONG_MASK)
                z[i] = xy_0.toInt()
                val xy_1 = x_i * y_1 + (z[i + 1].toLong() and LONG_MASK) + (xy_0 ushr 32)
                z[i + 1] = xy_1.toInt()
                val xy_2 = x_i * y_2 + (z[i + 2].toLong() and LONG_MASK) + (xy_1 ushr 32)
                z[i + 2] = xy_2.toInt()
                val xy_3 = x_i * y_3 + (z[i + 3].toLong() and LONG_MASK) + (xy_2 ushr 32)
                z[i + 3] = xy_3.toInt()
                val xy_4 = x_i * y_4 + (z[i + 4].toLong() and LONG_MASK) + (xy_3 ushr 32)
                z[i + 4] = xy_4.toInt()
                val xy_5 = x_i * y_5 + (z[i + 5].toLong() and LONG_MASK) + (xy_4 ushr 32)
                z[i + 5] = xy_5.toInt()
                val xy_6 = x_i * y_6 + (z[i + 6].toLong() and LONG_MASK) + (xy_5 ushr 32)
                z[i + 6] = xy_6.toInt()
                // Unlike in multiply, the top word z[i + 7] already holds data. It is added
                // together with the row carry and the carry kept across rows in c.
                c = (xy_6 ushr 32) + (z[i + 7].toLong() and LONG_MASK) + c
                z[i + 7] = c.toInt()
                c = c ushr 32
            }
            return c.toInt()
        }

        /**
         * Packs a lead byte and one continuation byte of an unfinished UTF-8 sequence into a state,
         * or returns -1 if they cannot start a valid sequence.
         */
        fun incompleteState(byte1: Int, byte2: Int): Int {
            // Packs byte1 into bits 0-7. Because both sign-extended bytes are negative, the
            // complement of byte2 lands in bits 8-15 and all higher bits come out clear. Otherwise
            // -1 is returned: a lead above -12 or a second byte above -65 (where a continuation
            // byte, as a signed value, lies at or below -65) cannot begin a valid sequence.
            if (byte1 <= -12 && byte2 <= -65) {
                return byte1 xor (byte2 shl 8)
            }
            return -1
        }

        /**
         * start is the index just after the lead byte, and limit - start counts the trailing bytes
         * present, from 0 to 2. With none present, the lead byte's own negative sign-extended
         * value is the state. For example, lead -16 followed by one byte -128 gives
         * incompleteState(-16, -128).
         */
        fun incompleteStateAt(start: Int, array: ByteArray, limit: Int): Int {
            val byte1 = array[start - 1].toInt()
            when (limit - start) {
                0 -> return if (byte1 > -12) -1 else byte1
                1 -> return incompleteState(byte1, array[start].toInt())
                2 -> {
                    val byte2 = array[start].toInt()
                    val byte3 = array[start + 1].toInt()
                    // The three-byte state adds byte3 in bits 16-23. The higher bits come out set,
                    // so this state is negative and never 0.
                    return if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                        (byte3 shl 16) xor ((byte2 shl 8) xor byte1)
                    } else {
                        -1
                    }
                }
                else -> throw AssertionError()
            }
        }

        /**
         * True only when the range is well-formed and ends on a sequence boundary; a truncated
         * final sequence gives a nonzero state and so false. An empty range gives true.
         */
        fun isValidUtf8(start: Int, array: ByteArray, limit: Int): Boolean {
            return validateUtf8From(start, array, limit) == 0
        }

        /**
         * Continues UTF-8 validation from a state left by a previous chunk. Returns 0 if the range
         * is complete and well-formed, -1 if malformed, or the state of an unfinished sequence.
         */
        fun partialIsValidUtf8(state: Int, start: Int, array: ByteArray, limit: Int): Int {
            // A state of 0 means no sequence is pending, and validation starts directly at start.
            var index = start
            if (state != 0) {
                if (index >= limit) {
                    // With no new bytes to read, the pending state is handed back unchanged for
                    // the next chunk.
                    return state
                }
                // The low byte of every state is the lead byte, restored here to its signed value.
                val byte1 = state.toByte().toInt()
                // A lead below -32 starts a two-byte sequence. Below -62 it is a continuation or
                // overlong lead and malformed; otherwise the one missing byte must be a
                // continuation.
                if (byte1 < -32) {
                    if (byte1 < -62) {
                        return -1
                    }
                    val next = index + 1
                    if (array[index] > -65) {
                        return -1
                    }
                    index = next
                } else if (byte1 >= -16) {
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    var position: Int
                    var byte3: Int
                    // A missing byte2 is read from the array. If the chunk ends right after it, a
                    // new two-byte state is returned for the next call.
                    if (byte2 == 0) {
                        position = index + 1
                        byte2 = array[index].toInt()
                        if (position >= limit) {
                            return incompleteState(byte1, byte2)
                        }
                        byte3 = 0
                    } else {
                        // byte3 sits uncomplemented in bits 16-23 and reads 0 when absent. A real
                        // continuation byte is negative, so 0 cannot be mistaken for one.
                        byte3 = (state shr 16).toByte().toInt()
                        position = index
                    }
                    if (byte3 == 0) {
                        val next = position + 1
                        byte3 = array[position].toInt()
                        // If the chunk ends after byte3, the three collected bytes are repacked as
                        // a state after only the lead and continuation checks; the finer range
                        // test waits for the next call.
                        if (next >= limit) {
                            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                                return (byte3 shl 16) xor ((byte2 shl 8) xor byte1)
                            }
                            return -1
                        }
                        position = next
                    }
                    if (byte2 > -65) {
                        return -1
                    }
                    // Same combined test as in validateUtf8From: adding 112 and shifting the
                    // lead's low bits to the top lets a single shr 30 reject out-of-range lead and
                    // second-byte pairs. byte3 must also be a continuation byte.
                    byte2 += 112
                    if ((byte2 + (byte1 shl 28)) shr 30 != 0 || byte3 > -65) {
                        return -1
                    }
                    // position now points at the fourth byte, which must also be a continuation
                    // byte; index moves past it.
                    index = position + 1
                    if (array[position] > -65) {
                        return -1
                    }
                } else {
                    // A three-byte lead, from -32 to -17: byte2 comes from the state or from the
                    // array, as in the four-byte case.
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    if (byte2 == 0) {
                        val next = index + 1
                        byte2 = array[index].toInt()
                        if (next >= limit) {
                            return incompleteState(byte1, byte2)
                        }
                        index = next
                    }
                    // Besides being a continuation byte, byte2 must be at least -96 after lead -32
                    // and below -96 after lead -19, the same limits validateUtf8From applies.
                    if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                        return -1
                    }
                    val next = index + 1
                    if (array[index] > -65) {
                        return -1
                    }
                    index = next
                }
            }
            // Once the pending sequence is complete, the rest of the range is checked from its
            // first unread byte.
            return validateUtf8From(index, array, limit)
        }

        /**
         * Returns 0 if the range is well-formed UTF-8, -1 if malformed, or the state of an
         * unfinished trailing sequence.
         */
        fun validateUtf8From(start: Int, array: ByteArray, limit: Int): Int {
            // Returns at the first malformed byte, so later bytes are never examined.
            var index = start
            // skip leading ASCII
            while (index < limit && array[index] >= 0) {
                index++
            }
            // An empty or all-ASCII range is complete.
            if (index >= limit) {
                return 0
            }
            while (index < limit) {
                val next = index + 1
                val byte1 = array[index].toInt()
                // Non-negative bytes are ASCII and only advance the index by one at the bottom of
                // the loop.
                if (byte1 < 0) {
                    // Leads below -32 start two-byte sequences. A lead at the very end of the
                    // range is returned as the pending state.
                    if (byte1 < -32) {
                        if (next >= limit) {
                            return byte1
                        }
                        // Leads below -62 are continuation bytes or overlong two-byte leads and
                        // fall through to -1. index is advanced before the continuation test, but
                        // that only matters when the loop continues.
                        if (byte1 >= -62) {
                            index += 2
                            if (array[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        // A three-byte sequence needs index + 2 < limit. With fewer bytes present,
                        // incompleteStateAt checks the partial sequence and packs it.
                        if (next >= limit - 1) {
                            return incompleteStateAt(next, array, limit)
                        }
                        val third = index + 2
                        val byte2 = array[next].toInt()
                        // The second byte must be a continuation byte. After lead -32 it must be
                        // at least -96, and after lead -19 below -96, which excludes overlong
                        // forms and the surrogate range.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            index += 3
                            if (array[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // Any other negative lead, -16 or above, is treated as a four-byte lead
                        // and needs three more bytes.
                        if (next >= limit - 2) {
                            return incompleteStateAt(next, array, limit)
                        }
                        val third = index + 2
                        var byte2 = array[next].toInt()
                        if (byte2 <= -65) {
                            // A continuation byte2 (-128 to -65) becomes -16 to 47. Adding the
                            // lead's low four bits shifted into bits 28-31 and shifting right by
                            // 30 gives 0 only for accepted pairs. For example, lead -16 with byte2
                            // -113 gives -1 and is rejected, while lead -15 with the same byte2
                            // gives 0 and passes.
                            byte2 += 112
                            if ((byte2 + (byte1 shl 28)) shr 30 == 0) {
                                val fourth = index + 3
                                if (array[third] <= -65) {
                                    index += 4
                                    if (array[fourth] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Every failed check in the three multi-byte branches falls through to here.
                    return -1
                }
                // Advances past an ASCII byte.
                index = next
            }
            return 0
        }
    }
}
