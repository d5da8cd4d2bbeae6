package cz.obrirel.mapy.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Async task for saving a bitmap.
 *
 */
public class BitmapSaveTask extends AsyncTask<Bitmap, Void, String> {

    private BitmapSaveListener mListener;
    private String mScreenshotDir;

    /**
     * Create a new bitmap save task.
     * @param listener Task progress callback.
     * @param screenshotDir Directory for screenshots.
     */
    public BitmapSaveTask(BitmapSaveListener listener, String screenshotDir) {
        mListener = listener;
        mScreenshotDir = screenshotDir;
    }

    @Override
    protected String doInBackground(Bitmap... params) {

        // Only the first bitmap is saved; the task needs at least one argument.
        Bitmap bitmap = params[0];
        String screenShotName;

        // The current time in milliseconds keeps file names unique between saves.
        screenShotName = "mapscreenshot_" + System.currentTimeMillis() + ".png";

        File screenShotDir = new File(mScreenshotDir);
        if (!screenShotDir.exists()) {
            // If the directory cannot be created, the null result is reported through
            // onBitmapSaveError.
            if (!screenShotDir.mkdirs()) {
                return null;
            }
        }

        // Save the bitmap
        File imageFile = new File(screenShotDir, screenShotName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(imageFile);
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            android.util.Log.e(BitmapSaveTask.class.getSimpleName(), "Error writing bitmap", e);
            return null;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
        }

        // The listener receives this joined string, not imageFile's path.
        return mScreenshotDir + "/" + screenShotName;
    }

    @Override
    protected void onPostExecute(String screenShotPath) {
        // Runs on the main thread; the listener must not be null.
        if (screenShotPath != null) {
            mListener.onBitmapSaved(screenShotPath);
        } else {
            mListener.onBitmapSaveError();
        }

    }

    /**
     * Bitmap save task progress callback.
     * 
     */
    public interface BitmapSaveListener {
        /**
         * Called when the bitmap was successfully saved to an image.
         * @param bitmapPath Path to the screenshot file.
         */
        void onBitmapSaved(String bitmapPath);

        /**
         * Called if an error occurred during the save.
         */
        void onBitmapSaveError();
    }
}
