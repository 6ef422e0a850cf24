/*
 * Re-exports the COROUTINE_SUSPENDED constant of ru.a_2 as a static field.
 */
package core;

public abstract class CoroutineIntrinsics {

    public static final ru.a_2 COROUTINE_SUSPENDED = ru.a_2.COROUTINE_SUSPENDED;

}
