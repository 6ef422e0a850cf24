/*
 * A clock abstraction with one method, getTime, that returns a long.
 */
package ralnenex.model;

public interface TimeSource {
    long getTime();
}
