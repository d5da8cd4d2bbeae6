/*
 * Declares the method through which Dagger injects fields into a
 * BackgroundLocationBroadcastReceiver.
 */
package cz.obrirel.mapy.datacollector;

public interface BackgroundLocationBroadcastReceiver_GeneratedInjector {
  void injectBackgroundLocationBroadcastReceiver(
      BackgroundLocationBroadcastReceiver broadcastReceiver);
}
