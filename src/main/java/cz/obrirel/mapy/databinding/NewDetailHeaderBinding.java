/*
 * Declares the views and bound variables for the new_detail_header layout, and leaves the setters
 * and the rebinding logic to a subclass. The constructor receives every view already located and
 * stores it in a public final field. It registers the photo upload sub-binding with
 * setContainedBinding so that it is tied to this binding. Three @Bindable variables are held in
 * protected fields: the header view model, the weather view model and the view actions. Subclass
 * setters write these fields and the getters here read them back. Static inflate and bind methods
 * build an instance for the layout or attach one to an existing view, with overloads that fill in
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.viewmodel.IWeatherViewModel;

/**
 * Holding only references, this class lets callers reach every view of the layout through its
 * fields instead of looking views up themselves.
 */
public abstract class NewDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;
    @NonNull
    public final cz.obrirel.mapy.widget.CustomImageView detailHeaderImage;
    @NonNull
    public final android.widget.TextView detailHeaderOrigTitle;
    @NonNull
    public final android.widget.ProgressBar detailHeaderProgress;
    @NonNull
    public final cz.obrirel.mapy.widget.ClipableRelativeLayout detailHeaderScrolling;
    @NonNull
    public final android.widget.TextView detailHeaderSubtitle;
    @NonNull
    public final android.widget.TextView detailHeaderTitle;
    @NonNull
    public final android.widget.LinearLayout detailPanorama3dLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton detailPanoramaButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton detailThreeDButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTopPadding;
    /**
     * In the implementation this field is slot 0 of the bindings array, which is the layout root.
     */
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier headerButtonsBarrier;
    /**
     * This is a nested binding for an included layout rather than a View, so the implementation
     * forwards invalidation, lifecycle owner and execution to it.
     */
    @NonNull
    public final cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding photoUploadLayout;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    @NonNull
    public final android.widget.TextView weatherTemp;
    @NonNull
    public final android.widget.LinearLayout weatherWidget;
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel mViewModel;
    @Bindable
    protected IWeatherViewModel mWeatherViewModel;
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions mViewActions;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the implementation
     * passes 3, one for the included binding and two for weather LiveData.
     */
    protected NewDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout descriptionContainer,
        cz.obrirel.mapy.widget.CustomImageView detailHeaderImage,
        android.widget.TextView detailHeaderOrigTitle,
        android.widget.ProgressBar detailHeaderProgress,
        cz.obrirel.mapy.widget.ClipableRelativeLayout detailHeaderScrolling,
        android.widget.TextView detailHeaderSubtitle,
        android.widget.TextView detailHeaderTitle,
        android.widget.LinearLayout detailPanorama3dLayout,
        com.google.android.material.button.MaterialButton detailPanoramaButton,
        com.google.android.material.button.MaterialButton detailThreeDButton,
        androidx.constraintlayout.widget.Guideline guidelineTopPadding,
        RelativeLayout header,
        androidx.constraintlayout.widget.Barrier headerButtonsBarrier,
        cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding photoUploadLayout,
        android.widget.ImageView weatherIcon,
        android.widget.TextView weatherTemp,
        android.widget.LinearLayout weatherWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionContainer = descriptionContainer;
        this.detailHeaderImage = detailHeaderImage;
        this.detailHeaderOrigTitle = detailHeaderOrigTitle;
        this.detailHeaderProgress = detailHeaderProgress;
        this.detailHeaderScrolling = detailHeaderScrolling;
        this.detailHeaderSubtitle = detailHeaderSubtitle;
        this.detailHeaderTitle = detailHeaderTitle;
        this.detailPanorama3dLayout = detailPanorama3dLayout;
        this.detailPanoramaButton = detailPanoramaButton;
        this.detailThreeDButton = detailThreeDButton;
        this.guidelineTopPadding = guidelineTopPadding;
        this.header = header;
        this.headerButtonsBarrier = headerButtonsBarrier;
        this.photoUploadLayout = photoUploadLayout;
        // Registering the included binding ties it to this one as a child, so a change inside it
        // can be reported back through onFieldChange slot 0.
        setContainedBinding(this.photoUploadLayout);
        this.weatherIcon = weatherIcon;
        this.weatherTemp = weatherTemp;
        this.weatherWidget = weatherWidget;
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind, so assigning mViewModel
     * directly would not update any view.
     */
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel viewModel);
    @Nullable
    public cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel getViewModel() {
        // Returns whatever was last set, which is null before any setter call.
        return mViewModel;
    }
    public abstract void setWeatherViewModel(@Nullable IWeatherViewModel weatherViewModel);
    @Nullable
    public IWeatherViewModel getWeatherViewModel() {
        return mWeatherViewModel;
    }
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions viewActions);
    @Nullable
    public cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static NewDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any binding adapters set as the default
        // apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates new_detail_header into root, attaching it only when attachToRoot is true, and
        // returns the binding built for that layout.
        return androidx.databinding.ViewDataBinding.<NewDetailHeaderBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.new_detail_header, root, attachToRoot, component);
    }
    @NonNull
    public static NewDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated without being attached anywhere, and the caller must
        // add binding.getRoot() itself.
        return androidx.databinding.ViewDataBinding.<NewDetailHeaderBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.new_detail_header, null, false, component);
    }
    @NonNull
    public static NewDetailHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from new_detail_header instead of
        // inflating a new one.
        return (NewDetailHeaderBinding)bind(component, view, cz.obrirel.mapy.R.layout.new_detail_header);
    }
}
