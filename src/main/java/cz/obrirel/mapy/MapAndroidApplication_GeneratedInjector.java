/*
 * Declares one method that receives a MapAndroidApplication to inject;
 * Hilt_MapAndroidApplication.onCreate casts its component to this type to call it.
 */
package cz.obrirel.mapy;

public interface MapAndroidApplication_GeneratedInjector {
  void injectMapAndroidApplication(MapAndroidApplication mapAndroidApplication);
}
