package com.meldalio.ui.components.dialog.singlechoice;

public final class R {
    private R() {
    }

    public static final class id {
        public static int msscd_itemIcon = 2131363224;
        public static int msscd_itemTextView = 2131363225;
        public static int msscd_sectionTextView = 2131363233;
        public static int msscd_singleChoiceDialogBottomDivider = 2131363234;
        public static int msscd_singleChoiceDialogButtonView = 2131363235;
        public static int msscd_singleChoiceDialogItemsRecyclerView = 2131363236;
        public static int msscd_singleChoiceDialogRoot = 2131363237;
        public static int msscd_singleChoiceDialogSubtitleTextView = 2131363238;
        public static int msscd_singleChoiceDialogTitleTextView = 2131363239;
        public static int msscd_singleChoiceDialogTopDivider = 2131363240;

        private id() {
        }
    }

    public static final class layout {
        public static int msscd_fragment_singlechoice_dialog = 2131558837;
        public static int msscd_item_singlechoice = 2131558838;
        public static int msscd_section_singlechoice = 2131558839;

        private layout() {
        }
    }

    public static final class style {
        public static int msscd_SingleChoiceDialog = 2132084313;
        public static int msscd_SingleChoiceDialog_CheckedTextView = 2132084314;

        private style() {
        }
    }
}
