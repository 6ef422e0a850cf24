/*
 * Follows the same flow as ClassDataReader, for package metadata: vw.g_2.i splits the annotation
 * into info and a g0_2 proto, and k2_2.N builds the stored content.
 */
package app.metadata;

import androidx.health.platform.client.proto.k2_2;

import bw.d1_2;

import kotlin.Metadata;
import kotlin.Pair;

import rw.g0_2;

public final class PackageDataReader extends es.b_2 {
  public final d1_2 content;

  public PackageDataReader(Metadata source) {
    vw.f_2 info;

    Pair pair = vw.g_2.i(fs.g_2.D(source), source.d2());
    info = (vw.f_2)pair.component1();
    g0_2 proto = (g0_2)pair.component2();

    int[] versionArray = source.mv();
    PendingTask permissions = new PendingTask(versionArray);
    // Set only when mv is below 1.4.0, so version 1.4.0 itself and any later version give false.
    boolean saveApiChanged = (permissions.compareWith(new PendingTask(1, 4, 0)) < 0);
    d1_2 it = k2_2.N(proto, info, saveApiChanged, 4);

    Metadata metadata = source;
    int[] versionArray1 = metadata.mv();
    PendingTask backgroundPriorityPermissions = new PendingTask(versionArray1);
    int backgroundPriorityGranted = metadata.xi();

    this.content = it;
  }
}
