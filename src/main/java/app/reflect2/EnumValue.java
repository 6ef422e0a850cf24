/*
 * Holds one Enum constant as an AnnotationArgument, with its ElementHolder stored by the base
 * class.
 */
package app.reflect2;

import annotations.AnnotationArgument;

import elements.ElementHolder;

public final class EnumValue extends BaseAnnotationValue implements AnnotationArgument {
    public final Enum enumValue;

    public EnumValue(ElementHolder elementHolder, Enum value) {
        super(elementHolder);
        this.enumValue = value;
    }
}
