/*
 * Holds the suspended state of a ComposeStateOwner call (label bits, the resumed result and a
 * state holder) and, on resume, passes itself back to ComposeStateOwner.handleResume.
 */
package app.compose;

import continuation.Continuation;
import state.StateHolder;

public final class InvokeSuspendContinuation extends Continuation {
   public int labelBits;
   public final ComposeStateOwner owner;
   public Object result;
   public StateHolder stateHolder;

   public InvokeSuspendContinuation(ComposeStateOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits, and it
      // happens before handleResume, which receives this object.
      this.labelBits |= Integer.MIN_VALUE;
      ComposeStateOwner owner = this.owner;
      return ComposeStateOwner.handleResume(owner, this);
   }
}
