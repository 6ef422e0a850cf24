/*
 * Keeps the entity record and a dirty flag across a suspension of DataPointRepository.mapToResult,
 * then re-enters that method with this frame once the awaited result arrives.
 */
package app.sync3;

import app.entities.EntityRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DirtyContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public EntityRecord entity;
  public boolean dirty;
  public final DataPointRepository dao;

  public DirtyContinuation(final DataPointRepository dao, final ContinuationImpl continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets the sign bit so the re-entry is seen as a resume, not a fresh call.
    label |= Integer.MIN_VALUE;
    return dao.mapToResult(null, false, null, this);
  }
}
