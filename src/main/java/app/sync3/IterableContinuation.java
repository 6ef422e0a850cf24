/*
 * Resumption frame for the static UiUtils.partitionItemsSuspend. It keeps the items being
 * processed and the MappingFunction target, and unlike the repository frames it holds no
 * repository reference.
 */
package app.sync3;

import app.util2.UiUtils;

import app.coroutines2.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterableContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Iterable items;
  public MappingFunction target;

  public IterableContinuation(final d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Marks the call as resumed by setting the sign bit before re-entering.
    label |= Integer.MIN_VALUE;
    return UiUtils.partitionItemsSuspend(null, null, null, this);
  }
}
