/*
 * Holds the button row, cancel button and screenshot button of the fragment_map_screenshoter
 * layout, and offers static factories that create a binding for it. The inflate variants build the
 * view tree from that layout, and bind wraps an existing view of it. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the work.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;

public abstract class FragmentMapScreenshoterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final MaterialButton screenshot;

    /**
     * The views are stored once in final fields; _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    protected FragmentMapScreenshoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttons, MaterialButton cancel, MaterialButton screenshot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.cancel = cancel;
        this.screenshot = screenshot;
    }

    @NonNull
    public static FragmentMapScreenshoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapScreenshoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding
        // registered for it, attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentMapScreenshoterBinding>inflateInternal(inflater,
                R.layout.fragment_map_screenshoter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapScreenshoterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapScreenshoterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, inflation uses a null root and never attaches, so the caller adds
        // the returned root view itself.
        return ViewDataBinding.<FragmentMapScreenshoterBinding>inflateInternal(inflater,
                R.layout.fragment_map_screenshoter, null, false, component);
    }

    @NonNull
    public static FragmentMapScreenshoterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapScreenshoterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding looked up for this layout id is of this type.
        return (FragmentMapScreenshoterBinding)bind(component, view, R.layout.fragment_map_screenshoter);
    }
}
