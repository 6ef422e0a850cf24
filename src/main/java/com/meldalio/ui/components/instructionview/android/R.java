package com.meldalio.ui.components.instructionview.android;

public final class R {
    private R() {}

    public static final class drawable {
        public static int bg_badge = 2131230915;

        private drawable() {}
    }

    public static final class id {
        public static int bulletPointContainer = 2131362065;
        public static int bulletPointImage = 2131362066;
        public static int bulletPointText = 2131362067;
        public static int instruction = 2131362855;
        public static int lowerBar = 2131363023;
        public static int upperBar = 2131364127;

        private id() {}
    }

    public static final class layout {
        public static int view_item_instruction = 2131558962;

        private layout() {}
    }

    public static final class string {
        public static int instruction_text = 2132020900;
        public static int number = 2132022275;

        private string() {}
    }

    public static final class style {
        public static int InstructionView_Bullet_Text = 2132083205;

        private style() {}
    }
}
