package cz.obrirel.libmapy.opengl

/**
 *  Provides the native window object of a view.
 */
interface INativeWindowProvider {
    /**
     * Typed as Any? so implementations may return any window object, or null.
     */
    fun getNativeWindow(): Any?
}
