/*
 * Event subtype that adds no members; ClickEvent builds on it.
 */
package event;

public interface BaseEvent extends Event {
}
