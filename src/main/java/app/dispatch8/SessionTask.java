/*
 * Runs one of three deferred actions chosen by kind, casting the four Object slots to whatever
 * that action needs, so each creator must put matching types in the matching order or run throws
 * ClassCastException. Kind 0 attaches a fragment through the stacked-destination processor. Kind 1
 * notifies a list of click lambdas and then removes stale work for them. Any other kind writes a
 * session's user id, metadata and rollout assignments into per-session files.
 */
package app.dispatch8;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;

import app.core.SaveClickListener;

import app.event.JelloContentWrapper;
import app.event.JelloSizeMapping;

import com.meldalio.architecture.navigation.android.destination.StackedFragmentDestinationProcessor;
import com.meldalio.architecture.navigation.android.destination.StackedFragmentHolderFragment;
import com.meldalio.architecture.navigation.internal.location.MutableLocation;

import ioutil.IoUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.StorageConfig;

import scheduling.ButtonClickLambda;
import scheduling.WorkScheduling;

import workconfig.WorkManagerConfiguration;

public final class SessionTask implements Runnable {
    /**
     * Fixed at construction; 0 and 1 select their own branches, and every other value, negative
     * ones included, takes the session-file branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                StackedFragmentDestinationProcessor stackedFragmentDestinationProcessor = (StackedFragmentDestinationProcessor) this.first;
                StackedFragmentHolderFragment stackedFragmentHolderFragment = (StackedFragmentHolderFragment) this.second;
                Fragment fragment = (Fragment) this.third;
                MutableLocation mutableLocation = (MutableLocation) this.fourth;
                StackedFragmentDestinationProcessor.attachFragment(stackedFragmentDestinationProcessor, stackedFragmentHolderFragment, fragment, mutableLocation);
                return;
            case 1:
                List<ButtonClickLambda> list = (List) this.first;
                SaveClickListener saveClickListener = (SaveClickListener) this.second;
                WorkManagerConfiguration workManagerConfiguration = (WorkManagerConfiguration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Every lambda gets the source object, fetched anew on each pass. The stale-work
                // removal runs only after all of them return, so an exception from any lambda
                // skips it.
                for (ButtonClickLambda buttonClickLambda : list) {
                    buttonClickLambda.onClick(saveClickListener.getSource());
                }
                WorkScheduling.removeStale(workManagerConfiguration, workDatabase, list);
                return;
            default:
                StorageConfig dataCollectionArbiter = (StorageConfig) this.first;
                String sessionId = (String) this.second;
                Map metadata = (Map) this.third;
                List rolloutAssignments = (List) this.fourth;
                // The file writer and the user id holder both come from StorageConfig fields cast
                // here; only the reference of the AtomicMarkableReference is used, and its mark is
                // ignored.
                JelloSizeMapping jelloSizeMapping = (JelloSizeMapping) dataCollectionArbiter.store;
                AtomicMarkableReference<String> atomicMarkableReference = (AtomicMarkableReference) dataCollectionArbiter.userId;
                String currentUserId = atomicMarkableReference.getReference();
                // With no user id set, no user-data file is written, but the metadata and rollout
                // steps still run.
                if (currentUserId != null) {
                    String reference = atomicMarkableReference.getReference();
                    BufferedWriter bufferedWriter = null;
                    File sessionFile = jelloSizeMapping.fileStore.sessionFile(sessionId, "user-data");
                    try {
                        JelloContentWrapper jelloContentWrapper = new JelloContentWrapper();
                        jelloContentWrapper.put("userId", reference);
                        String json = jelloContentWrapper.toString();
                        // The file is opened only after the JSON string is built, so a failure
                        // while building it leaves the earlier file contents untouched.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sessionFile), JelloSizeMapping.UTF_8));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } catch (Throwable th) {
                        IoUtils.closeQuietly(bufferedWriter, "Failed to close user metadata file.");
                        throw th;
                    }
                    IoUtils.closeQuietly(bufferedWriter, "Failed to close user metadata file.");
                }
                // metadata and rolloutAssignments must not be null; an empty map or list just
                // skips its file.
                if (!metadata.isEmpty()) {
                    jelloSizeMapping.writeMetadata(false, sessionId, metadata);
                }
                if (!rolloutAssignments.isEmpty()) {
                    File rolloutsFile = jelloSizeMapping.fileStore.sessionFile(sessionId, "rollouts-state");
                    if (rolloutAssignments.isEmpty()) {
                        JelloSizeMapping.writeTextFile(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                        return;
                    }
                    BufferedWriter rolloutsWriter = null;
                    try {
                        // Serializing happens before the file is opened. Any Exception from
                        // serializing or writing is logged and the file is passed to deleteFile,
                        // whereas the user-data branch keeps its file.
                        String serialized = JelloSizeMapping.serialize(rolloutAssignments);
                        rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), JelloSizeMapping.UTF_8));
                        rolloutsWriter.write(serialized);
                        rolloutsWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        JelloSizeMapping.deleteFile(rolloutsFile);
                    } catch (Throwable th) {
                        IoUtils.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                        throw th;
                    }
                    IoUtils.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                    return;
                }
                return;
        }
    }
}
