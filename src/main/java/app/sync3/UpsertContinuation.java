/*
 * Resumption frame for DataPointRepository.upsert, the largest of these frames. It keeps the
 * entity, the pending list, the entity list, and an index and a count, then calls upsert again
 * with this frame on resume.
 */
package app.sync3;

import app.sync.dawn.EmitFunctionAdapter;

import java.util.ArrayList;
import java.util.List;

import app.coroutines2.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public EmitFunctionAdapter entity;
  public ArrayList pending;
  public List entities;
  public int index;
  public int count;
  public final DataPointRepository dao;

  public UpsertContinuation(final DataPointRepository dao, final d_2 continuation) {
    super(continuation);
    this.dao = dao;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit flags resumption, and the remaining bits keep the step to continue from.
    label |= Integer.MIN_VALUE;
    return dao.upsert(null, this);
  }
}
