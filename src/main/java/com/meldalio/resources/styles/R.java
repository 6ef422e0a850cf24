package com.meldalio.resources.styles;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int parentBackgroundColor = 2130969720;
        public static int springButtonColor = 2130969903;
        public static int springButtonStyle = 2130969904;
    }

    public static final class color {

        private color() {}

        public static int tint_spring_compound_button = 2131100998;
    }

    public static final class dimen {

        private dimen() {}

        public static int button_corner_radius = 2131165275;
        public static int button_drawable_padding = 2131165276;
        public static int button_flat_margin = 2131165277;
        public static int button_horizontal_padding = 2131165278;
        public static int button_stroke_width = 2131165279;
        public static int elevation_appbar = 2131165420;
        public static int half_margin_base = 2131165430;
        public static int half_padding_base = 2131165432;
        public static int margin_base = 2131166073;
        public static int margin_large = 2131166074;
        public static int margin_medium = 2131166075;
        public static int margin_small = 2131166076;
        public static int margin_x_large = 2131166077;
        public static int margin_xs = 2131166078;
        public static int margin_xx_large = 2131166079;
        public static int margin_xxs = 2131166080;
        public static int padding_base = 2131166371;
    }

    public static final class font {

        private font() {}

        public static int brandon_bold = 2131296256;
        public static int brandon_medium = 2131296257;
        public static int brandon_regular = 2131296258;
        public static int khula_bold = 2131296274;
        public static int khula_regular = 2131296275;
        public static int khula_semibold = 2131296276;
        public static int mitr_thai_light = 2131296277;
        public static int mitr_thai_medium = 2131296278;
        public static int mitr_thai_regular = 2131296279;
        public static int notosans_bold = 2131296321;
        public static int notosans_medium = 2131296322;
        public static int notosans_regular = 2131296323;
        public static int roboto_bold = 2131296334;
        public static int tajawal_bold = 2131296349;
        public static int tajawal_medium = 2131296353;
        public static int tajawal_regular = 2131296354;
    }

    public static final class id {

        private id() {}

        public static int flat = 2131362662;
        public static int primary_shadow = 2131363559;
        public static int primary_shadowless = 2131363560;
        public static int secondary_shadow = 2131363704;
        public static int secondary_shadowless = 2131363705;
        public static int secondary_solid = 2131363706;
        public static int secondary_solid_light = 2131363707;
        public static int selectable = 2131363713;
    }

    public static final class style {

        private style() {}

        public static int ButtonShadow = 2132083160;
        public static int ButtonShadowless = 2132083161;
        public static int Font = 2132083199;
        public static int Font_Bold = 2132083200;
        public static int Font_Medium = 2132083201;
        public static int Font_Regular = 2132083202;
        public static int MeldaLio_BaseTheme = 2132083241;
        public static int NumberPickerTheme = 2132083242;
        public static int Spring = 2132083411;
        public static int Spring_NumberPicker = 2132083419;
        public static int Spring_Text = 2132083420;
        public static int Spring_Text_Atom = 2132083421;
        public static int Spring_Text_Body1 = 2132083422;
        public static int Spring_Text_Body2 = 2132083423;
        public static int Spring_Text_Body3 = 2132083424;
        public static int Spring_Text_Button = 2132083427;
        public static int Spring_Text_Caption1 = 2132083428;
        public static int Spring_Text_Caption2 = 2132083429;
        public static int Spring_Text_Caption3 = 2132083430;
        public static int Spring_Text_Footnote = 2132083431;
        public static int Spring_Text_H1 = 2132083432;
        public static int Spring_Text_H2 = 2132083433;
        public static int Spring_Text_H3 = 2132083434;
        public static int Spring_Text_H4 = 2132083435;
        public static int Spring_Text_Little1 = 2132083436;
        public static int Spring_Text_Little2 = 2132083437;
        public static int Spring_Text_Little3 = 2132083438;
        public static int Spring_Text_Tiny2 = 2132083441;
        public static int Spring_View = 2132083442;
        public static int Spring_View_Button = 2132083443;
        public static int Spring_View_Button_Flat = 2132083444;
        public static int Spring_View_Button_Flat_Multiline = 2132083445;
        public static int Spring_View_Button_Primary_Shadow = 2132083446;
        public static int Spring_View_Button_Primary_Shadow_Multiline = 2132083447;
        public static int Spring_View_Button_Primary_Shadowless = 2132083448;
        public static int Spring_View_Button_Primary_Shadowless_Multiline = 2132083449;
        public static int Spring_View_Button_Secondary_Shadow = 2132083450;
        public static int Spring_View_Button_Secondary_Shadow_Multiline = 2132083451;
        public static int Spring_View_Button_Secondary_Shadowless = 2132083452;
        public static int Spring_View_Button_Secondary_Shadowless_Multiline = 2132083453;
        public static int Spring_View_Button_Secondary_Shadowless_Solid = 2132083454;
        public static int Spring_View_Button_Secondary_Shadowless_Solid_Light = 2132083455;
        public static int Spring_View_Button_Secondary_Shadowless_Solid_Light_Multiline = 2132083456;
        public static int Spring_View_Button_Secondary_Shadowless_Solid_Multiline = 2132083457;
        public static int Spring_View_Button_Selectable = 2132083458;
        public static int Spring_View_Button_Selectable_Multiline = 2132083459;
        public static int Spring_View_CheckBox = 2132083462;
        public static int Spring_View_EditText = 2132083463;
        public static int Spring_View_EditText_Body3 = 2132083464;
        public static int Spring_View_EditText_Multiline = 2132083465;
        public static int Spring_View_ExtendedFloatingActionButton = 2132083466;
        public static int Spring_View_RadioButton = 2132083467;
        public static int Spring_View_TabLayout = 2132083468;
        public static int Spring_View_TextInputEditText = 2132083469;
        public static int Spring_View_TextInputEditText_Email = 2132083470;
        public static int Spring_View_TextInputEditText_OnlyClickable = 2132083471;
        public static int Spring_View_TextInputEditText_Password = 2132083472;
        public static int Spring_View_TextInputEditText_White = 2132083473;
        public static int Spring_View_TextInputLayout = 2132083474;
        public static int Spring_View_TextInputLayout_FilledBox = 2132083475;
        public static int Spring_View_TextInputLayout_OutlinedBox = 2132083476;
        public static int Spring_View_TextInputLayout_White = 2132083477;
        public static int Spring_View_Toolbar = 2132083479;
        public static int Spring_View_Toolbar_Transparent = 2132083480;
        public static int TabLayoutTextAppearance = 2132083482;
        public static int TextInputEditTextTheme = 2132083636;
        public static int TextInputEditTextTheme_White = 2132083637;
        public static int TextInputLayoutTextAppearance = 2132083638;
        public static int TextInputLayoutTextAppearance_Counter = 2132083639;
        public static int TextInputLayoutTextAppearance_Error = 2132083640;
        public static int TextInputLayoutTextAppearance_Helper = 2132083641;
        public static int TextInputLayoutTextAppearance_Helper_White = 2132083642;
        public static int TextInputLayoutTextAppearance_Hint = 2132083643;
        public static int TextInputLayoutTextAppearance_Hint_White = 2132083644;
        public static int ToolBarTheme = 2132083876;
        public static int ToolBarTitleAppearance = 2132083877;
    }

    public static final class styleable {

        private styleable() {}

        public static int SpringButton_parentBackgroundColor = 0;
        public static int SpringButton_springButtonColor = 1;
        public static int SpringButton_springButtonStyle = 2;
        public static int[] SpringButton = {2130969720, 2130969903, 2130969904};
    }
}
