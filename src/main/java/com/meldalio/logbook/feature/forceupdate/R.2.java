/*
 * Holds integer resource ids for the force update screen, with view ids in id and the
 * fragment_force_update layout in layout, for code to reference by name.
 */
package com.meldalio.logbook.feature.forceupdate;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int contentScrollView = 2131362330;

    public static int descriptionTextView = 2131362397;

    public static int imageView = 2131362827;

    public static int titleTextView = 2131364027;

    public static int updateButton = 2131364123;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_force_update = 2131558620;
  }
}
