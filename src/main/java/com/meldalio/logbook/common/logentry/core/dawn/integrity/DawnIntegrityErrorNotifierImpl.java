/*
 * Notifier whose notify hands every error, unchanged, to the companion's notifyNoOp and does
 * nothing else.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity;

public final class DawnIntegrityErrorNotifierImpl implements DawnIntegrityErrorNotifier {
  @Override
  public void notify(DawnIntegrityError error) {
    DawnIntegrityErrorNotifier.Companion.notifyNoOp(error);
  }
}
