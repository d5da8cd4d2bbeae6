/*
 * Declares the typed view references and the two bindable variables for the fragment_mymaps_login
 * layout, plus static helpers that inflate the layout or bind an existing view to it. Each inflate
 * and bind path goes through the ViewDataBinding helpers with the layout id fragment_mymaps_login.
 * The setters are abstract and left to a concrete subclass, while the getters return the protected
 * fields those setters write.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMymapsLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView hint;
    @NonNull
    public final Toolbar myMapsToolbar;
    @Bindable
    protected cz.obrirel.mapy.mvvm.ScreenViewActions mViewActions;
    @Bindable
    protected cz.obrirel.mapy.mymaps.viewmodel.IMyMapsLoginViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; every view
     * argument must be non-null.
     */
    protected FragmentMymapsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView backgroundImage, @NonNull TextView caption, @NonNull ImageButton closeButton,
        @NonNull TextView hint, @NonNull Toolbar myMapsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.caption = caption;
        this.closeButton = closeButton;
        this.hint = hint;
        this.myMapsToolbar = myMapsToolbar;
    }
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.mvvm.ScreenViewActions ViewActions);
    @Nullable
    public cz.obrirel.mapy.mymaps.viewmodel.IMyMapsLoginViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.mymaps.viewmodel.IMyMapsLoginViewModel ViewModel);
    @Nullable
    public cz.obrirel.mapy.mvvm.ScreenViewActions getViewActions() {
        return mViewActions;
    }
    @NonNull
    public static FragmentMymapsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMymapsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must not be null
        // in that case.
        return ViewDataBinding.<FragmentMymapsLoginBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_mymaps_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMymapsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMymapsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentMymapsLoginBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_mymaps_login, null, false, component);
    }
    public static FragmentMymapsLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMymapsLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_mymaps_login layout for the cast to hold.
        return (FragmentMymapsLoginBinding)bind(component, view, cz.obrirel.mapy.R.layout.fragment_mymaps_login);
    }
}
