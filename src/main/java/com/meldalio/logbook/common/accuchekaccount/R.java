package com.meldalio.logbook.common.accuchekaccount;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int loadingIndicator = 2131362971;

    public static int subtitleTextView = 2131363860;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_accu_chek_account_authentication = 2131558574;
  }
}
