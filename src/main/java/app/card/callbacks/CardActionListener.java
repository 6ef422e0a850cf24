/*
 * Declares one callback, onAction, which implementers run with a ListenerRegistry.
 */
package app.card.callbacks;

public interface CardActionListener {
    public abstract void onAction(ListenerRegistry registry);
}
