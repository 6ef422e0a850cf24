package com.meldalio.logbook.feature.medication;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int msfm_ic_add = 2131232562;

    public static int msfm_ic_illustration_medication = 2131232563;

    public static int msfm_ic_medication = 2131232564;

    private drawable() {
    }
  }

  public static final class id {
    public static int container = 2131362323;

    public static int msfm_addMedicationButton = 2131363181;

    public static int msfm_deleteLayout = 2131363182;

    public static int msfm_divider = 2131363183;

    public static int msfm_emptyMedicationHeader = 2131363184;

    public static int msfm_emptyMedicationIllustration = 2131363185;

    public static int msfm_emptyMedicationText = 2131363186;

    public static int msfm_emptyView = 2131363187;

    public static int msfm_iconImageView = 2131363188;

    public static int msfm_labelTextView = 2131363189;

    public static int msfm_medicationRecyclerView = 2131363190;

    public static int msfm_nameTextView = 2131363191;

    public static int topAppBarComposeView = 2131364034;

    private id() {
    }
  }

  public static final class layout {
    public static int msfm_activity_medication = 2131558813;

    public static int msfm_fragment_medication = 2131558814;

    public static int msfm_fragment_medication_empty = 2131558815;

    public static int msfm_item_medication = 2131558816;

    private layout() {
    }
  }
}
