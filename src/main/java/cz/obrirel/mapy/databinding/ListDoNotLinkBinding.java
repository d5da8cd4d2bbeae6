/*
 * Declares the row binding for the list_do_not_link layout. It holds the name, photo and
 * select-indicator views, a folder view model variable, and static factories that inflate or bind
 * that layout. setViewModel is abstract, so the concrete binding decides how the selection reaches
 * the views, while getViewModel returns the last value stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.favourite.folder.IBaseFolderViewModel;

public abstract class ListDoNotLinkBinding extends ViewDataBinding {

    // views
    public final TextView name;
    public final ImageView photo;
    public final ImageView selectIndicator;

    // variables
    protected IBaseFolderViewModel mViewModel;

    /**
     * The views arrive already looked up; _localFieldCount gives how many observed values the
     * subclass tracks.
     */
    protected ListDoNotLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView photo
        , ImageView selectIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.photo = photo;
        this.selectIndicator = selectIndicator;
    }
    public abstract void setViewModel(@Nullable IBaseFolderViewModel ViewModel);
    @Nullable
    public IBaseFolderViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ListDoNotLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDoNotLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListDoNotLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_do_not_link, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListDoNotLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDoNotLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return (ListDoNotLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_do_not_link, null, false, bindingComponent);
    }

    @NonNull
    public static ListDoNotLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDoNotLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from list_do_not_link for the cast to hold.
        return (ListDoNotLinkBinding)bind(bindingComponent, view, R.layout.list_do_not_link);
    }
}
