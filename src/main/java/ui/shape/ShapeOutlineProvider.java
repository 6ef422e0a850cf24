/*
 * Builds a shape outline by letting a callback draw into a fresh layout. createOutline creates the
 * layout and wraps the packed size in Size. It then invokes the callback with the layout, the size
 * and the draw scope, closes the layout's handle and returns a ScreenState over the layout. Two
 * providers are equal only when they hold the same callback instance.
 */
package ui.shape;

import callback.Callback3;

import ui.draw.ColorFactory;
import ui.draw.ScreenLayout;
import ui.draw.ScreenLayouts;
import ui.draw.ScreenState;
import ui.draw.Shape;

import geometry.Size;

import ui.jello2.DrawScope;
import ui.jello2.Density;

public final class ShapeOutlineProvider implements Shape {

    public final Callback3 outlineFn;

    public ShapeOutlineProvider(Callback3 Callback) {
        this.outlineFn = Callback;
    }

    @Override
    public final ColorFactory createOutline(long size, DrawScope drawScope, Density density) {
        ScreenLayout layout = ScreenLayouts.create();
        Size shapeSize = new Size(size);
        this.outlineFn.invoke(layout, shapeSize, drawScope);
        layout.handle.close();
        return new ScreenState(layout);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ShapeOutlineProvider shapeOutlineProvider = obj instanceof ShapeOutlineProvider ? (ShapeOutlineProvider) obj : null;
        Callback3 Callback = shapeOutlineProvider != null ? shapeOutlineProvider.outlineFn : null;
        if (Callback == this.outlineFn) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.outlineFn.hashCode();
    }
}
