/*
 * Runs a dedicated GL thread that draws through a GLSurfaceView.Renderer into whatever native
 * window the provider returns. Callers on other threads only change fields under the controller's
 * monitor and call notifyAll. The thread waits on that monitor until it has a window, is not
 * paused, and either a render was requested or the mode is continuous. It then copies the size and
 * draws one frame outside the lock. The EGL display, context and surface are used only by that
 * thread, and surfaceDestroyed blocks until the thread has released the surface. Set the EGL
 * options before setRenderer, which starts the thread.
 */
package cz.obrirel.libmapy.opengl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL thread of GLSurfaceView for any native window (a Surface or a SurfaceTexture from the
 * provider): it owns the EGL context and calls the renderer while a window exists and the
 * controller is not paused, continuously or on requestRender.
 */
public class GlController {

    private final INativeWindowProvider mWindowProvider;
    private int mClientVersion = 2;
    /**
     * Bit sizes in the order red, green, blue, alpha, depth, stencil; createContext reads them by
     * index, so this order must be kept.
     */
    private int[] mConfig = {8, 8, 8, 0, 16, 0};
    private GLSurfaceView.Renderer mRenderer;
    private GlThread mThread;

    /**
     * The fields from here down are shared with the GL thread and are read and written only while
     * holding the controller's monitor.
     */
    private int mRenderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean mHasWindow;
    /**
     * True from the moment the thread commits to drawing a frame until releaseSurface runs;
     * surfaceDestroyed waits for it to become false.
     */
    private boolean mEglSurfaceAlive;
    private boolean mSizeChanged;
    /**
     * Starts true so that the first frame is drawn even in RENDERMODE_WHEN_DIRTY.
     */
    private boolean mRequestRender = true;
    private boolean mPaused;
    private boolean mExit;
    private int mWidth;
    private int mHeight;

    public GlController(INativeWindowProvider windowProvider) {
        mWindowProvider = windowProvider;
    }

    public void setEGLContextClientVersion(int version) {
        mClientVersion = version;
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        mConfig = new int[] {red, green, blue, alpha, depth, stencil};
    }

    /**
     * Starts the GL thread; call once, after the EGL settings.
     */
    public void setRenderer(GLSurfaceView.Renderer renderer) {
        // The thread reads mRenderer, mConfig and mClientVersion without the lock, so they must be
        // set before start(), which makes them visible to the new thread.
        mRenderer = renderer;
        mThread = new GlThread();
        mThread.start();
    }

    public synchronized int getRenderMode() {
        return mRenderMode;
    }

