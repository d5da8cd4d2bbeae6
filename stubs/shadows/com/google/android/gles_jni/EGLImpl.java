package com.google.android.gles_jni;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's EGL 1.0 binding (EGLContext.getEGL()), whose native class init the host lacks; Robolectric
 * loads javax classes, and so this one, outside its sandbox, where a shadow can't reach. The program's GL thread makes
 * its contexts current with EGL14 and takes only the current context's GL from here. The host has no GL: that GL
 * draws and reads nothing (glReadPixels leaves the buffer as it is). On a device the real EGLImpl serves.
 */
public class EGLImpl implements EGL10 {
    private static final GL GL_INSTANCE = (GL) Proxy.newProxyInstance(EGLImpl.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (gl, method, args) -> null);
    private static final EGLContext CONTEXT = new EGLContext() {
        @Override
        public GL getGL() {
            return GL_INSTANCE;
        }
    };

    @Override
    public EGLContext eglGetCurrentContext() {
        return CONTEXT;
    }

    // The rest of EGL 1.0, which the program doesn't call.
    private static UnsupportedOperationException none() {
        return new UnsupportedOperationException("EGL 1.0 on the host");
    }

    @Override public boolean eglChooseConfig(EGLDisplay d, int[] a, EGLConfig[] c, int s, int[] n) { throw none(); }
    @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { throw none(); }
    @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { throw none(); }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { throw none(); }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { throw none(); }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { throw none(); }
    @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { throw none(); }
    @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { throw none(); }
    @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int a, int[] v) { throw none(); }
    @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int s, int[] n) { throw none(); }
    @Override public EGLDisplay eglGetCurrentDisplay() { throw none(); }
    @Override public EGLSurface eglGetCurrentSurface(int r) { throw none(); }
    @Override public EGLDisplay eglGetDisplay(Object d) { throw none(); }
    @Override public int eglGetError() { throw none(); }
    @Override public boolean eglInitialize(EGLDisplay d, int[] v) { throw none(); }
    @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { throw none(); }
    @Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { throw none(); }
    @Override public String eglQueryString(EGLDisplay d, int n) { throw none(); }
    @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { throw none(); }
    @Override public boolean eglReleaseThread() { throw none(); }
    @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { throw none(); }
    @Override public boolean eglTerminate(EGLDisplay d) { throw none(); }
    @Override public boolean eglWaitGL() { throw none(); }
    @Override public boolean eglWaitNative(int e, Object b) { throw none(); }
}
