/*
 * Holds build identification constants and joins them into one stamp string that main prints to
 * standard output.
 */
package com.pelsator.monkeytalk;

public class BuildStamp {

  public static final String VERSION = "1.0.58";
  public static final String BUILD_NUMBER = "1382";
  public static final String TIMESTAMP = "2013-09-03 15:17:18 MDT";
  public static final String STAMP = 
      "MonkeyTalk v" + VERSION + "_" + BUILD_NUMBER + " - " +
      TIMESTAMP + " - Copyright 2012-2013 Sample Vendor, Inc. - www.vendor.example";

  public static void main(String[] args) {
    System.out.println(STAMP);
  }

}
