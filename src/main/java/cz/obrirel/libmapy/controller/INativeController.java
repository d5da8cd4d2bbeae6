package cz.obrirel.libmapy.controller;

import cz.obrirel.libmapy.core.jni.NMapControl;

/**
 * A part of MapContext that works on the native map control while it exists.
 */
public interface INativeController {

    void connectMapControl(NMapControl mapControl);

    void disconnectMapControl(NMapControl mapControl);
}
