/*
 * Small helpers for animations. One is a no-op listener base, and the other reads which layer a
 * TransitionDrawable is moving towards.
 */
package cz.obrirel.mapy.utils;

import android.animation.Animator;
import android.graphics.drawable.TransitionDrawable;

import java.lang.reflect.Field;

public class AnimationUtils {
    /**
     * Every callback is empty, so a subclass overrides only the events it cares about, for example
     * just onAnimationEnd.
     */
    public static abstract class AnimatorSimpleListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    // Reads the private "mTo" field of TransitionDrawable via reflection; 0 means the first layer is shown.
    public static boolean isFirstLayerVisible(TransitionDrawable transitionDrawable) {

        Class<?> cls = transitionDrawable.getClass();
        // Starting at 0 means that if the field is missing or unreadable, the exceptions are
        // printed and the method reports the first layer as visible.
        int mTo = 0;
        try {
            Field mToField = cls.getDeclaredField("mTo");
            mToField.setAccessible(true);

            mTo = mToField.getInt(transitionDrawable);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Any non-zero value, for example 255 after a forward transition, yields false.
        return mTo == 0;
    }
}
