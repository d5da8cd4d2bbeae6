/*
 * Contract for anything that can play a single sound alert on demand.
 */
package cz.obrirel.mapy.navigation.notification;

public interface ISoundAlertPlayer {

    void playAlert();
}
