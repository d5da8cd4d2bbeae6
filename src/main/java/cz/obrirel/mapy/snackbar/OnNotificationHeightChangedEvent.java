/*
 * Wraps one int height, stored by the constructor and returned unchanged by getHeight.
 */
package cz.obrirel.mapy.snackbar;

public class OnNotificationHeightChangedEvent {

    int height;

    public OnNotificationHeightChangedEvent(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
