/*
 * Lets a coroutine wait for a shake animation to end. waitForShake publishes Shaking and parks the
 * caller's continuation in a field. reset publishes None and resumes that stored waiter, clearing
 * the field first so the waiter is resumed only once.
 */
package app.compose4;


import app.dispatch6.ComposerUtils;
import app.dispatch6.ObservableState;

import jy.n_2;

import kotlin.Unit;

import su.i_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ShakeController implements ShakeStateHolder {
  public final ObservableState state = ComposerUtils.stateOf(ShakeAnimationStatus.None);
  public n_2 continuation;

  public final Object waitForShake(final i_2 kContinuation) {
    final n_2 cancellable = new n_2(1, IntrinsicsKt.intercepted(kContinuation));
    cancellable.v();
    state.setValue(ShakeAnimationStatus.Shaking);
    continuation = cancellable;
    // A suspend-marker result is handed up so the caller suspends; any other result means the
    // waiter already finished, and Unit is returned.
    final Object result = cancellable.t();
    return result == ru.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  /** Sets the state back to None and resumes the waiter kept by waitForShake, if any. */
  public final void reset() {
    state.setValue(ShakeAnimationStatus.None);
    final n_2 waiter = continuation;
    continuation = null;
    if (waiter != null) {
      waiter.resumeWith(Unit.INSTANCE);
    }
  }
}
