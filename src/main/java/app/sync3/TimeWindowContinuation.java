/*
 * Resumption frame for DataPointSynchronizer.isSyncDue. It carries a cutoff ZonedDateTime and a
 * Duration across suspension and calls isSyncDue again once the awaited value is stored.
 */
package app.sync3;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeWindowContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public ZonedDateTime cutoff;
  public Duration duration;
  public final DataPointSynchronizer dao;

  public TimeWindowContinuation(final DataPointSynchronizer dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Setting the sign bit flags a resume while keeping the recorded step.
    label |= Integer.MIN_VALUE;
    return dao.isSyncDue(null, null, this);
  }
}
