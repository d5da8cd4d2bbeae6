/*
 * Carries a single final float offset, fixed at construction and read directly.
 */
package cz.obrirel.mapy.snackbar;

public class SnackbarAnimationEvent {

    public final float offset;

    public SnackbarAnimationEvent(float offset) {
        this.offset = offset;
    }
}
