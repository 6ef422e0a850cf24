/*
 * Puts several unrelated two-argument callbacks into one Function2 class: id picks a case in
 * invoke, and target is cast to the type that case works on. The cases forward to an
 * IntroCoordinator handler, launch a scroll, pack aligned offsets into a PackedPosition, record
 * changed objects for a RecompositionScheduler, check that a flow emission comes from the
 * collecting job, and queue change sets with a compare-and-set loop. The two fields are final, so
 * an instance always runs the same case.
 */
package com.meldalio.logbook.feature.intro;

import alignment.AlignmentKey;
import alignment.ImageSource;
import alignment.VerticalAligner;

import app.math.ArrayUtils;

import collections.CollectionUtils;

import collector.PackedSizeHolder;

import app.coroutines2.CoroutineContextKey;
import context.JelloContentWrapper;

import coroutines.AwaitingContinuation;
import coroutines.AwaitingContinuationImpl;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineJob;
import coroutines.JobSupportImpl;
import coroutines.LabelInfo;
import coroutines.ParentHandle;

import app.dispatch.DispatchingFunction0;

import flows.RoomFlowContinuation;

import geometry.Direction;
import geometry.PackedPosition;
import geometry.SaveClickListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.DatePickerLayout;
import runtime.IndexedCallback;
import runtime.RecompositionScheduler;

import scatter.MutableHashSet;

import scroll.ScrollByTask;
import scroll.ScrollingNode;

import snapshot.ComposeLambda;
import snapshot.ScopeHandle;
import snapshot.TrackedStateObject;

import wrappers.SetWrapper;

public final class IntroBinaryDispatcher implements Function2 {
    /**
     * Any value above 6 runs the default case, which queues change sets.
     */
    public final int id;
    /**
     * Cast to a different type in each case; a target that does not match id throws
     * ClassCastException inside invoke.
     */
    public final Object target;

