package com.meldalio.logbook.feature.home.simplelogentryadapter;

public final class R {
  private R() {
  }

  public static final class id {
    public static int btnDateTimeFrom = 2131362055;

    public static int btnDateTimeTo = 2131362056;

    public static int btnUpdateLogEntries = 2131362063;

    public static int rvLogEntryList = 2131363641;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_test_simple_logentry_adapter = 2131558673;

    public static int logentry_status_header = 2131558725;

    public static int logentry_status_loading = 2131558726;

    public static int logentry_status_no_entries = 2131558727;

    private layout() {
    }
  }

  public static final class string {
    public static int sla_from = 2132023258;

    public static int sla_to = 2132023259;

    public static int sla_update_logentries = 2132023260;

    private string() {
    }
  }
}
