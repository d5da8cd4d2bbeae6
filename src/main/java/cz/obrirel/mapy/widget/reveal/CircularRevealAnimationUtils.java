package cz.obrirel.mapy.widget.reveal;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimationUtils {

    /**
     * @param view        View whose parent is a RevealViewGroup.
     * @param centerX     Center of circle.
     * @param centerY     Center of circle.
     * @param startRadius The starting radius of the circle clip.
     * @param endRadius   The ending radius of the circle clip.
     * @return Animator
     */
    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        // Defaults the temporary layer type to LAYER_TYPE_SOFTWARE.
        return createCircularReveal(view, centerX, centerY, startRadius, endRadius, View.LAYER_TYPE_SOFTWARE);
    }

    /**
     * @param view        View whose parent is a RevealViewGroup.
     * @param centerX     Center of circle.
     * @param centerY     Center of circle.
     * @param startRadius The starting radius of the circle clip.
     * @param endRadius   The ending radius of the circle clip.
     * @param layerType   The temporary layer type of the underlying view.
     * @return Animator
     */
    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius,
                                                int layerType) {
        // The manager comes from the parent, so a view outside a RevealViewGroup fails here with
        // IllegalArgumentException.
        if (!(view.getParent() instanceof RevealViewGroup)) {
            throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
        }
        final ViewRevealManager manager = ((RevealViewGroup) view.getParent()).getViewRevealManager();
        // When the manager does not override, the platform animator is returned and layerType is
        // ignored.
        if (!manager.overrideNativeAnimator()) {
            return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        }
        final ViewRevealManager.RevealValues values = new ViewRevealManager.RevealValues(view, centerX, centerY, startRadius, endRadius);
        final Animator animator = manager.dispatchCreateAnimator(values);
        // The layer listener is attached only when the requested type differs from the view's
        // current one.
        if (layerType != view.getLayerType()) {
            animator.addListener(new ViewRevealManager.ChangeViewLayerTypeAdapter(values, layerType));
        }
        return animator;
    }
}
