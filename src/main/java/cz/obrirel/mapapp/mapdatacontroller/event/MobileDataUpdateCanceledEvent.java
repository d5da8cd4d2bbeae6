package cz.obrirel.mapapp.mapdatacontroller.event;

/**
 * Event sent when user cancels update
 */
public class MobileDataUpdateCanceledEvent {
}
