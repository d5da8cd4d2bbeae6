/*
 * Abstract binding for the map style switch layout. It exposes ten views and two variables, a view
 * model and a view-actions object. Concrete subclasses provide the setters that store those
 * variables and schedule rebinding, while the getters here return what was last stored. The static
 * inflate and bind methods build or wrap the fragment_mapstyleswitch layout, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel;

public abstract class FragmentMapstyleswitchBinding extends ViewDataBinding {

    @NonNull
    public final CardLayout cardLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final Button mapSettingsButton;

    @NonNull
    public final LinearLayout primaryStyles;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout secondaryStyles;

    @NonNull
    public final View statusBarPlaceholder;

    @NonNull
    public final TextView title;

    @NonNull
    public final View touchableZone;

    /**
     * Written by the subclass setters and read back by getViewModel; null until a model is set.
     */
    protected IMapStyleSwitchViewModel mViewModel;

    /**
     * Written by setViewActions in the subclass and returned by getViewActions; null until set.
     */
    protected IMapStyleSwitchViewActions mViewActions;

    /**
     * Each view is assigned once to its final field, in the order of the parameters.
     */
    protected FragmentMapstyleswitchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardLayout cardLayout, ConstraintLayout content, View divider,
        Button mapSettingsButton, LinearLayout primaryStyles, RelativeLayout root,
        LinearLayout secondaryStyles, View statusBarPlaceholder, TextView title,
        View touchableZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.content = content;
        this.divider = divider;
        this.mapSettingsButton = mapSettingsButton;
        this.primaryStyles = primaryStyles;
        this.root = root;
        this.secondaryStyles = secondaryStyles;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.title = title;
        this.touchableZone = touchableZone;
    }

    /**
     * The subclass stores the model in mViewModel and decides what to rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable IMapStyleSwitchViewModel viewModel);

    @Nullable
    public IMapStyleSwitchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which keeps the value in mViewActions; null is allowed.
     */
    public abstract void setViewActions(@Nullable IMapStyleSwitchViewActions viewActions);

    @Nullable
    public IMapStyleSwitchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static FragmentMapstyleswitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapstyleswitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding registered for it, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentMapstyleswitchBinding>inflateInternal(inflater,
                R.layout.fragment_mapstyleswitch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapstyleswitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapstyleswitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: root is null and attachToRoot is false, so the caller must add the returned
        // root view.
        return ViewDataBinding.<FragmentMapstyleswitchBinding>inflateInternal(inflater,
                R.layout.fragment_mapstyleswitch, null, false, component);
    }

    @NonNull
    public static FragmentMapstyleswitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapstyleswitchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding looked up for this layout id being of this type.
        return (FragmentMapstyleswitchBinding)bind(component, view, R.layout.fragment_mapstyleswitch);
    }
}
