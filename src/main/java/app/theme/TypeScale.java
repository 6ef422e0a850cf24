/*
 * Holds four TextStyle2 values, each made by RoundedCornerShapes.allCornersRounded with a fixed
 * size: 16 for title, 12 for body, 8 for caption and 0 for label.
 */
package app.theme;

import ui.shape.RoundedCornerShapes;
import ui.shape.TextStyle2;

public final class TypeScale {
    public final int variant;
    /**
     * Field initializers run before the constructor body on each construction, so every TypeScale
     * calls allCornersRounded four times.
     */
    public final TextStyle2 title = RoundedCornerShapes.allCornersRounded(16.0f);
    public final TextStyle2 body = RoundedCornerShapes.allCornersRounded(12.0f);
    public final TextStyle2 label = RoundedCornerShapes.allCornersRounded(0.0f);
    public final TextStyle2 caption = RoundedCornerShapes.allCornersRounded(8.0f);

    // Every variant currently uses the same values.
    public TypeScale(int variant) {
        this.variant = variant;
    }

    /**
     * label has no getter and is read through its public field.
     */
    public final TextStyle2 getTitle() {
        return this.title;
    }

    public final TextStyle2 getBody() {
        return this.body;
    }

    public final TextStyle2 getCaption() {
        return this.caption;
    }
}
