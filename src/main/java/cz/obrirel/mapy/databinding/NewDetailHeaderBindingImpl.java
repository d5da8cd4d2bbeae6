/*
 * Fills the detail header from a header view model and a weather view model, and turns taps on the
 * panorama and 3D buttons into calls on the view actions. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the mask, reads only the
 * inputs whose bits are set, works out the visibility flags, writes the affected views and then
 * runs the included photo upload binding. Each pass that reads the current-temperature and
 * forecast LiveData registers them again, so their later changes return through onFieldChange as
 * local fields 1 and 2. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding to keep it in step.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.IWeatherViewModel;

/**
 * Implementing Listener lets both click callbacks route back into _internalCallbackOnClick, each
 * carrying its own source id.
 */
public class NewDetailHeaderBindingImpl extends NewDetailHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: slots 0 to 10 hold tagged views, slot 11 holds the
        // included binding, and slots 12 to 16 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 1, the scrolling layout, and its binding is placed in slot
        // 11, which the constructor casts to DetailHeaderPhotouploadBinding.
        sIncludes.setIncludes(1, 
            new String[] {"detail_header_photoupload"},
            new int[] {11},
            new int[] {cz.obrirel.mapy.R.layout.detail_header_photoupload});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views take part in no bound expression, so they are located by id only and
        // their tags are not cleared below.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.detailHeaderImage, 12);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.detailHeaderProgress, 13);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.descriptionContainer, 14);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.guidelineTopPadding, 15);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.headerButtonsBarrier, 16);
    }
    /**
     * Both listeners are created once in the constructor and attached on each full rebind, so the
     * same objects are reused.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public NewDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is the included photo upload binding, 1 the current-temperature
        // LiveData and 2 the forecast LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (cz.obrirel.mapy.widget.CustomImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (cz.obrirel.mapy.widget.ClipableRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.detailHeaderOrigTitle.setTag(null);
        this.detailHeaderScrolling.setTag("detail_header");
        this.detailHeaderSubtitle.setTag(null);
        this.detailHeaderTitle.setTag(null);
        this.detailPanorama3dLayout.setTag(null);
        this.detailPanoramaButton.setTag(null);
        this.detailThreeDButton.setTag(null);
        this.header.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherTemp.setTag(null);
        this.weatherWidget.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 become sourceId in _internalCallbackOnClick: 1 opens the panorama and 2
        // opens the 3D view.
        mCallback11 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask of executeBindings (0x56, 0x52, 0x54, 0x60 and 0x40), so
                // it alone forces a full pass. It replaces, rather than adds to, any bits already
                // pending.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would not be redrawn.
        photoUploadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, because executeBindings
        // runs it at the end of each pass.
        if (photoUploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is viewActions, 56 is weatherViewModel and 51 is viewModel. Unknown ids return false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions) variable);
        }
        else if (56 == variableId) {
            setWeatherViewModel((IWeatherViewModel) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x8 lies in none of the masks in executeBindings (for example 0x8 & 0x56 = 0),
            // so no view is rewritten. The click callbacks read mViewActions at tap time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setWeatherViewModel(@Nullable IWeatherViewModel WeatherViewModel) {
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            // Bit 0x10 lies in both 0x52 and 0x54, so a new weather view model re-reads and
            // re-registers both the temperature and the forecast LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies only in 0x60, so a new header view model rewrites the titles and the
            // button visibility, not the weather views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any LiveData it observes.
        photoUploadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 for the contained
        // binding, and 1 and 2 from updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoUploadLayout((cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding) object, fieldId);
            case 1 :
                return onChangeWeatherViewModelCurrentTemperature((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWeatherViewModelForecast((androidx.lifecycle.LiveData<cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoUploadLayout(cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding PhotoUploadLayout, int fieldId) {
        // fieldId 0 is the whole-object change, and any other property id returns false so no
        // rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, but setting it keeps
                    // hasPendingBindings true until the next pass runs the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherViewModelCurrentTemperature(androidx.lifecycle.LiveData<java.lang.String> WeatherViewModelCurrentTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A temperature change sets 0x2, which matches 0x56 and 0x52 but not 0x54, so
                    // only the temperature text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherViewModelForecast(androidx.lifecycle.LiveData<cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast> WeatherViewModelForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A forecast change sets 0x4, which matches 0x56 and 0x54 but not 0x52, so
                    // only the icon and the weather widget visibility are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means changes that arrive during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // These defaults stand for any input not read in this pass or read from a null model: null
        // texts and icon, and false flags that hide views.
        androidx.lifecycle.LiveData<cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast> weatherViewModelForecast = null;
        java.lang.String weatherViewModelCurrentTemperature = null;
        boolean weatherWidgetVisible = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsCustomTitle = false;
        cz.obrirel.mapapp.uri.NMultiSizeUrl weatherViewModelForecastCurrentIcon = null;
        boolean panorama3dVisible = false;
        cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast weatherViewModelForecastGetValue = null;
        java.lang.String viewModelMainTitle = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelWith3D = false;
        boolean viewModelWithPanorama = false;
        cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> weatherViewModelCurrentTemperature1 = null;
        IWeatherViewModel weatherViewModel = mWeatherViewModel;
        boolean weatherViewModelNotNull = false;
        boolean weatherViewModelForecastGetValueNotNull = false;

        // 0x56 is any weather-related bit (0x2, 0x4 or 0x10) or a full rebind.
        if ((dirtyFlags & 0x56L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (weatherViewModel != null) {
                    // read weatherViewModel.getCurrentTemperature()
                    weatherViewModelCurrentTemperature1 = weatherViewModel.getCurrentTemperature();
                }
                // Passing the LiveData just read, or null, replaces whatever slot 1 watched
                // before, so a swapped weather view model stops driving this view.
                updateLiveDataRegistration(1, weatherViewModelCurrentTemperature1);

                if (weatherViewModelCurrentTemperature1 != null) {
                    // read weatherViewModel.getCurrentTemperature().getValue()
                    weatherViewModelCurrentTemperature = weatherViewModelCurrentTemperature1.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (weatherViewModel != null) {
                    // read weatherViewModel.forecast
                    weatherViewModelForecast = weatherViewModel.getForecast();
                }
                updateLiveDataRegistration(2, weatherViewModelForecast);

                // 0x400 and 0x200 are set in the local copy only, and record whether a weather
                // view model exists so the check of the forecast value below runs only in that
                // case.
                weatherViewModelNotNull = weatherViewModel != null;
                if (weatherViewModelNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                if (weatherViewModelForecast != null) {
                    // read weatherViewModel.forecast.getValue()
                    weatherViewModelForecastGetValue = weatherViewModelForecast.getValue();
                }
                // With no forecast value the icon stays null and is passed to the image adapter as
                // such.
                if (weatherViewModelForecastGetValue != null) {
                    // read weatherViewModel.forecast.getValue().getCurrentIcon()
                    weatherViewModelForecastCurrentIcon = weatherViewModelForecastGetValue.getCurrentIcon();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCustomTitle
                    viewModelIsCustomTitle = viewModel.isCustomTitle();
                    // read viewModel.with3D
                    viewModelWith3D = viewModel.getWith3D();
                    // read viewModel.mainTitle
                    viewModelMainTitle = viewModel.getMainTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.withPanorama
                    viewModelWithPanorama = viewModel.getWithPanorama();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                if (viewModelWithPanorama) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // 0x400 is set only in this pass and only when the weather block ran with a non-null
        // model, so otherwise the flag keeps its false default.
        if ((dirtyFlags & 0x400L) != 0) {
            weatherViewModelForecastGetValueNotNull = weatherViewModelForecastGetValue != null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // the panorama/3D row is shown when at least one of the buttons is
            panorama3dVisible = ((viewModelWithPanorama) ? (true) : (viewModelWith3D));
        }
        // For example, with a weather view model present and forecast.getValue() null, the first
        // flag is true and the second false, so the widget is hidden.
        if ((dirtyFlags & 0x54L) != 0) {
            // the weather widget is shown only with a view model that has a forecast value
            weatherWidgetVisible = ((weatherViewModelNotNull) ? (weatherViewModelForecastGetValueNotNull) : (false));
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The title text goes into the original-title view, which is visible only when
            // isCustomTitle is true, while mainTitle fills the main title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderOrigTitle, viewModelTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderOrigTitle, viewModelIsCustomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderTitle, viewModelMainTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailPanorama3dLayout, panorama3dVisible);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailPanoramaButton, viewModelWithPanorama);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailThreeDButton, viewModelWith3D);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind and read
        // the current view model and actions when tapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.detailPanoramaButton.setOnClickListener(mCallback11);
            this.detailThreeDButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The icon is drawn tinted with the white colour resource, and a null URL when there
            // is no forecast value.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setMultiSizeUrlTintedWithColor(this.weatherIcon, weatherViewModelForecastCurrentIcon, R.color.color_white);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.weatherWidget, weatherWidgetVisible);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTemp, weatherViewModelCurrentTemperature);
        }
        // This runs on every pass, even when no bit here is set, so pending changes inside the
        // included layout are always applied.
        executeBindingsOn(photoUploadLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
        boolean viewActionsNotNull = false;
        boolean viewModelNotNull = false;



        switch(sourceId) {
            case 1: {
                viewActionsNotNull = (viewActions) != (null);
                viewModelNotNull = (viewModel) != (null);
                if (viewActionsNotNull && viewModelNotNull) {

                    viewActions.openPanorama(viewModel.getPanoramaLink());
                }
                break;
            }
            case 2: {
                viewActionsNotNull = (viewActions) != (null);
                viewModelNotNull = (viewModel) != (null);
                if (viewActionsNotNull && viewModelNotNull) {

                    viewActions.open3D(viewModel.getThreeDLink());
                }
                break;
            }
        }
    }
    /* dirty flags:
        0x1L: photoUploadLayout
        0x2L: weatherViewModel.currentTemperature
        0x4L: weatherViewModel.forecast
        0x8L: viewActions
        0x10L: weatherViewModel
        0x20L: viewModel
        0x40L: full rebind
        0x80L / 0x100L: viewModel.withPanorama false / true
        0x200L / 0x400L: weatherViewModel null / not null
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
