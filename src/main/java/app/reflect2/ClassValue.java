/*
 * Holds a Class as an AnnotationArgument, with its ElementHolder stored by the base class.
 */
package app.reflect2;

import annotations.AnnotationArgument;

import elements.ElementHolder;

public final class ClassValue extends BaseAnnotationValue implements AnnotationArgument {
    public final Class type;

    public ClassValue(ElementHolder elementHolder, Class cls) {
        super(elementHolder);
        this.type = cls;
    }
}
