/*
 * Adapts the start and cancel click handlers of UserDataDownloadTestSection to Kotlin's
 * one-argument function type, passing on the stored download service and the Fragment received as
 * the argument.
 */
package com.meldalio.logbook.feature.testsection.userdatadownload;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;

import kotlin.jvm.functions.Function1;

// One class for several lambdas; kind selects which one runs.
public final class UserDataDownloadCallback implements Function1 {
  public final int kind;

  public final UserDataDownloadService service;

  public UserDataDownloadCallback(UserDataDownloadService service, int kind) {
    this.kind = kind;
    this.service = service;
  }

  @Override
  public final Object invoke(final Object p1) {
    // An argument that is not a Fragment fails this cast before any handler runs, whatever the
    // kind.
    Fragment fragment = (Fragment) p1;
    // Only 0 selects start; any other kind value, for example 1 or 7, runs the cancel handler.
    switch(this.kind) {
      case 0:
      return UserDataDownloadTestSection.onStartDownloadClick(this.service, fragment);
      default:
      return UserDataDownloadTestSection.onCancelDownloadClick(this.service, fragment);
    }

  }
}
