/*
 * Immutable value holding an enabled flag, colors and an animation spec. Its equality, hash and
 * text are built from all three, plus a fixed read-only flag of false.
 */
package app.focus;

import animation.TimedLabel;

import hashing.BitUtils;

import palette.JelloColors;

public final class State {
    public final boolean isEnabled;
    public final JelloColors colors;
    public final TimedLabel animationSpec;

    public State(boolean z, JelloColors jelloColors, TimedLabel timedLabel) {
        this.isEnabled = z;
        this.colors = jelloColors;
        this.animationSpec = timedLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        // Colors and animation spec are compared with equals on this object's fields, so those
        // fields must not be null here.
        return this.isEnabled == state.isEnabled && this.colors.equals(state.colors) && this.animationSpec.equals(state.animationSpec);
    }

    @Override
    public final int hashCode() {
        boolean z = this.isEnabled;
        // isReadOnly is always false and is mixed in as a constant.
        int iE = BitUtils.mixBoolean(Boolean.hashCode(z) * 31, 31, false);
        // Combines the fields as ((flag hash * 31 mixed with false) + colors hash) * 31 + spec
        // hash, so the field order changes the result.
        return this.animationSpec.hashCode() + ((this.colors.hashCode() + iE) * 31);
    }

    @Override
    public final String toString() {
        return "State(isEnabled=" + this.isEnabled + ", isReadOnly=false, colors=" + this.colors + ", animationSpec=" + this.animationSpec + ")";
    }
}
