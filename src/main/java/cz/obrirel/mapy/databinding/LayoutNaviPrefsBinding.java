/*
 * Provides the typed handle for the layout_navi_prefs layout, which holds two views, a
 * CustomCheckBox and a MaterialButton, and no bindable variables. Callers get it through the
 * inflate overloads, which create the views, or the bind overloads, which wrap views already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated component-taking forms.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.CustomCheckBox;

public abstract class LayoutNaviPrefsBinding extends ViewDataBinding
{
    @NonNull
    public final CustomCheckBox voiceCommandCheckbox;
    @NonNull
    public final MaterialButton voiceSettingsButton;

    /**
     * The views are assigned once here. With no variables, the class only offers direct access to
     * them.
     */
    protected LayoutNaviPrefsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCheckBox voiceCommandCheckbox
        , MaterialButton voiceSettingsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceCommandCheckbox = voiceCommandCheckbox;
        this.voiceSettingsButton = voiceSettingsButton;
    }

    @NonNull
    public static LayoutNaviPrefsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root. Either way, the returned
        // binding refers to the layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNaviPrefsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNaviPrefsBinding>inflateInternal(inflater, R.layout.layout_navi_prefs, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNaviPrefsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNaviPrefsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNaviPrefsBinding>inflateInternal(inflater, R.layout.layout_navi_prefs, null, false, component);
    }

    public static LayoutNaviPrefsBinding bind(@NonNull View view) {
        // The view must be the root inflated from layout_navi_prefs for the cast in the overload
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNaviPrefsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNaviPrefsBinding) ViewDataBinding.bind(component, view, R.layout.layout_navi_prefs);
    }
}
