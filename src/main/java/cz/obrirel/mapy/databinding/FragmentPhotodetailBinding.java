/*
 * Holds the three views of the fragment_photodetail layout (a gallery pager, a shadow view and a
 * toolbar) and one bindable photo-detail view model. It also provides static helpers that inflate
 * the layout or bind an existing view to it. Setting the view model is left to a concrete
 * subclass, and getViewModel only returns the stored field.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.widget.GalleryViewPager;

public abstract class FragmentPhotodetailBinding extends ViewDataBinding {
    @NonNull
    public final GalleryViewPager photoDetailPager;
    @NonNull
    public final View shadow;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and protected so that subclass can read it while
     * binding.
     */
    @Bindable
    protected cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel mViewModel;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and every view argument must be
     * non-null.
     */
    protected FragmentPhotodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull GalleryViewPager photoDetailPager, @NonNull View shadow, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoDetailPager = photoDetailPager;
        this.shadow = shadow;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel ViewModel);
    @Nullable
    public cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPhotodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false.
        return ViewDataBinding.<FragmentPhotodetailBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_photodetail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPhotodetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentPhotodetailBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.fragment_photodetail, null, false, component);
    }
    public static FragmentPhotodetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhotodetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_photodetail layout for the cast to hold.
        return (FragmentPhotodetailBinding)bind(component, view, cz.obrirel.mapy.R.layout.fragment_photodetail);
    }
}
