/*
 * Connects an Android GLSurfaceView render thread to a native map renderer. The GL callbacks hold
 * a render mutex while they size the native surface, create it on first use, drain a queue of
 * Runnables posted from any thread, and wrap the native draw in optional pre- and post-draw
 * listener calls. setNativeRender must supply the native objects first; until then every frame
 * returns at once. clear() drops those objects and resets initialization, so drawing resumes only
 * after another setNativeRender. Screenshots are queued events, so the pixel read runs on the GL
 * thread.
 */
package cz.obrirel.libmapy;

import android.graphics.Bitmap;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;
import android.util.Log;

import cz.obrirel.libmapy.controller.INativeController;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapRender;

import java.nio.IntBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapRender implements INativeController, GLSurfaceView.Renderer {
    /**
     * Queue of events to run in render thread
     */
    private final LinkedList<Runnable> mEvents = new LinkedList<>();

    /**
     * Draw request handler
     */
    private final MapContext.DrawRequestHandler mDrawRequestHandler;

    /**
     * Render state changes listener
     */
    private final IRenderStateListener mRenderStateListener;

    /**
     * Interface for objects listening on render state changes
     */
    interface IRenderStateListener {
        /**
         * Called when surface changed
         * @param width new width
         * @param height new height
         * @param densityDpi display density
         */
        void onRenderSizeChanged(int width, int height, float densityDpi);

        /**
         * Called when render and GL context is destroyed
         */
        void onRenderDestroyed();
    }

    /**
     * Count of rendered frames
     */
    private int mFpsCount;

    /**
     * Time of last frames-per-second count measurement
     */
    private int mFpsTime;

    /**
     * Native renderer instance
     */
    private NMapRender mNMapRender;

    /**
     * Native engine controller
     */
    private NMapControl mNMapControl;

    /**
     * OpenGL context
     */
    private GL10 gl;

    /**
     * Width of the render area
     */
    private int mWidth;

    /**
     * Height of the render area
     */
    private int mHeight;

    /**
     * Render mutex
     */
    private final Object mRenderMutex = new Object();

    /**
     * Was map rendering initialized
     */
    private boolean mNativeRenderInitialized;

    /**
     * Render draw request listener
     */
    private IRenderDrawListener mRenderDrawListener;

    /**
     * Interface for objects notified when rendering is called externally
     */
    public interface IRenderDrawListener {
        /**
         * Called prior to any rendering
         */
        void onPreDraw();

        /**
         * Called after any rendering
         */
        void onPostDraw();
    }

    MapRender(MapContext.DrawRequestHandler drawRequestHandler, IRenderStateListener stateListener) {
        mDrawRequestHandler = drawRequestHandler;
        mRenderStateListener = stateListener;
    }

    /**
     * Both references change under the render mutex, so the render thread never sees a controller
     * without its renderer. The handler is registered so the native side can request draws. The
     * surface is not set up here: the next onDrawFrame does it.
     */
    void setNativeRender(NMapControl nMapControl, NMapRender nMapRender) {
        synchronized (mRenderMutex) {
            mNMapControl = nMapControl;
            mNMapRender = nMapRender;
            mNMapRender.setDrawRequestHandler(mDrawRequestHandler);
        }
    }

    /**
     * Caller must hold mRenderMutex with mNMapRender and mNMapControl non-null. The first call
     * creates and then sizes the native surface, and later calls only resize it. Every call
     * reports the current size to the state listener.
     */
    private void initNativeSurface() {
        if (!mNativeRenderInitialized) {
            mNMapRender.onSurfaceCreated();
            mNMapRender.onSurfaceChanged(mWidth, mHeight);
            mNativeRenderInitialized = true;
        } else {
            mNMapRender.onSurfaceChanged(mWidth, mHeight);
        }
        sendSurfaceChanged(mWidth, mHeight);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Nothing to do
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The size is stored even with no native renderer yet, so a later initNativeSurface uses
        // the real surface size.
        synchronized (mRenderMutex) {
            mWidth  = width;
            mHeight = height;
            if (mNMapRender != null) {
                initNativeSurface();
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (mRenderMutex) {
            if (mNMapRender == null) {
                return;
            }
            if (!mNativeRenderInitialized) {
                initNativeSurface();
            }
            this.gl = gl;
            // Events run in FIFO order while mEvents is locked, so a queueEvent from another
            // thread waits until the queue is drained and cleared.
            synchronized(mEvents) {
                //run all the events in the pool
                for (Runnable event : mEvents) {
                    event.run();
                }
                mEvents.clear();
            }

            // The field is read once into a local, so a listener replaced or nulled by another
            // thread between the check and the call cannot cause a null dereference.
            IRenderDrawListener drawListener = mRenderDrawListener;
            if (drawListener != null) {
                drawListener.onPreDraw();
            }
            // A failing native draw is only logged, so the post-draw listener and frame count
            // still run.
            try {
                mNMapRender.onDrawFrame();
            } catch (final Exception e) {
                Log.w(MapRender.class.getSimpleName(), e.toString());
            }
            IRenderDrawListener postDrawListener = mRenderDrawListener;
            if (postDrawListener != null) {
                postDrawListener.onPostDraw();
            }

            increaseFps();
            synchronized(mEvents)
            {
                // requestRenderStop is sent only if no event arrived during this frame. An event
                // queued meanwhile keeps drawing going, so it runs on a following frame.
                if( mEvents.isEmpty() )
                {
                    mDrawRequestHandler.requestRenderStop();
                }
            }
        }
    }

    /**
     * This locks on the instance, not on mRenderMutex.
     */
    private synchronized void increaseFps()
    {
        mFpsCount++;
    }

    private void sendSurfaceChanged(int width, int height) {
        // The density comes from the native controller, so mNMapControl must be set.
        mRenderStateListener.onRenderSizeChanged(width, height, mNMapControl.getDisplayDensity());
    }

    void enableDrawRequests(boolean enable) {
        // The field is read once into a local with no render mutex. When no renderer is set, this
        // does nothing.
        NMapRender nMapRender = mNMapRender;
        if (nMapRender != null) {
            nMapRender.enableDrawRequests(enable);
        }
    }

    public void queueEvent(Runnable event) {
        synchronized (mEvents) {
            mEvents.addLast(event);
        }
        // requestDraw is called after the queue lock is released, so a frame is asked for to run
        // the event.
        mDrawRequestHandler.requestDraw();
    }

    public void clear() {
        // The listener is notified before the native references are dropped. Width and height are
        // kept for the next initialization.
        mRenderStateListener.onRenderDestroyed();

        synchronized (mRenderMutex) {
            mNativeRenderInitialized = false;
            mNMapRender = null;
            mNMapControl = null;
        }
    }

    public void setRenderDrawListener(IRenderDrawListener renderDrawListener) {
        mRenderDrawListener = renderDrawListener;
    }

    public boolean isInitialized() {
        return mNativeRenderInitialized;
    }

    @Override
    public void connectMapControl(NMapControl controlNative) {
        setNativeRender(controlNative, controlNative.getMapRender());
    }

    @Override
    public void disconnectMapControl(NMapControl controlNative) {
        // This only stops draw requests. The native references stay until clear().
        enableDrawRequests(false);
    }

    public void takeScreenshot(IMapScreenshotListener screenshotListener) {
        // The lambda runs on the GL thread before that frame's native draw call. Buffer sizes use
        // the width and height current at that moment. The listener is called on the render
        // thread.
        queueEvent(() -> {
            final int[] screenshotBuffer = new int[mWidth * mHeight];
            final int[] screenshotBufferReversed = new int[mWidth * mHeight];
            final IntBuffer ib = IntBuffer.wrap(screenshotBuffer);
            ib.position(0);

            try {
                this.gl.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);

                //swap red and blue channels and flip the image vertically
                int pix1, pix2;
                for (int h = 0; h < mHeight; h++) {
                    int reversedHeight = mHeight - h - 1;
                    for (int w = 0; w < mWidth; w++) {
                        pix1 = screenshotBuffer[h * mWidth + w];

                        // This swaps the low byte and byte 2 and keeps bytes 1 and 3. For example,
                        // 0x11223344 becomes 0x11003300 | 0x00440000 | 0x00000022 = 0x11443322.
                        pix2 = (pix1 & 0xff00ff00)
                                | ((pix1 << 16) & 0x00ff0000)
                                | ((pix1 >> 16) & 0x000000ff);

                        // glReadPixels rows start at the bottom, so source row h goes to row
                        // mHeight-1-h. With a height of 4, row 0 becomes row 3.
                        screenshotBufferReversed[reversedHeight * mWidth + w] = pix2;
                    }
                }
                Bitmap screenshot = Bitmap.createBitmap(screenshotBufferReversed, mWidth, mHeight, Bitmap.Config.ARGB_8888);

                screenshotListener.onScreenshotTaken(screenshot);
            } catch (GLException e) {
                screenshotListener.onScreenshotTakeError();
            }
        });
    }

    public interface IMapScreenshotListener {
        void onScreenshotTaken(Bitmap screenshot);
        void onScreenshotTakeError();
    }
}
