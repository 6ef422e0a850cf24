package com.meldalio.logbook.start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;
import com.meldalio.logbook.LogbookApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start with Robolectric as host: launches the activity named by -Dapp.activity (the launcher),
 * prints the texts on screen and writes a PNG to -Dapp.screenshot. Run through AppMain, not by surefire.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication.class)
public class StartApp {
    /**
     * The manifest's application, started in a device's order: Robolectric creates no manifest
     * ContentProvider before Application.onCreate (robolectric/robolectric#8461), while a device
     * installs them first (FirebaseInitProvider, androidx.startup, the app's init providers).
     */
    public static class DeviceOrderApplication extends LogbookApplication {
        @Override
        public void onCreate() {
            // A device's package manager names the app's process after its package. Robolectric (API 28 on) leaves
            // the application's own ApplicationInfo.processName null when the manifest has <meta-data> under
            // <application> (the libraries' merged in: it fills the name only in the copy that carries the
            // meta-data), while Application.getProcessName() gives the package: WorkManager then takes the app for
            // a secondary process and runs no work in it.
            if (getApplicationInfo().processName == null) getApplicationInfo().processName = getPackageName();
            resetProcess();
            // the device's AndroidKeyStore is there before the app starts (the secure storages' master key)
            com.meldalio.logbook.product.HostAndroidKeyStore.INSTANCE.install();
            try {
                ProviderInfo[] providers = getPackageManager()
                        .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA)
                        .providers;
                if (providers != null) {
                    Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
                    for (ProviderInfo info : providers) {
                        ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                        provider.attachInfo(this, info);
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            super.onCreate();
        }

        /**
         * Robolectric keeps one class loader for the tests of a JVM, so process-wide stores outlive a
         * test while each test starts a new application: the injector store and WorkManager's instance
         * are emptied before each start, as a device starts each process with empty ones.
         */
        public static void resetProcess() {
            try {
                java.lang.reflect.Field providers = com.meldalio.architecture.injector.InjectorStore.class.getDeclaredField("providers");
                providers.setAccessible(true);
                ((java.util.Map<?, ?>) providers.get(com.meldalio.architecture.injector.Injectors.INSTANCE)).clear();
                // The one-per-process CGM ground control and integration (a companion flag each) are built anew.
                for (Object[] flag : new Object[][] {
                        {com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory.class, "integrationCreated"},
                        {com.meldalio.cgm.product.cgm.CgmGroundControlBuilder.class, "cgmControlInitialized"}}) {
                    java.lang.reflect.Field created = ((Class<?>) flag[0]).getDeclaredField((String) flag[1]);
                    created.setAccessible(true);
                    created.setBoolean(null, false);
                }
                // The log entries' OrmLite helper (DatabaseHelper's singleton, also held by OpenHelperManager)
                // would keep the database of the first start's data dir: each start opens its own.
                for (Object[] held : new Object[][] {
                        {com.meldalio.android.database.DatabaseHelper.class, "uniqueInstance"},
                        {com.j256.ormlite.android.apptools.OpenHelperManager.class, "helper"}}) {
                    java.lang.reflect.Field field = ((Class<?>) held[0]).getDeclaredField((String) held[1]);
                    field.setAccessible(true);
                    field.set(null, null);
                }
                Class<?> workManager = Class.forName("androidx.work.impl.WorkManagerImpl");
                for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                    java.lang.reflect.Field field = workManager.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(null, null);
                }
                // Compose's one main-thread dispatcher asks the choreographer for a frame once and waits; a frame
                // asked for at a test's end is dropped with the choreographer's queue, and no later composition
                // would recompose again. Its frame requests are emptied, as a new process starts without any.
                // Likewise it posts one message to the main looper to run the tasks it queues (coroutines resumed
                // on it) and queues more without posting until that message ran: a message posted at a test's end
                // is dropped with the looper's queue, and no coroutine would resume on it again (screens keep their
                // first, empty state). Its queued tasks (among them the global snapshot manager's, which the
                // process starts once) are posted again.
                Object main = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
                        .get(kotlin.coroutines.ContinuationInterceptor.Key);
                Class<?> dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.class;
                java.lang.reflect.Field lock = dispatcher.getDeclaredField("lock");
                java.lang.reflect.Field frames = dispatcher.getDeclaredField("toRunOnFrame");
                java.lang.reflect.Field scheduled = dispatcher.getDeclaredField("scheduledFrameDispatch");
                lock.setAccessible(true);
                frames.setAccessible(true);
                scheduled.setAccessible(true);
                java.lang.reflect.Field tasks = dispatcher.getDeclaredField("toRunTrampolined");
                java.lang.reflect.Field posted = dispatcher.getDeclaredField("scheduledTrampolineDispatch");
                tasks.setAccessible(true);
                posted.setAccessible(true);
                synchronized (lock.get(main)) {
                    ((java.util.List<?>) frames.get(main)).clear();
                    scheduled.setBoolean(main, false);
                    posted.setBoolean(main, false);
                }
                if (!((java.util.List<?>) tasks.get(main)).isEmpty()) {
                    ((kotlinx.coroutines.CoroutineDispatcher) main).dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String name = System.getProperty("app.activity", "com.meldalio.logbook.product.LogbookProductActivity");
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity a = Robolectric.buildActivity(cls).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        for (String text : com.meldalio.logbook.product.ScreenTexts.INSTANCE.of(root)) texts.append(" [").append(text).append(']');
        System.out.println("APP started " + name + " texts:" + texts);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("app.screenshot", "target/app.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("APP screenshot " + out + " " + bmp.getWidth() + "x" + bmp.getHeight());
    }
}
