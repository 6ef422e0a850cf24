package com.meldalio.ui.components.dialog.multiplechoice;

public final class R {
	private R() {
	}
	public static final class id {
		private id() {}

		public static int msmcd_itemTextView = 2131363222;
		public static int msmcd_sectionTextView = 2131363223;
		public static int msscd_multipleChoiceDialogBottomDivider = 2131363226;
		public static int msscd_multipleChoiceDialogButtonView = 2131363227;
		public static int msscd_multipleChoiceDialogItemsRecyclerView = 2131363228;
		public static int msscd_multipleChoiceDialogRoot = 2131363229;
		public static int msscd_multipleChoiceDialogSubtitleTextView = 2131363230;
		public static int msscd_multipleChoiceDialogTitleTextView = 2131363231;
		public static int msscd_multipleChoiceDialogTopDivider = 2131363232;
	}
	public static final class layout {
		private layout() {}

		public static int msmcd_fragment_multiplechoice_dialog = 2131558834;
		public static int msmcd_item_multiplechoice = 2131558835;
		public static int msmcd_item_multiplechoice_section = 2131558836;
	}
}
