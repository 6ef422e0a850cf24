/*
 * A context element subtype that adds no members of its own.
 */
package app.coroutines2;

public interface CoroutineContextElement extends ContextElement {
}
