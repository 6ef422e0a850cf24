/*
 * Holds an Annotation as an AnnotationArgument, passing the ElementHolder up to
 * BaseAnnotationValue, where it is kept as declaration.
 */
package app.reflect2;

import java.lang.annotation.Annotation;

import annotations.AnnotationArgument;

import elements.ElementHolder;

public final class AnnotationValue extends BaseAnnotationValue implements AnnotationArgument {
    public final Annotation annotation;

    public AnnotationValue(ElementHolder elementHolder, Annotation annotation) {
        super(elementHolder);
        this.annotation = annotation;
    }
}
