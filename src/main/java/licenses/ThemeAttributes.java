/*
 * Lists eight theme attribute resource ids in a fixed order, from back color through switch style.
 */
package licenses;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs = {
            R.attr.theme_backColor,
            R.attr.theme_foreColor,
            R.attr.theme_colorScheme,
            R.attr.theme_buttonStyle,
            R.attr.theme_cardStyle,
            R.attr.theme_dialogStyle,
            R.attr.theme_inputStyle,
            R.attr.theme_switchStyle
    };

}
