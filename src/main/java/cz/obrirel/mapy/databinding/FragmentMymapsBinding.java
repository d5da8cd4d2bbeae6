/*
 * Declares the abstract binding for the fragment_mymaps layout. It holds typed references to the
 * bottom navigation bar, the content frame and the snackbar view, plus a bindable view model that
 * subclasses must apply. Its static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding; the overloads without a component use the default one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.widget.NotificationSnackBarView;

public abstract class FragmentMymapsBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomBar;
    @NonNull
    public final FrameLayout mymapsContent;
    @NonNull
    public final NotificationSnackBarView snackbar;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns whatever value was last
     * stored.
     */
    @Bindable
    protected IMyMapsViewModel mViewModel;
    /**
     * _localFieldCount is the number of observed slots the concrete subclass uses. It is passed
     * straight to ViewDataBinding.
     */
    protected FragmentMymapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomBar, FrameLayout mymapsContent, NotificationSnackBarView snackbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.mymapsContent = mymapsContent;
        this.snackbar = snackbar;
    }
    public abstract void setViewModel(@Nullable IMyMapsViewModel viewModel);
    @Nullable
    public IMyMapsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMymapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Using the default component means any custom binding adapters registered with
        // DataBindingUtil are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMymapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMymapsBinding>inflateInternal(inflater, R.layout.fragment_mymaps, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMymapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMymapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentMymapsBinding>inflateInternal(inflater, R.layout.fragment_mymaps, null, false, component);
    }
    @NonNull
    public static FragmentMymapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMymapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_mymaps; binding a view
        // from another layout does not produce this type.
        return (FragmentMymapsBinding)bind(component, view, R.layout.fragment_mymaps);
    }
}
