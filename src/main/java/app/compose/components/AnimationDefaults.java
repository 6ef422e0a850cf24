/*
 * Shared animation constants: a default spec and a delay built from 1500 milliseconds.
 */
package app.compose.components;

import ah.w1_2;
import app.hoverable.z1_2;
import cy.c_2;

public abstract class AnimationDefaults {
    public static final z1_2 defaultSpec = new z1_2();
    public static final long DelayMillis = w1_2.p0(1500L, c_2.MILLISECONDS);
}
