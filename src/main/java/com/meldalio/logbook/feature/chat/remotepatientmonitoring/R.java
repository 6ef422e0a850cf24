package com.meldalio.logbook.feature.chat.remotepatientmonitoring;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_ellipse = 2131230918;
        public static int bg_shadow_gradient = 2131230921;
        public static int default_avatar = 2131231233;
        public static int emergency_message_border = 2131231293;
        public static int ic_add_comment = 2131231345;
        public static int ic_baseline_send_48 = 2131231358;
        public static int ic_baseline_send_deactivated_48 = 2131231359;
        public static int ic_error = 2131231430;
        public static int ic_schedule = 2131231799;
        public static int rpm_avatar_me = 2131232797;
        public static int rpm_empty_view = 2131232798;
        public static int send_message_button_selector = 2131232811;

        private drawable() {
        }
    }

    public static final class id {
        public static int constraintLayoutNoteDetailActivity = 2131362319;
        public static int dismissEmergencyBtn = 2131362456;
        public static int editTextMessageEntry = 2131362493;
        public static int emptyStateDescriptionTextView = 2131362587;
        public static int emptyStateImageView = 2131362588;
        public static int emptyStateTitleTextView = 2131362589;
        public static int emptyViewGroup = 2131362591;
        public static int fragmentContainer = 2131362702;
        public static int imageButtonSendMessage = 2131362821;
        public static int imageHolder = 2131362823;
        public static int imageSyncState = 2131362826;
        public static int imageView = 2131362827;
        public static int imageViewAvatar = 2131362828;
        public static int inputTextLayout = 2131362853;
        public static int layoutMessageEntry = 2131362925;
        public static int linearLayoutAddComment = 2131362963;
        public static int noteDetailsRecyclerView = 2131363410;
        public static int packed = 2131363477;
        public static int pnlIngoingComment = 2131363529;
        public static int pnlMessageEntry = 2131363530;
        public static int pnlNoteDetail = 2131363531;
        public static int pnlOutgoingComment = 2131363532;
        public static int rpmNotesRecyclerView = 2131363637;
        public static int rpmSwipeToRefreshLayout = 2131363638;
        public static int textSyncState = 2131363931;
        public static int textViewDateTime = 2131363938;
        public static int textViewIncomingComment = 2131363939;
        public static int textViewIncomingCommentDate = 2131363940;
        public static int textViewMakeComment = 2131363941;
        public static int textViewNoteContent = 2131363942;
        public static int textViewNoteDateTime = 2131363943;
        public static int textViewNoteDescription = 2131363944;
        public static int textViewNoteOwner = 2131363945;
        public static int textViewNoteTitle = 2131363946;
        public static int textViewOutgoingComment = 2131363947;
        public static int textViewOutgoingCommentDate = 2131363948;
        public static int topAppBarComposeView = 2131364034;
        public static int verticalTimelineHead = 2131364148;
        public static int verticalTimelineHeadSmallDown = 2131364149;
        public static int verticalTimelineHeadSmallUp = 2131364150;
        public static int verticalTimelineTail = 2131364151;
        public static int viewShadow = 2131364156;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_note_details = 2131558433;
        public static int emergency_information_box = 2131558569;
        public static int fragment_note_details = 2131558644;
        public static int fragment_rpm_general = 2131558660;
        public static int layout_message_entry = 2131558703;
        public static int single_item_incoming_comment = 2131558927;
        public static int single_item_outgoing_comment = 2131558928;
        public static int single_item_rmp_note_detail = 2131558929;
        public static int single_item_rpm_note = 2131558930;

        private layout() {
        }
    }
}
