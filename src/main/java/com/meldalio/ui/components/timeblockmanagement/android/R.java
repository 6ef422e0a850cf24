package com.meldalio.ui.components.timeblockmanagement.android;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int mstbm_background_error = 2131232642;
        public static int mstbm_background_info_box = 2131232643;
        public static int mstbm_background_success = 2131232644;
        public static int mstbm_background_warning = 2131232645;
        public static int mstbm_ic_add = 2131232646;
        public static int mstbm_ic_arrow_right = 2131232647;
        public static int mstbm_ic_circle = 2131232648;
        public static int mstbm_ic_delete = 2131232649;
        public static int mstbm_ic_edit = 2131232650;
        public static int mstbm_ic_error = 2131232651;
        public static int mstbm_ic_time = 2131232652;
        public static int mstbm_ic_warning = 2131232653;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_delete = 2131361897;
        public static int buttonConfirm = 2131362071;
        public static int buttonEditTime = 2131362073;
        public static int buttonEditValue = 2131362074;
        public static int buttonNewTimeBlock = 2131362076;
        public static int buttonSave = 2131362078;
        public static int container = 2131362323;
        public static int editTextLayout = 2131362492;
        public static int editTextValue = 2131362494;
        public static int imageAddTimeBlock = 2131362820;
        public static int imageChavron = 2131362822;
        public static int imageState = 2131362825;
        public static int imageViewEditTimeEnd = 2131362829;
        public static int imageViewEditTimeStart = 2131362830;
        public static int imageViewEditValueEnd = 2131362831;
        public static int imageViewEditValueStart = 2131362832;
        public static int layoutInfoBox = 2131362924;
        public static int recyclerViewTimeBlocks = 2131363599;
        public static int textAddTimeBlock = 2131363921;
        public static int textAdditional = 2131363922;
        public static int textInfoBoxMessage = 2131363925;
        public static int textInfoBoxTitle = 2131363926;
        public static int textTimeTitle = 2131363932;
        public static int textTimeValue = 2131363933;
        public static int textValue = 2131363935;
        public static int textValueTitle = 2131363936;
        public static int textViewBody = 2131363937;
        public static int textViewTitle = 2131363949;
        public static int toolbarView = 2131364032;

        private id() {
        }
    }

    public static final class layout {
        public static int mstbm_fragment_edittimeblock = 2131558851;
        public static int mstbm_fragment_timepicker = 2131558852;
        public static int mstbm_item_overview_timeblock = 2131558853;
        public static int mstbm_timedependentview = 2131558854;

        private layout() {
        }
    }

    public static final class menu {
        public static int mstbm_menu_edittimeblock = 2131689476;

        private menu() {
        }
    }

    public static final class string {
        public static int mstbm_time_range = 2132022103;

        private string() {
        }
    }

    public static final class style {
        public static int Spring_View_TimeBlockManagement_EditText = 2132083478;

        private style() {
        }
    }
}
