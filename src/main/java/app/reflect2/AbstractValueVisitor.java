/*
 * Declares an abstract ArgumentVisitor base that adds no members.
 */
package app.reflect2;

import annotations.ArgumentVisitor;

public abstract class AbstractValueVisitor implements ArgumentVisitor {}
