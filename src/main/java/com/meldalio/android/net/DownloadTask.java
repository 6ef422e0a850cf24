/*
 * Downloads one URL in the background into the downloads folder, first choosing a file name that
 * does not clash with an existing file. The constructor reads the stored authentication token and
 * has the security component inject the SSL socket factory before the task runs. doInBackground
 * records any IOException instead of throwing it; onPostExecute then hands the file and that
 * exception to the listener.
 */
package com.meldalio.android.net;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.util.MLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Simple task to download a file.
 */
public class DownloadTask extends AsyncTask<String, Integer, File> {
    public static final String TAG = DownloadTask.class.getSimpleName();

    @Inject
    SSLSocketFactory sslSocketFactory;

    private final Context context;
    private final String authenticationToken;
    private final OnPostExecuteListener listener;

    /**
     * Not final: doInBackground replaces it with the indexed name when the requested one is taken.
     */
    private String fileName;
    /**
     * Set on the background thread and read in onPostExecute; null means the download finished
     * without an IOException.
     */
    private Exception backgroundTaskException;

    public interface OnPostExecuteListener {
        void onPostExecute(File output, Exception exception);
    }

    public DownloadTask(Context context, String fileName, OnPostExecuteListener listener) {
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;

        UserSettings userSettings = CoreInjector.INSTANCE.getCoreComponent().getUserSettings();

        CoreInjector.INSTANCE.getSecurityComponent().inject(this);

        authenticationToken = userSettings.getAuthenticationToken();
    }

    @Override
    protected File doInBackground(String... sUrl) {
        // --- search for a free file name ---
        File rootFolder = getDownloadDir(context);

        File dstFile = new File(rootFolder, fileName);
        int index = 0;
        String nameWithoutIndex = null;
        // Tries indices from 0 upward, inserting before the last dot: for "report.pdf" already
        // present it tries "report(0).pdf", then "report(1).pdf", until a name is free.
        while (dstFile.exists()) {
            nameWithoutIndex = new StringBuilder(fileName).insert(fileName.lastIndexOf("."), "(" + (index++) + ")").toString();
            dstFile = new File(rootFolder, nameWithoutIndex);
        }
        // index is above zero only if the loop ran, so fileName keeps the original name when it
        // was already free.
        if (index > 0) {
            fileName = nameWithoutIndex;
        }

        // --- now download ---
        HttpURLConnection connection;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();

            // Only HTTPS connections get the injected socket factory; plain HTTP connections are
            // left as opened.
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }

            //Authenticate for usage
            // no auth needed in case of the manual
            if (fileName.contains("meldalio-manual") == false) {
                String userNameWithPW = "x:" + authenticationToken;
                String basicAuthHeader = "Basic " + new String(Base64.encode(userNameWithPW.getBytes(), Base64.DEFAULT));
                connection.setRequestProperty("Authorization", basicAuthHeader);
            }

            // start connection to file
            connection.connect();

            // get file length
            long fileLength = connection.getContentLength();
            System.out.println("Response content length: " + fileLength);

            // download the file
            InputStream input = connection.getInputStream();
            BufferedInputStream bufInput = new BufferedInputStream(input);
            OutputStream output = null;
            try {
                output = new FileOutputStream(dstFile);

                byte data[] = new byte[1024];
                int total = 0;
                long downloaded = 0;
                // now read the connection
                int count;
                // A read returning 0 or -1 ends the loop.
                while ((count = bufInput.read(data)) > 0) {
                    total += count;
                    downloaded += count;
                    // publish the progress....
                    publishProgress((int) (downloaded * 100f / fileLength));

                    output.write(data, 0, count);

                    // flush after each MB of data
                    if (total > 1024 * 1024) {
                        // reset after each chunk of data
                        total = 0;
                        output.flush();
                    }
                }
                output.flush();

                // close all streams
                output.close();
                bufInput.close();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } finally {
                    bufInput.close();
                }
            }

        } catch (IOException e) {
            backgroundTaskException = e;
            MLog.e(TAG, "Failed to download file", e);
        }

        // The file is returned even when the download failed, so the listener has to check the
        // exception before trusting the contents.
        return dstFile;
    }

    /**
     * Uses the public Downloads directory when external storage is mounted, otherwise a private
     * app directory obtained through Context.getDir with the name "Downloads".
     */
    public static File getDownloadDir(Context context) {
        File rootFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        String extStorageState = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            rootFolder = context.getDir("Downloads", Context.MODE_PRIVATE);
        }
        return rootFolder;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(File result) {
        // Runs on the UI thread; with a null listener the result is simply dropped.
        if (listener != null) {
            listener.onPostExecute(result, backgroundTaskException);
        }
    }

}
