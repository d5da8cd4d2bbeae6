package cz.obrirel.mapy.widget.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs circular reveals for the children of a {@link RevealViewGroup}. Where the platform has its own circular
 * reveal (API 21 and up) that one is used; otherwise the manager animates the radius itself and clips the child to
 * the circle while it is drawn.
 */
public class ViewRevealManager {

    private final Map<View, RevealValues> revealing = new HashMap<>();
    private final Path clipPath = new Path();

    /**
     * True when this manager, not the platform, animates the reveal.
     */
    public boolean overrideNativeAnimator() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * An animator growing (or shrinking) the revealed circle from the start to the end radius.
     */
    public Animator dispatchCreateAnimator(final RevealValues values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values.startRadius, values.endRadius);
        animator.addUpdateListener(animation -> {
            values.radius = (float) animation.getAnimatedValue();
            values.view.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                revealing.put(values.view, values);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                revealing.remove(values.view);
                values.view.invalidate();
            }
        });
        return animator;
    }

    /**
     * Clips the canvas to the revealed circle of a child that is being revealed. Always lets the child draw.
     */
    public boolean transform(Canvas canvas, View child) {
        RevealValues values = revealing.get(child);
        if (values != null) {
            clipPath.reset();
            clipPath.addCircle(child.getX() + values.centerX, child.getY() + values.centerY, values.radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        return true;
    }

    /**
     * One reveal: the view, the circle's center in the view's coordinates and its radii.
     */
    public static final class RevealValues {
        final View view;
        final int centerX;
        final int centerY;
        final float startRadius;
        final float endRadius;
        float radius;

        public RevealValues(View view, int centerX, int centerY, float startRadius, float endRadius) {
            this.view = view;
            this.centerX = centerX;
            this.centerY = centerY;
            this.startRadius = startRadius;
            this.endRadius = endRadius;
            this.radius = startRadius;
        }
    }

    /**
     * Gives the view the requested layer type for the time of the reveal and its own one back afterwards.
     */
    public static final class ChangeViewLayerTypeAdapter extends AnimatorListenerAdapter {
        private final RevealValues values;
        private final int layerType;
        private int originalLayerType;

        public ChangeViewLayerTypeAdapter(RevealValues values, int layerType) {
            this.values = values;
            this.layerType = layerType;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            originalLayerType = values.view.getLayerType();
            values.view.setLayerType(layerType, null);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            values.view.setLayerType(originalLayerType, null);
        }
    }
}
