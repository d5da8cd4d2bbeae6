package cz.obrirel.libmapy.core.jni.utils;

/**
 * Lists the easing curves an animation can use: linear, and the in, out and in-out forms of
 * quadratic, cubic, quartic, quintic, sinusoidal, exponential and circular curves. Reordering the
 * constants changes their ordinals.
 */
public enum AnimationEasing {




	Linear,



	QuadraticEasingIn,



	QuadraticEasingOut,



	QuadraticEasingInOut,


    CubicEasingIn,


    CubicEasingOut,


    CubicEasingInOut,


    QuarticEasingIn,


    QuarticEasingOut,


    QuarticEasingInOut,


    QuinticEasingIn,


    QuinticEasingOut,


    QuinticEasingInOut,


    SinusoidalEasingIn,


    SinusoidalEasingOut,


    SinusoidalEasingInOut,


    ExponentialEasingIn,


    ExponentialEasingOut,


    ExponentialEasingInOut,


    CircularEasingIn,


    CircularEasingOut,


    CircularEasingInOut,
}
