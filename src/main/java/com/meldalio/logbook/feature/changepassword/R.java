package com.meldalio.logbook.feature.changepassword;

public final class R {
  private R() {
  }

  public static final class id {
    public static int contentLayout = 2131362327;

    public static int loadingIndicator = 2131362972;

    public static int newPasswordConfirmEditText = 2131363364;

    public static int newPasswordConfirmTextInputLayout = 2131363365;

    public static int newPasswordEditText = 2131363366;

    public static int newPasswordTextInputLayout = 2131363367;

    public static int oldPasswordEditText = 2131363437;

    public static int oldPasswordTextInputLayout = 2131363438;

    public static int saveButton = 2131363649;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_meldalio_change_password = 2131558641;

    private layout() {
    }
  }
}
