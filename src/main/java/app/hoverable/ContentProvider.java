/*
 * An interface requiring hashCode and a layout factory that takes an interaction source.
 */
package app.hoverable;

public interface ContentProvider {
    @Override // java.lang.Object
    int hashCode();

    w2.k createLayout(f0.j interactionSource);
}
