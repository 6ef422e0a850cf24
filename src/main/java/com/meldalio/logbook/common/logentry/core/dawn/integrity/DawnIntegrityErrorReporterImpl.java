/*
 * Reporter whose report hands every error, unchanged, to the companion's reportNoOp and does
 * nothing else.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity;

public final class DawnIntegrityErrorReporterImpl implements DawnIntegrityErrorReporter {
  @Override
  public void report(DawnIntegrityError error) {
    DawnIntegrityErrorReporter.Companion.reportNoOp(error);
  }
}
