/*
 * Exposes the shareButton MaterialButton of the detail_myposition_share layout as a final field
 * filled by a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.detail_myposition_share. When the caller passes no component, DataBindingUtil's default
 * component is used. bind wraps a view that was already inflated from that layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class DetailMypositionShareBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton shareButton;
    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected DetailMypositionShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
    }
    @NonNull
    public static DetailMypositionShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailMypositionShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailMypositionShareBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_myposition_share, root, attachToRoot, component);
    }
    @NonNull
    public static DetailMypositionShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailMypositionShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailMypositionShareBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_myposition_share, null, false, component);
    }
    /**
     * The view should be the root of a detail_myposition_share layout; the result is cast to this
     * type.
     */
    public static DetailMypositionShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailMypositionShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailMypositionShareBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_myposition_share);
    }
}
