/*
 * Declares the typed binding for a route preference choice row. It exposes the title and subtitle
 * text views and holds five bound variables: title, subtitle, a selected flag, a beta flag and a
 * click listener. Each variable has an abstract setter, implemented by a concrete subclass that
 * writes the protected field, and a getter that returns that field as stored. Instances come from
 * static inflate and bind factories that use R.layout.layout_route_prefs_choice.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutRoutePrefsChoiceBinding extends ViewDataBinding {

    public final TextView choiceSubtitle;

    public final TextView choiceTitle;

    /**
     * May be null, as the setter and getter annotations allow; holds the last value given to
     * setTitle.
     */
    protected String mTitle;

    /**
     * May be null; getSubtitle returns it exactly as setSubtitle left it.
     */
    protected String mSubtitle;

    /**
     * Defaults to false until setIsSelected is called.
     */
    protected boolean mIsSelected;

    /**
     * Defaults to false until setIsBeta is called.
     */
    protected boolean mIsBeta;

    /**
     * Returned by getOnClick as stored, possibly null.
     */
    protected View.OnClickListener mOnClick;

    protected LayoutRoutePrefsChoiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView choiceSubtitle, TextView choiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceSubtitle = choiceSubtitle;
        this.choiceTitle = choiceTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setIsBeta(boolean isBeta);

    public boolean getIsBeta() {
        return mIsBeta;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The parent supplies layout params, and attachToRoot decides whether the row is added to it.
     * The default binding component is used.
     */
    public static LayoutRoutePrefsChoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePrefsChoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutRoutePrefsChoiceBinding>inflateInternal(inflater, R.layout.layout_route_prefs_choice, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static LayoutRoutePrefsChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePrefsChoiceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutRoutePrefsChoiceBinding>inflateInternal(inflater, R.layout.layout_route_prefs_choice, null, false, component);
    }

    /**
     * The view must be the root of layout_route_prefs_choice, since the overload below casts the
     * result to this type.
     */
    public static LayoutRoutePrefsChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePrefsChoiceBinding bind(View view, Object component) {
        return (LayoutRoutePrefsChoiceBinding)bind(component, view, R.layout.layout_route_prefs_choice);
    }
}
