/*
 * Saves an in-progress DataPointRepository.insert call: the current entity, the entity list, and
 * an index and a count. invokeSuspend records the awaited result and calls insert again with this
 * frame.
 */
package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public List entities;
  public int index;
  public int count;
  public final DataPointRepository dao;

  public InsertContinuation(final DataPointRepository dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks the re-entry as a resume, so the arguments carry no data.
    label |= Integer.MIN_VALUE;
    return dao.insert(null, this);
  }
}
