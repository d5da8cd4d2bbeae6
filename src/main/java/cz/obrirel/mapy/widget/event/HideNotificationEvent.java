package cz.obrirel.mapy.widget.event;

/**
 * Asks the notification snack bar to dismiss the notification with this tag, if it shows one.
 */
public class HideNotificationEvent {

    public final String tag;

    public HideNotificationEvent(String tag) {
        this.tag = tag;
    }
}
