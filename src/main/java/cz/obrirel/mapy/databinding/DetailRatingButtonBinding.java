/*
 * Declares the typed binding for the rating-button layout and exposes its container, button and
 * progress loader as final fields. Five variables drive it: a LiveData flag for whether a rating
 * is being sent, the view actions, an analytics position, a minimum button width and the button
 * text. A subclass implements the setters and maps them onto views. Instances come from the
 * inflate overloads or from bind on an existing root.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;

public abstract class DetailRatingButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerRatingButton;
    @NonNull
    public final MaterialButton ratingButton;
    @NonNull
    public final ProgressBar ratingButtonLoader;
    /**
     * Held as LiveData rather than a plain Boolean, so the subclass can observe it and rebind when
     * its value changes, not only when a new object is set.
     */
    @Bindable
    protected LiveData<Boolean> mRatingSentLoading;
    @Bindable
    protected IBaseRatingViewActions mViewActions;
    @Bindable
    protected String mAnalyticsPosition;
    /**
     * A boxed Float, so null is a valid value alongside any width.
     */
    @Bindable
    protected Float mMinButtonWidth;
    @Bindable
    protected String mButtonText;

    /**
     * The subclass passes 1 for _localFieldCount, which reserves one observable slot for the
     * loading LiveData.
     */
    protected DetailRatingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerRatingButton, MaterialButton ratingButton,
            ProgressBar ratingButtonLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRatingButton = containerRatingButton;
        this.ratingButton = ratingButton;
        this.ratingButtonLoader = ratingButtonLoader;
    }

    public abstract void setRatingSentLoading(@Nullable LiveData<Boolean> ratingSentLoading);

    @Nullable
    public LiveData<Boolean> getRatingSentLoading() {
        return mRatingSentLoading;
    }

    public abstract void setViewActions(@Nullable IBaseRatingViewActions viewActions);

    @Nullable
    public IBaseRatingViewActions getViewActions() {
        return mViewActions;
    }

    public abstract void setAnalyticsPosition(@Nullable String analyticsPosition);

    @Nullable
    public String getAnalyticsPosition() {
        return mAnalyticsPosition;
    }

    public abstract void setMinButtonWidth(@Nullable Float minButtonWidth);

    @Nullable
    public Float getMinButtonWidth() {
        return mMinButtonWidth;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static DetailRatingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated variant lets a caller pass its own binding component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static DetailRatingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailRatingButtonBinding>inflateInternal(inflater, R.layout.detail_rating_button, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static DetailRatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DetailRatingButtonBinding>inflateInternal(inflater, R.layout.detail_rating_button, null, false, component);
    }

    /**
     * Meant for a view already inflated from this layout; the cast assumes it was.
     */
    public static DetailRatingButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRatingButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailRatingButtonBinding)bind(component, view, R.layout.detail_rating_button);
    }
}
