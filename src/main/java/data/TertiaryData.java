/*
 * Typed marker interface that contributes no members of its own.
 */
package data;

public interface TertiaryData extends Typed {}
