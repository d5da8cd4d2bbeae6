/*
 * Holds the native map control between connectMapControl and disconnectMapControl, and uses it to
 * list available style sets and to apply a style set. Each applied configuration is also published
 * through LiveData for observers. Before a control is connected, or after it is disconnected, the
 * list is empty and both setters do nothing. In that case no value is posted, so observers keep
 * the last configuration.
 */
package cz.obrirel.libmapy.controller;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.obrirel.libmapy.StyleSet;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;
import cz.obrirel.libmapy.core.jni.StyleSetCfg;

import java.util.ArrayList;
import java.util.List;

public class StyleSetController implements INativeController {

    /**
     * Handle to mapcontrol object.
     */
    private NMapControl mMapControl;

    private MutableLiveData<StyleSetCfg> mStyleSetCfg = new MutableLiveData<>();

    @Override
    public void connectMapControl(NMapControl mapControl) {
        mMapControl = mapControl;
    }

    @Override
    public void disconnectMapControl(NMapControl mapControl) {
        mMapControl = null;
    }

    /**
     * @return list of available style sets, empty list if mMapControl is null.
     */
    public List<StyleSet> getStyleSets() {
        // A missing control and one whose isNull() is true both give an empty list, never null, so
        // callers can iterate without a check.
        if (mMapControl == null || mMapControl.isNull()) {
            return new ArrayList<>(0);
        }

        NStyleSetVector styles = mMapControl.getAvailableStyleSets();
        int size = styles.size();

        List<StyleSet> styleSets = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            styleSets.add(new StyleSet(styles.at(i)));
        }

        return styleSets;
    }

    /**
     * @return - live data with style set configuration.
     */
    public LiveData<StyleSetCfg> getStyleSetConfig() {
        return mStyleSetCfg;
    }

    /**
     * Sets the default style set.
     */
    public void setDefaultStyleSet() {
        if (mMapControl != null) {
            StyleSetCfg defaultSS = mMapControl.getDefaultStyleSet();
            mMapControl.setStyleSet(defaultSS);
            // postValue lets the setter run on any thread; observers get the value later on the
            // main thread, and if several posts come quickly they see only the latest.
            mStyleSetCfg.postValue(defaultSS);
        }
    }

    /**
     * Sets a one of the available style sets.
     */
    public void setStyleSet(StyleSetCfg styleSetCfg) {
        if (mMapControl != null) {
            mMapControl.setStyleSet(styleSetCfg);
            mStyleSetCfg.postValue(styleSetCfg);
        }
    }

}
