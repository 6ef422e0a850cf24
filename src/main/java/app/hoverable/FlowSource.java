/*
 * An abstract source exposing an active flag and a jy.i1_2 value.
 */
package app.hoverable;

public abstract class FlowSource {

    public abstract boolean isActive();

    public abstract jy.i1_2 stateFlow();

}
