/*
 * Resumption frame for DataPointSynchronizer.uploadPending. When the awaited step completes,
 * invokeSuspend saves its result, sets label's sign bit and calls uploadPending again, passing
 * this frame.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final DataPointSynchronizer dao;

  public CleanupContinuation(final DataPointSynchronizer dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks a resumed call while the low bits keep the step number.
    label |= Integer.MIN_VALUE;
    return dao.uploadPending(null, this);
  }
}
