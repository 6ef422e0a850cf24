/*
 * Three fixed float sizes: small 24, medium 40 and large 200.
 */
package app.compose.components;

public abstract class ComponentSizes {
    public static final float SmallSize = 24.0f;
    public static final float MediumSize = 40.0f;
    public static final float LargeSize = 200.0f;
}
