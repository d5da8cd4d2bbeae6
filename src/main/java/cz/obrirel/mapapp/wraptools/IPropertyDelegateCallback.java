/*
 * Callback that NPropertyDelegate hands to native code for change notifications.
 */
package cz.obrirel.mapapp.wraptools;

public interface IPropertyDelegateCallback {
    void onPropertyChanged();
}
