/*
 * Abstract binding for list_activity. It exposes the row container, the icon and the name views as
 * public final fields, and it offers static inflate and bind factories. It declares no variables,
 * so callers fill the views directly.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout activity;
    @NonNull
    public final android.widget.ImageView activityIcon;
    @NonNull
    public final android.widget.TextView activityName;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    protected ListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activity
        , android.widget.ImageView activityIcon
        , android.widget.TextView activityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activity = activity;
        this.activityIcon = activityIcon;
        this.activityName = activityName;
    }
    @Nullable
    public static cz.obrirel.mapy.databinding.ListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static cz.obrirel.mapy.databinding.ListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (cz.obrirel.mapy.databinding.ListActivityBinding) ViewDataBinding.inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_activity, root, attachToRoot, component);
    }
    @Nullable
    public static cz.obrirel.mapy.databinding.ListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static cz.obrirel.mapy.databinding.ListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the views come back unattached to any
        // parent.
        return (cz.obrirel.mapy.databinding.ListActivityBinding) ViewDataBinding.inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_activity, null, false, component);
    }
    @Nullable
    public static cz.obrirel.mapy.databinding.ListActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static cz.obrirel.mapy.databinding.ListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (cz.obrirel.mapy.databinding.ListActivityBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_activity);
    }
}
