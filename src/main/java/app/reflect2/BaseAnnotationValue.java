/*
 * Keeps the ElementHolder given at construction as a final field that every subclass inherits.
 */
package app.reflect2;

import annotations.AnnotationArgument;

import elements.ElementHolder;

public abstract class BaseAnnotationValue implements AnnotationArgument {
    public final ElementHolder declaration;

    public BaseAnnotationValue(ElementHolder elementHolder) {
        this.declaration = elementHolder;
    }
}
