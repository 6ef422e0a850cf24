/*
 * Maps style-related Android resource names to int identifiers: theme attributes, one colour,
 * dimensions, font families, view ids, styles and themes, and the attribute set named
 * SpringButton. Each category sits in its own nested holder, and every holder has only a private
 * constructor, so all access is static through qualified names. The styleable section ties the
 * attr section to array positions: code passes SpringButton to obtainStyledAttributes and then
 * reads the returned TypedArray at the SpringButton_* indices. Another package also declares a
 * class named R, so code that uses both must fully qualify at least one.
 */
package com.meldalio.resources.styles;

public final class R {
    private R() { }

    /**
     * Attribute IDs. The same three numbers reappear, in this order, inside
     * styleable.SpringButton, so changing one here without the other would make a TypedArray read
     * the wrong slot.
     */
    public static final class attr {
        public static int parentBackgroundColor = 0x7f040478;
        public static int springButtonColor = 0x7f04052f;
        public static int springButtonStyle = 0x7f040530;

        private attr() { }
    }

    /**
     * A colour resource ID, resolved through the Android colour APIs such as
     * ContextCompat.getColor or getColorStateList.
     */
    public static final class color {
        public static int tint_spring_compound_button = 0x7f060546;

        private color() { }
    }

    /**
     * Dimension IDs. Resolving one through Resources.getDimension or getDimensionPixelSize yields
     * a value already converted to pixels for the current display density, so callers should not
     * scale it again.
     */
    public static final class dimen {
        public static int button_corner_radius = 0x7f07005b;
        public static int button_drawable_padding = 0x7f07005c;
        public static int button_flat_margin = 0x7f07005d;
        public static int button_horizontal_padding = 0x7f07005e;
        public static int button_stroke_width = 0x7f07005f;
        public static int elevation_appbar = 0x7f0700ec;
        public static int half_margin_base = 0x7f0700f6;
        public static int half_padding_base = 0x7f0700f8;
        public static int margin_base = 0x7f070379;
        public static int margin_large = 0x7f07037a;
        public static int margin_medium = 0x7f07037b;
        public static int margin_small = 0x7f07037c;
        public static int margin_x_large = 0x7f07037d;
        public static int margin_xs = 0x7f07037e;
        public static int margin_xx_large = 0x7f07037f;
        public static int margin_xxs = 0x7f070380;
        public static int padding_base = 0x7f0704a3;

        private dimen() { }
    }

    /**
     * Font resource IDs, loaded with ResourcesCompat.getFont or named in a fontFamily attribute.
     * Most families appear in several weights, each weight with its own ID.
     */
    public static final class font {
        public static int brandon_bold = 0x7f090000;
        public static int brandon_medium = 0x7f090001;
        public static int brandon_regular = 0x7f090002;
        public static int khula_bold = 0x7f090012;
        public static int khula_regular = 0x7f090013;
        public static int khula_semibold = 0x7f090014;
        public static int mitr_thai_light = 0x7f090015;
        public static int mitr_thai_medium = 0x7f090016;
        public static int mitr_thai_regular = 0x7f090017;
        public static int notosans_bold = 0x7f090041;
        public static int notosans_medium = 0x7f090042;
        public static int notosans_regular = 0x7f090043;
        public static int roboto_bold = 0x7f09004e;
        public static int tajawal_bold = 0x7f09005d;
        public static int tajawal_medium = 0x7f090061;
        public static int tajawal_regular = 0x7f090062;

        private font() { }
    }

    /**
     * View id values. Their names match suffixes of the Spring_View_Button_* style names below,
     * such as flat or secondary_solid_light, but nothing in this class links the two sets, so
     * renaming one leaves the other untouched.
     */
    public static final class id {
        public static int flat = 0x7f0a0366;
        public static int primary_shadow = 0x7f0a06e8;
        public static int primary_shadowless = 0x7f0a06e9;
        public static int secondary_shadow = 0x7f0a0779;
        public static int secondary_shadowless = 0x7f0a077a;
        public static int secondary_solid = 0x7f0a077b;
        public static int secondary_solid_light = 0x7f0a077c;
        public static int selectable = 0x7f0a0782;

        private id() { }
    }

