/*
 * Contract for anything that can report its DataType through getType.
 */
package data;

public interface Typed {
    DataType getType();
}
