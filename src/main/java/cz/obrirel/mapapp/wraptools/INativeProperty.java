/*
 * Contract for native-backed properties: boxed value access and change-delegate attachment.
 */
package cz.obrirel.mapapp.wraptools;

public interface INativeProperty<T> {
    void setPropertyDelegate(NPropertyDelegate delegate);
    void clearPropertyDelegate();
    T getValue();
    void setValue(T value);
}