    /**
     * Style and theme IDs, applied through setTheme, a ContextThemeWrapper or a view's style.
     * Values rise along the list, but the steps are not always one: Spring_Text_Little3 is
     * 0x7f1502ee and the next entry, Spring_Text_Tiny2, is 0x7f1502f1. So no ID should be computed
     * from its neighbour.
     */
    public static final class style {
        public static int ButtonShadow = 0x7f1501d8;
        public static int ButtonShadowless = 0x7f1501d9;
        public static int Font = 0x7f1501ff;
        public static int Font_Bold = 0x7f150200;
        public static int Font_Medium = 0x7f150201;
        public static int Font_Regular = 0x7f150202;
        public static int MeldaLio_BaseTheme = 0x7f150229;
        public static int NumberPickerTheme = 0x7f15022a;
        public static int Spring = 0x7f1502d3;
        public static int Spring_NumberPicker = 0x7f1502db;
        public static int Spring_Text = 0x7f1502dc;
        public static int Spring_Text_Atom = 0x7f1502dd;
        public static int Spring_Text_Body1 = 0x7f1502de;
        public static int Spring_Text_Body2 = 0x7f1502df;
        public static int Spring_Text_Body3 = 0x7f1502e0;
        public static int Spring_Text_Button = 0x7f1502e3;
        public static int Spring_Text_Caption1 = 0x7f1502e4;
        public static int Spring_Text_Caption2 = 0x7f1502e5;
        public static int Spring_Text_Caption3 = 0x7f1502e6;
        public static int Spring_Text_Footnote = 0x7f1502e7;
        public static int Spring_Text_H1 = 0x7f1502e8;
        public static int Spring_Text_H2 = 0x7f1502e9;
        public static int Spring_Text_H3 = 0x7f1502ea;
        public static int Spring_Text_H4 = 0x7f1502eb;
        public static int Spring_Text_Little1 = 0x7f1502ec;
        public static int Spring_Text_Little2 = 0x7f1502ed;
        public static int Spring_Text_Little3 = 0x7f1502ee;
        public static int Spring_Text_Tiny2 = 0x7f1502f1;
        public static int Spring_View = 0x7f1502f2;
        public static int Spring_View_Button = 0x7f1502f3;
        /**
         * Each Spring_View_Button_* variant below, from Flat to Selectable, is paired with a
         * _Multiline twin; the bare Spring_View_Button has none.
         */
        public static int Spring_View_Button_Flat = 0x7f1502f4;
        public static int Spring_View_Button_Flat_Multiline = 0x7f1502f5;
        public static int Spring_View_Button_Primary_Shadow = 0x7f1502f6;
        public static int Spring_View_Button_Primary_Shadow_Multiline = 0x7f1502f7;
        public static int Spring_View_Button_Primary_Shadowless = 0x7f1502f8;
        public static int Spring_View_Button_Primary_Shadowless_Multiline = 0x7f1502f9;
        public static int Spring_View_Button_Secondary_Shadow = 0x7f1502fa;
        public static int Spring_View_Button_Secondary_Shadow_Multiline = 0x7f1502fb;
        public static int Spring_View_Button_Secondary_Shadowless = 0x7f1502fc;
        public static int Spring_View_Button_Secondary_Shadowless_Multiline = 0x7f1502fd;
        public static int Spring_View_Button_Secondary_Shadowless_Solid = 0x7f1502fe;
        public static int Spring_View_Button_Secondary_Shadowless_Solid_Light = 0x7f1502ff;
        public static int Spring_View_Button_Secondary_Shadowless_Solid_Light_Multiline = 0x7f150300;
        public static int Spring_View_Button_Secondary_Shadowless_Solid_Multiline = 0x7f150301;
        public static int Spring_View_Button_Selectable = 0x7f150302;
        public static int Spring_View_Button_Selectable_Multiline = 0x7f150303;
        public static int Spring_View_CheckBox = 0x7f150306;
        public static int Spring_View_EditText = 0x7f150307;
        public static int Spring_View_EditText_Body3 = 0x7f150308;
        public static int Spring_View_EditText_Multiline = 0x7f150309;
        public static int Spring_View_ExtendedFloatingActionButton = 0x7f15030a;
        public static int Spring_View_RadioButton = 0x7f15030b;
        public static int Spring_View_TabLayout = 0x7f15030c;
        public static int Spring_View_TextInputEditText = 0x7f15030d;
        public static int Spring_View_TextInputEditText_Email = 0x7f15030e;
        public static int Spring_View_TextInputEditText_OnlyClickable = 0x7f15030f;
        public static int Spring_View_TextInputEditText_Password = 0x7f150310;
        public static int Spring_View_TextInputEditText_White = 0x7f150311;
        public static int Spring_View_TextInputLayout = 0x7f150312;
        public static int Spring_View_TextInputLayout_FilledBox = 0x7f150313;
        public static int Spring_View_TextInputLayout_OutlinedBox = 0x7f150314;
        public static int Spring_View_TextInputLayout_White = 0x7f150315;
        public static int Spring_View_Toolbar = 0x7f150317;
        public static int Spring_View_Toolbar_Transparent = 0x7f150318;
        public static int TabLayoutTextAppearance = 0x7f15031a;
        public static int TextInputEditTextTheme = 0x7f1503b4;
        public static int TextInputEditTextTheme_White = 0x7f1503b5;
        public static int TextInputLayoutTextAppearance = 0x7f1503b6;
        public static int TextInputLayoutTextAppearance_Counter = 0x7f1503b7;
        public static int TextInputLayoutTextAppearance_Error = 0x7f1503b8;
        public static int TextInputLayoutTextAppearance_Helper = 0x7f1503b9;
        public static int TextInputLayoutTextAppearance_Helper_White = 0x7f1503ba;
        public static int TextInputLayoutTextAppearance_Hint = 0x7f1503bb;
        public static int TextInputLayoutTextAppearance_Hint_White = 0x7f1503bc;
        public static int ToolBarTheme = 0x7f1504a4;
        public static int ToolBarTitleAppearance = 0x7f1504a5;

        private style() { }
    }

    /**
     * Attribute-set description. SpringButton lists attr IDs, and each SpringButton_<name> int is
     * that attr's position in the array. For example, obtainStyledAttributes(set, SpringButton)
     * returns a TypedArray whose slot 1 holds springButtonColor, because SpringButton[1] is
     * 0x7f04052f, equal to attr.springButtonColor.
     */
    public static final class styleable {
        public static int SpringButton_parentBackgroundColor = 0;
        public static int SpringButton_springButtonColor = 1;
        public static int SpringButton_springButtonStyle = 2;
        /**
         * The IDs are in ascending order, as obtainStyledAttributes expects. Adding an attribute
         * means inserting its ID in that order and shifting every index field that follows it.
         */
        public static int[] SpringButton = new int[] { 0x7f040478, 0x7f04052f, 0x7f040530 };

        private styleable() { }
    }
}
