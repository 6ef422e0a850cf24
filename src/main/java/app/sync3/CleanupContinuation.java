package app.sync3;

import su.c_2;

/**
 * Suspension state for uploadPending. Only the result and the label are kept.
 */
public final class CleanupContinuation extends c_2 {
  public Object result;
  public int label;
  public final DataPointSynchronizer dao;

  public CleanupContinuation(final DataPointSynchronizer dao, final c_2 continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit of label marks this call to uploadPending as a resumption.
    label |= Integer.MIN_VALUE;
    return dao.uploadPending(null, this);
  }
}
