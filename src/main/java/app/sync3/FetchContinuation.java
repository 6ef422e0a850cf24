/*
 * Resumption frame for DataPointSynchronizer.processRequest. It keeps a TimeRange cursor and a
 * CompletenessRequirement across suspension and calls processRequest again with the step result
 * stored here.
 */
package app.sync3;

import com.quanoto.rmf.dawn.time.TimeRange;

import data.source.CompletenessRequirement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public TimeRange cursor;
  public CompletenessRequirement flow;
  public final DataPointSynchronizer dao;

  public FetchContinuation(final DataPointSynchronizer dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Only the sign bit is added; the lower bits still name the step to continue from.
    label |= Integer.MIN_VALUE;
    return dao.processRequest(null, null, this);
  }
}
