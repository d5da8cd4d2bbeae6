/*
 * Declares the binding type for mood_switcher_layout, exposing its four views (three
 * TintableStateImageView icons and the root MoodTypeSwitch) as final fields set by the subclass
 * constructor. Static inflate and bind methods create or attach a binding for that layout, and
 * overloads without a component use DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.widget.MoodTypeSwitch;
import cz.obrirel.mapy.widget.TintableStateImageView;

/**
 * Abstract; the concrete subclass supplies the views and the binding logic.
 */
public abstract class MoodSwitcherLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TintableStateImageView moodBored;

    @NonNull
    public final TintableStateImageView moodFrown;

    @NonNull
    public final TintableStateImageView moodSmile;

    @NonNull
    public final MoodTypeSwitch moodTypeTab;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected MoodSwitcherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TintableStateImageView moodBored, @NonNull TintableStateImageView moodFrown, @NonNull TintableStateImageView moodSmile, @NonNull MoodTypeSwitch moodTypeTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moodBored = moodBored;
        this.moodFrown = moodFrown;
        this.moodSmile = moodSmile;
        this.moodTypeTab = moodTypeTab;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; the result is null if the
     * layout does not map to this binding type.
     */
    @Nullable
    public static MoodSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component.
     */
    @Nullable
    @Deprecated
    public static MoodSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoodSwitcherLayoutBinding)ViewDataBinding.inflateInternal(inflater, cz.obrirel.mapy.R.layout.mood_switcher_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @Nullable
    public static MoodSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is left unattached.
     */
    @Nullable
    @Deprecated
    public static MoodSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MoodSwitcherLayoutBinding)ViewDataBinding.inflateInternal(inflater, cz.obrirel.mapy.R.layout.mood_switcher_layout, null, false, component);
    }

    /**
     * Binds an already inflated mood_switcher_layout view rather than inflating a new one.
     */
    public static MoodSwitcherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails if the view belongs to another layout's binding.
     */
    @Deprecated
    public static MoodSwitcherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoodSwitcherLayoutBinding)bind(component, view, cz.obrirel.mapy.R.layout.mood_switcher_layout);
    }
}
