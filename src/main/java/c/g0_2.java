/*
 * Extends androidx.lifecycle.e0_2 with a getter returning a c.e0_2 dispatcher.
 */
package c;

public interface g0_2 extends androidx.lifecycle.e0_2 {
    e0_2 getOnBackPressedDispatcher();
}
