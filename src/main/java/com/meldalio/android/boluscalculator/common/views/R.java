package com.meldalio.android.boluscalculator.common.views;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int msbc_actionItemIcon = 0x7f040434;
        public static int msbc_actionItemIconTint = 0x7f040435;
        public static int msbc_actionItemText = 0x7f040436;
        public static int msbc_collapsableText = 0x7f040437;
        public static int msbc_collapsableText2 = 0x7f040438;
        public static int msbc_titleColor = 0x7f04043c;
        public static int msbc_titleText = 0x7f04043d;
        public static int msbc_useMediumText = 0x7f04043e;
        public static int msbc_userActionText = 0x7f04043f;
        public static int msbc_valueColor = 0x7f040440;
    }

    public static final class id {

        private id() {
        }

        public static int collapseImg = 0x7f0a0196;
        public static int collapsebleTextView = 0x7f0a0197;
        public static int collapsebleTextView2 = 0x7f0a0198;
        public static int descriptionTextView = 0x7f0a025d;
        public static int editText = 0x7f0a02bb;
        public static int rowTitleTextView = 0x7f0a0732;
        public static int rowValueTextView = 0x7f0a0733;
        public static int textInputLayout = 0x7f0a0857;
        public static int titleTextView = 0x7f0a08bb;
        public static int userActionIcon = 0x7f0a0923;
        public static int userActionTextView = 0x7f0a0924;
    }

    public static final class layout {

        private layout() {
        }

        public static int msbc_view_action_icon_with_text_row = 0x7f0d0185;
        public static int msbc_view_collapsable_row = 0x7f0d018b;
        public static int msbc_view_info_text_box = 0x7f0d018c;
        public static int msbc_view_text_input_layout = 0x7f0d0190;
        public static int msbc_view_text_value_row = 0x7f0d0191;
        public static int msbc_view_text_value_row_medium = 0x7f0d0192;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int msbc_ActionViewWithTextRow_msbc_actionItemIcon = 0;
        public static int msbc_ActionViewWithTextRow_msbc_actionItemIconTint = 1;
        public static int msbc_ActionViewWithTextRow_msbc_actionItemText = 2;
        /**
         * Attributes that can be used with a msbc_BCTextInputLayout.
         */
        public static int[] msbc_BCTextInputLayout = {0x01010220};
        /**
         * <p>This symbol is the offset where the [android.R.attr.inputType]
         * attribute's value can be found in the [.msbc_BCTextInputLayout]
         * array.
         * @see .msbc_BCTextInputLayout
         */
        public static int msbc_BCTextInputLayout_android_inputType = 0;
        public static int[] msbc_ActionViewWithTextRow = {
                attr.msbc_actionItemIcon, attr.msbc_actionItemIconTint, attr.msbc_actionItemText
        };
        public static int msbc_CollapsableRow_msbc_collapsableText = 0;
        public static int msbc_CollapsableRow_msbc_collapsableText2 = 1;
        public static int msbc_CollapsableRow_msbc_userActionText = 2;
        public static int[] msbc_CollapsableRow = {
                attr.msbc_collapsableText, attr.msbc_collapsableText2, attr.msbc_userActionText
        };
        public static int msbc_TextValueRow_msbc_titleColor = 0;
        public static int msbc_TextValueRow_msbc_titleText = 1;
        public static int msbc_TextValueRow_msbc_useMediumText = 2;
        public static int msbc_TextValueRow_msbc_valueColor = 3;
        public static int[] msbc_TextValueRow = {
                attr.msbc_titleColor, attr.msbc_titleText, attr.msbc_useMediumText, attr.msbc_valueColor
        };
    }
}
