/*
 * Holds no fields, so the event's type alone is its whole message.
 */
package cz.obrirel.mapy.snackbar;

public class OnHideNotificationEvent {
}
