/*
 * Holds an arbitrary Object as an AnnotationArgument, with its ElementHolder stored by the base
 * class.
 */
package app.reflect2;

import annotations.AnnotationArgument;

import elements.ElementHolder;

public final class ObjectValue extends BaseAnnotationValue implements AnnotationArgument {
    public final Object value;

    public ObjectValue(ElementHolder elementHolder, Object obj) {
        super(elementHolder);
        this.value = obj;
    }
}
