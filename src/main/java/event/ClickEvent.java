/*
 * Marker for click events, layered on BaseEvent without new methods.
 */
package event;

public interface ClickEvent extends BaseEvent {
}
