package cz.obrirel.libmapy.controller;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.mapmodule.MapModule;

import java.util.LinkedList;
import java.util.List;

public class MapObjectController implements INativeController {

    private NMapControl mMapControl;

    /**
     * Linked list of map modules currently registered to this map control.
     */
    private final LinkedList<MapModule> mRegisteredMapModules = new LinkedList<>();

    @Override
    public void connectMapControl(NMapControl mapControl) {
        mMapControl = mapControl;

        // The control is set before resuming, because resume does nothing while it is null.
        resumeMapObjects();
    }

    @Override
    public void disconnectMapControl(NMapControl mapControl) {
        // Pause runs before the control is cleared, because it needs the control to remove
        // objects.
        pauseMapObjects();

        mMapControl = null;
    }

    /**
     * Pause all modules -- remove all objects.
     */
    private void pauseMapObjects() {
        // Every iteration and change of the module list is guarded by the list's own monitor, so
        // modules can be added or removed from other threads.
        synchronized (mRegisteredMapModules) {
            if (mMapControl != null) {
                for (MapModule mapModule : mRegisteredMapModules) {
                    // get, remove and destroy native objects
                    List<? extends NMapObject> objects = mapModule.getNativeObjects();
                    if (objects != null) {
                        for (NMapObject object : objects) {
                            mMapControl.removeMapObject(object);
                        }
                    }
                    mapModule.destroyNativeObjects(mMapControl);

                    //module paused
                    mapModule.onRemovedFromMapControl();
                }
            }
        }
    }

    /**
     * Resume all modules -- create all objects and add to map control
     */
    private void resumeMapObjects() {
        synchronized (mRegisteredMapModules) {
            if (mMapControl != null) {
                for (MapModule mapModule : mRegisteredMapModules) {
                    // create and add native objects
                    // modules should return list of map objects, which they want to show.
                    mapModule.onAddedToMapControl();

                    List<? extends NMapObject> mapObjects = mapModule.createNativeObjects(mMapControl);
                    // A null list means the module has nothing to show.
                    if (mapObjects != null) {
                        for (NMapObject object : mapObjects) {
                            mMapControl.addMapObject(object);
                        }
                    }
                }
            }
        }
    }

    /**
     * Register new map module to Map Control
     *
     * @param module map module
     */
    public void addMapModule(MapModule module) {
        synchronized (mRegisteredMapModules) {
            // The module is notified and registered even with no control connected; its objects
            // are then created on the next connect.
            module.onAddedToMapControl();

            // register map module to our list
            mRegisteredMapModules.add(module);

            if (mMapControl != null) {
                // create native objects of the added module and add them to native control
                List<? extends NMapObject> objects = module.createNativeObjects(mMapControl);
                if (objects != null) {
                    for (NMapObject object : objects) {
                        mMapControl.addMapObject(object);
                    }
                }
            }
        }
    }

    public void removeMapModule(MapModule module) {
        synchronized (mRegisteredMapModules) {
            // inform module, that it is being removed from Map Control.
            module.onRemovedFromMapControl();

            // remove from our list
            mRegisteredMapModules.remove(module);

            // if map control exists, cleanup
            if (mMapControl != null) {
                List<? extends NMapObject> objects = module.getNativeObjects();

                // remove native objects from control
                if (objects != null) {
                    for (NMapObject object : objects) {
                        mMapControl.removeMapObject(object);
                    }
                }

                // module destroys its native objects
                module.destroyNativeObjects(mMapControl);
            }
        }
    }

}
