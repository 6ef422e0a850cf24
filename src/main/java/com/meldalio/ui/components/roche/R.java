package com.meldalio.ui.components.roche;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int rocheButtonStyleAttribute = 2130969804;

        private attr() {
        }
    }

    public static final class color {
        public static int rocheblue = 2131100964;

        private color() {
        }
    }

    public static final class font {
        public static int nunito_bold = 2131296324;
        public static int nunito_regular = 2131296325;

        private font() {
        }
    }

    public static final class style {
        public static int Roche = 2132083291;
        public static int RocheFont = 2132083299;
        public static int RocheFont_Bold = 2132083300;
        public static int RocheFont_Regular = 2132083301;
        public static int Roche_OutlinedButton = 2132083292;
        public static int Roche_PrimaryButton = 2132083293;
        public static int Roche_Text = 2132083294;
        public static int Roche_TextButton = 2132083298;
        public static int Roche_Text_Body3 = 2132083295;
        public static int Roche_Text_Button = 2132083296;
        public static int Roche_Text_Little1 = 2132083297;

        private style() {
        }
    }

}
