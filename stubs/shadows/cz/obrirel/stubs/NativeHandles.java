package cz.obrirel.stubs;

import java.util.concurrent.atomic.AtomicLong;

import org.bytedeco.javacpp.Pointer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native map core (libraries sznmap and mapcontrol_jni), which can't be had:
 * gives a wrapper a live, non-zero handle in place of a native object. Nothing reads through it.
 */
final class NativeHandles {

    private static final AtomicLong NEXT = new AtomicLong(0x10000);

    private NativeHandles() {
    }

    static void allocate(Pointer wrapper) {
        ReflectionHelpers.setField(Pointer.class, wrapper, "address", NEXT.getAndAdd(16));
    }
}
