/*
 * Declares the view holder for the map-pick suggestion row. It exposes the row's divider View,
 * icon ImageView and title TextView, plus a bindable withDivider flag. The static inflate and bind
 * overloads load or attach the list_suggestion_map_pick layout through ViewDataBinding and cast
 * the result to this type. The concrete subclass implements the setter.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListSuggestionMapPickBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    /**
     * A primitive, so it reads false until set.
     */
    @Bindable
    protected boolean mWithDivider;

    protected ListSuggestionMapPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView icon
        , android.widget.TextView title) {
        // The view fields are assigned after the base constructor has received the count of
        // locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
    }
    public abstract void setWithDivider(boolean WithDivider);
    public boolean getWithDivider() {
        return mWithDivider;
    }
    @NonNull
    public static ListSuggestionMapPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionMapPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListSuggestionMapPickBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_map_pick, root, attachToRoot, component);
    }
    @NonNull
    public static ListSuggestionMapPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionMapPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return (ListSuggestionMapPickBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_map_pick, null, false, component);
    }
    public static ListSuggestionMapPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListSuggestionMapPickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_suggestion_map_pick layout for the cast to hold.
        return (ListSuggestionMapPickBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_suggestion_map_pick);
    }
}