    public IntroBinaryDispatcher(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.id) {
            case 0:
                return IntroCoordinator.onWhiteLabelContinue((IntroCoordinator) this.target, (String) p0, (String) p1);
            case 1:
                ScrollingNode scrollingNode = (ScrollingNode) this.target;
                float floatValue = (Float) p0;
                float floatValue2 = (Float) p1;
                // Unboxing throws on a null p0 or p1. The scroll runs in a coroutine launched on
                // the node's scope, so TRUE is returned before the scroll has happened.
                CoroutineBuilders.launch(scrollingNode.getCoroutineScope(), null, null, new ScrollByTask(scrollingNode, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 2:
                AlignmentKey alignmentKey = (AlignmentKey) this.target;
                long packed = ((SaveClickListener) p0).packedValue;
                Direction direction = (Direction) p1;
                // Aligns the high 32 bits against 0 and puts the result back in the high half,
                // with the low half forced to 0. For example, 100 in the high half gives align(0,
                // 100, direction) above and 0 below.
                long high = ((long) alignmentKey.align(0, (int) (packed >> 32), direction)) << 32;
                long low = ((long) 0) & 4294967295L;
                return new PackedPosition(high | low);
            case 3:
                VerticalAligner verticalAligner = (VerticalAligner) this.target;
                long packed2 = ((SaveClickListener) p0).packedValue;
                Direction direction2 = (Direction) p1;
                // Mirrors case 2 for the low half. The mask stops a negative align result from
                // sign-extending into the high half.
                long low2 = 4294967295L & verticalAligner.align(0, (int) (packed2 & 4294967295L));
                long high2 = ((long) 0) << 32;
                return new PackedPosition(high2 | low2);
            case 4:
                return new PackedPosition(((ImageSource) this.target).align(0L, ((SaveClickListener) p0).packedValue, (Direction) p1));
            case 5:
                RecompositionScheduler scheduler = (RecompositionScheduler) this.target;
                Set set = (Set) p0;
                ScopeHandle scopeHandle = (ScopeHandle) p1;
                AwaitingContinuation continuation;
                // The invalidations and the continuation are both chosen under scheduler.lock. If
                // the state compares below Idle, the set is dropped and nothing is resumed.
                synchronized (scheduler.lock) {
                    if (((DatePickerLayout) scheduler.state.getValue()).compareTo(DatePickerLayout.Idle) >= 0) {
                        MutableHashSet invalidations = scheduler.invalidations;
                        if (set instanceof SetWrapper) {
                            MutableHashSet wrapped = ((SetWrapper) set).set;
                            Object[] elements = wrapped.elements;
                            long[] metadata = wrapped.metadata;
                            // Reads the hash set's storage directly: each metadata long covers 8
                            // slots, one byte per slot. Because lastGroup is length - 2, the final
                            // word is never visited, and a metadata array with fewer than 2 words
                            // is skipped.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skip metadata words without any occupied slot
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // For lastGroup 2, group 0 gives ~(-2) = 1 and 1 >>> 31 =
                                        // 0, so 8 slots; group 2 gives ~0 = -1 and -1 >>> 31 = 1,
                                        // so 7 slots, which also ends the loop below.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte under 128 marks an occupied slot; its
                                            // element is at group * 8 + slot, so group 2, slot 3
                                            // is index 19. The shift below brings the next slot's
                                            // byte into place.
                                            if ((255 & word) < 128) {
                                                Object element = elements[(group << 3) + slot];
                                                // A plain object is always added; a
                                                // TrackedStateObject is added only when isReadIn(1)
                                                // is true, which is the same filter the iterator
                                                // branch uses.
                                                if (!(element instanceof TrackedStateObject) || ((TrackedStateObject) element).isReadIn(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                TrackedStateObject stateObject = next instanceof TrackedStateObject ? (TrackedStateObject) next : null;
                                if (stateObject == null || stateObject.isReadIn(1)) {
                                    invalidations.add(next);
                                }
                            }
                        }
                        continuation = scheduler.nextContinuation();
                    } else {
                        continuation = null;
                    }
                }
                // The continuation is resumed after the lock is released, so its code never runs
                // while scheduler.lock is held.
                if (continuation != null) {
                    ((AwaitingContinuationImpl) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 6:
                PackedSizeHolder packedSizeHolder = (PackedSizeHolder) this.target;
                int count = (Integer) p0;
                JelloContentWrapper element = (JelloContentWrapper) p1;
                CoroutineContextKey key = element.getKey();
                // Compares one element with the element stored under the same key in
                // collectContext and counts the matches in count.
                JelloContentWrapper collectElement = packedSizeHolder.collectContext.get(key);
                if (key != LabelInfo.KEY) {
                    if (element == collectElement) {
                        // Every key other than LabelInfo.KEY needs the very same object (==);
                        // otherwise Integer.MIN_VALUE is returned instead of a count.
                        return Integer.valueOf(count + 1);
                    }
                    return Integer.MIN_VALUE;
                }
                CoroutineJob collectJob = (CoroutineJob) collectElement;
                CoroutineJob emissionJob = (CoroutineJob) element;
                // Walk up from the emitting job to the collecting one, skipping flow scope coroutines
                while (true) {
                    if (emissionJob == null) {
                        emissionJob = null;
                        break;
                    }
                    if (emissionJob == collectJob || !(emissionJob instanceof RoomFlowContinuation)) {
                        break;
                    }
                    ParentHandle parentHandle = (ParentHandle) JobSupportImpl.PARENT_HANDLE.get((RoomFlowContinuation) emissionJob);
                    emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                }
                // The check passes only when the walk reaches collectJob, or when it ends at null
                // and collectJob is also null.
                if (emissionJob != collectJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A null job adds nothing, so count is left unchanged.
                return Integer.valueOf(collectJob != null ? count + 1 : count);
            default:
                ComposeLambda composeLambda = (ComposeLambda) this.target;
                Set changedSet = (Set) p0;
                ScopeHandle scopeHandle2 = (ScopeHandle) p1;
                // Null becomes changedSet itself, a Set becomes a two-element list, and a List has
                // the new set appended: A, then B, then C gives [A, B, C].
                AtomicReference atomicReference = composeLambda.pending;
                while (true) {
                    Object current = atomicReference.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        collection = ArrayUtils.listOf(new Set[]{(Set) current, changedSet});
                    } else {
                        if (!(current instanceof List)) {
                            IndexedCallback.fail("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        collection = CollectionUtils.plus((Collection) current, ArrayUtils.singletonListOf(changedSet));
                    }
                    // Repeats the swap while pending still holds current; once another thread
                    // changes pending, the outer loop rebuilds collection from the new value, so
                    // no set is lost.
                    do {
                        if (atomicReference.compareAndSet(current, collection)) {
                            // Only after a successful swap, and only when shouldNotify is true, is
                            // a DispatchingFunction0 with id 22 handed to the executor.
                            if (composeLambda.shouldNotify()) {
                                composeLambda.executor.invoke(new DispatchingFunction0(composeLambda, 22));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == current);
                }
        }
    }
}
