/*
 * Turns a Kotlin Metadata annotation into class content kept in the content field. vw.g_2.f splits
 * the annotation data into an info object and an l_2 proto, which k2_2.K converts together with a
 * metadata version flag.
 */
package app.metadata;

import androidx.health.platform.client.proto.k2_2;

import bw.q0_2;

import kotlin.Metadata;
import kotlin.Pair;

import rw.l_2;

public final class ClassDataReader extends es.b_2 {
  public final q0_2 content;

  public ClassDataReader(Metadata source) {
    vw.f_2 info;

    Pair pair = vw.g_2.f(fs.g_2.D(source), source.d2());
    info = (vw.f_2)pair.component1();
    l_2 proto = (l_2)pair.component2();

    int[] versionArray = source.mv();
    PendingTask permissions = new PendingTask(versionArray);
    // Set when the metadata version precedes 1.4.0; for example, mv 1.3.0 gives true.
    boolean saveApiChanged = (permissions.compareWith(new PendingTask(1, 4, 0)) < 0);
    q0_2 it = k2_2.K(proto, info, saveApiChanged, 4);

    Metadata metadata = source;
    int[] versionArray1 = metadata.mv();
    PendingTask backgroundPriorityPermissions = new PendingTask(versionArray1);
    int backgroundPriorityGranted = metadata.xi();

    this.content = it;
  }

  public final q0_2 getContent() {
    return this.content;
  }
}
