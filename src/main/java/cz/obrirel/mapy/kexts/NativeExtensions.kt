/*
 * Adapts native bounding boxes to RectD and runs callbacks only for non-null native pointers.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.NBBoxD
import org.bytedeco.javacpp.Pointer

/**
 * An invalid box yields a RectD of four NaN values rather than its stored corners.
 */
inline val NBBoxD.rect: RectD
    get() = if (!isValid) RectD(Double.NaN, Double.NaN, Double.NaN, Double.NaN) else RectD(minX, minY, maxX, maxY)
    
// ----- Pointer ----------------------------------------------------------

inline fun <T: Pointer> T.ifNotNull(callback: (T) -> Unit) {
    if (!isNull) callback(this)
}
