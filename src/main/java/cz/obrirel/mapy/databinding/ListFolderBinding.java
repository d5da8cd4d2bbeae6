/*
 * Declares the row binding for the list_folder layout. It holds the name, photo, select-indicator
 * and shared-indicator views, a folder view model variable, and static factories that inflate or
 * bind that layout. setViewModel is abstract, so the concrete binding decides how values reach the
 * views, while getViewModel returns the last value stored.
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

public abstract class ListFolderBinding extends ViewDataBinding {

    // views
    public final TextView name;
    public final ImageView photo;
    public final ImageView selectIndicator;
    public final ImageView sharedIndicator;

    // variables
    protected IBaseFolderViewModel mViewModel;

    /**
     * The four views arrive already looked up; _localFieldCount gives how many observed values the
     * subclass tracks.
     */
    protected ListFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView photo
        , ImageView selectIndicator
        , ImageView sharedIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.photo = photo;
        this.selectIndicator = selectIndicator;
        this.sharedIndicator = sharedIndicator;
    }
    public abstract void setViewModel(@Nullable IBaseFolderViewModel ViewModel);
    @Nullable
    public IBaseFolderViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_folder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return (ListFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_folder, null, false, bindingComponent);
    }

    @NonNull
    public static ListFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from list_folder for the cast to hold.
        return (ListFolderBinding)bind(bindingComponent, view, R.layout.list_folder);
    }
}
