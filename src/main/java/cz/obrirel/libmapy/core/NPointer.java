package cz.obrirel.libmapy.core;

import org.bytedeco.javacpp.Pointer;

/**
 * Base of the JavaCPP wrappers of the native map core classes.
 */
public abstract class NPointer extends Pointer {

    protected NPointer() {
    }

    /**
     * Views the native object of another wrapper.
     */
    protected NPointer(Pointer p) {
        super(p);
    }

    /**
     * Frees the native object now instead of leaving it to the garbage collector.
     */
    public void release() {
        deallocate();
    }
}