    public synchronized void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        // Wakes the thread so that switching to continuous mode starts drawing at once.
        notifyAll();
    }

    public synchronized void requestRender() {
        mRequestRender = true;
        notifyAll();
    }

    public synchronized void surfaceCreated(SurfaceHolder holder) {
        mHasWindow = true;
        notifyAll();
    }

    public synchronized void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mWidth = width;
        mHeight = height;
        // The request flag makes the thread draw even in when-dirty mode, and that frame reports
        // the new size through onSurfaceChanged.
        mSizeChanged = true;
        mRequestRender = true;
        notifyAll();
    }

    /**
     * Returns once the GL thread no longer draws into the window.
     */
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        mHasWindow = false;
        notifyAll();
        // wait() releases the monitor, so the GL thread can run releaseSurface, which clears
        // mEglSurfaceAlive and notifies. The isAlive check stops this from waiting on a thread
        // that has already ended.
        while (mEglSurfaceAlive && mThread != null && mThread.isAlive()) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without waiting any longer.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public synchronized void onPause() {
        // The thread releases its surface the next time it wakes but keeps the EGL context for
        // onResume.
        mPaused = true;
        notifyAll();
    }

    public synchronized void onResume() {
        mPaused = false;
        // Forces one frame after resume so that the window is not left blank in when-dirty mode.
        mRequestRender = true;
        notifyAll();
    }

    /**
     * Ends the GL thread and releases EGL.
     */
    public synchronized void onDestroy() {
        // The thread returns from loop the next time it wakes, and its finally block tears down
        // EGL; this method does not wait for that.
        mExit = true;
        notifyAll();
    }

    private class GlThread extends Thread {

        private EGLDisplay mDisplay = EGL14.EGL_NO_DISPLAY;
        private EGLContext mContext = EGL14.EGL_NO_CONTEXT;
        private EGLSurface mSurface = EGL14.EGL_NO_SURFACE;
        private EGLConfig mEglConfig;
        private GL10 mGl;

        GlThread() {
            super("GlController");
        }

        @Override
        public void run() {
            try {
                loop();
            } catch (InterruptedException e) {
                // ends the thread
            } finally {
                // Runs however loop ends, so the surface, context and display are released on the
                // thread that made them current.
                releaseSurface();
                if (mDisplay != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglDestroyContext(mDisplay, mContext);
                    EGL14.eglTerminate(mDisplay);
                }
            }
        }

        private void loop() throws InterruptedException {
            while (true) {
                boolean sizeChanged;
                int width;
                int height;
                synchronized (GlController.this) {
                    // Exit overrides every other condition. Example: there is a window, the
                    // controller is not paused, the mode is when-dirty and no render was
                    // requested, so the thread waits until requestRender or surfaceChanged.
                    while (!mExit && (mPaused || !mHasWindow
                            || !(mRequestRender || mRenderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY))) {
                        if (mPaused || !mHasWindow) {
                            // Releasing under the monitor, before waiting, lets a blocked
                            // surfaceDestroyed see mEglSurfaceAlive become false.
                            releaseSurface();
                        }
                        GlController.this.wait();
                    }
                    if (mExit) {
                        return;
                    }
                    // Copies the shared state while locked so that drawing below runs without the
                    // monitor and does not block callers.
                    sizeChanged = mSizeChanged;
                    mSizeChanged = false;
                    mRequestRender = false;
                    // Set before the surface exists, so a surfaceDestroyed that arrives during
                    // this frame waits until the thread releases the surface.
                    mEglSurfaceAlive = true;
                    width = mWidth;
                    height = mHeight;
                }
                // The context is created lazily on the first frame and kept across pauses and loss
                // of the window.
                if (mDisplay == EGL14.EGL_NO_DISPLAY) {
                    createContext();
                }
                // A new surface is made each time the window returns, followed by onSurfaceCreated
                // and then, through sizeChanged, onSurfaceChanged, in the order GLSurfaceView
                // uses.
                if (mSurface == EGL14.EGL_NO_SURFACE) {
                    mSurface = EGL14.eglCreateWindowSurface(mDisplay, mEglConfig,
                            mWindowProvider.getNativeWindow(), new int[] {EGL14.EGL_NONE}, 0);
                    EGL14.eglMakeCurrent(mDisplay, mSurface, mSurface, mContext);
                    synchronized (GlController.this) {
                        mEglSurfaceAlive = true;
                    }
                    // The renderer draws through the GL of the current context, as GLSurfaceView hands it.
                    mGl = (GL10) ((EGL10) javax.microedition.khronos.egl.EGLContext.getEGL())
                            .eglGetCurrentContext().getGL();
                    mRenderer.onSurfaceCreated(mGl, null);
                    sizeChanged = true;
                }
                if (sizeChanged) {
                    mRenderer.onSurfaceChanged(mGl, width, height);
                }
                mRenderer.onDrawFrame(mGl);
                // Presents the frame; the loop then waits again unless continuous mode or a new
                // request keeps it drawing.
                EGL14.eglSwapBuffers(mDisplay, mSurface);
            }
        }

        private void createContext() {
            // Takes the first config that matches the mConfig sizes and can render ES2, then makes
            // a context for mClientVersion.
            mDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            EGL14.eglInitialize(mDisplay, version, 0, version, 1);
            int[] attributes = {
                    EGL14.EGL_RED_SIZE, mConfig[0], EGL14.EGL_GREEN_SIZE, mConfig[1],
                    EGL14.EGL_BLUE_SIZE, mConfig[2], EGL14.EGL_ALPHA_SIZE, mConfig[3],
                    EGL14.EGL_DEPTH_SIZE, mConfig[4], EGL14.EGL_STENCIL_SIZE, mConfig[5],
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(mDisplay, attributes, 0, configs, 0, 1, count, 0);
            // Only one slot was requested, so configs[0] holds the chosen config.
            mEglConfig = configs[0];
            mContext = EGL14.eglCreateContext(mDisplay, mEglConfig, EGL14.EGL_NO_CONTEXT,
                    new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, mClientVersion, EGL14.EGL_NONE}, 0);
        }

        private void releaseSurface() {
            if (mSurface != EGL14.EGL_NO_SURFACE) {
                // Unbinds the surface before destroying it so that it is no longer current on this
                // thread.
                EGL14.eglMakeCurrent(mDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(mDisplay, mSurface);
                mSurface = EGL14.EGL_NO_SURFACE;
            }
            // Always clears the flag and notifies, even when there is no surface, so a waiting
            // surfaceDestroyed returns.
            synchronized (GlController.this) {
                mEglSurfaceAlive = false;
                GlController.this.notifyAll();
            }
        }
    }
}
