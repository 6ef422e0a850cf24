package com.meldalio.logbook;

public final class Manifest {
  public static final class permission {
    /**
     * This permission name lives under com.meldalio.android.companion, not under this class's
     * package.
     */
    public static final String C2D_MESSAGE="com.meldalio.android.companion.permission.C2D_MESSAGE";
  }
}
