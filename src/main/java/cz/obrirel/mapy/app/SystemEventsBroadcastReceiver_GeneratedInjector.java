/*
 * Declares the single method that injects dependencies into a SystemEventsBroadcastReceiver.
 */
package cz.obrirel.mapy.app;

public interface SystemEventsBroadcastReceiver_GeneratedInjector {
  void injectSystemEventsBroadcastReceiver(SystemEventsBroadcastReceiver systemEventsBroadcastReceiver);
}
