/*
 * Defines four int sync-state codes, 0 to 3. The private constructor blocks instantiation.
 */
package com.meldalio.core.logbook.enums;

public final class SyncStatus {

  public static final int UNCHANGED = 0;
  public static final int NEW = 1;
  public static final int UPDATED = 2;
  public static final int DELETED = 3;

  private SyncStatus() {}
}
