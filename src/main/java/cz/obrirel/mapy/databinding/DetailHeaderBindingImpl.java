/*
 * Binds a point-of-interest detail header layout to four variables (view actions, a weather view
 * model, a view controller and a full header view model) and keeps its views in step with them.
 * Setters and LiveData change handlers only set bits in the shared mDirtyFlags word and request a
 * rebind. executeBindings later takes and clears that word under the object lock. It then reads
 * only the values whose bits are set and pushes the results to the views, each write guarded by
 * the same mask as its read. Six click listeners are created once with fixed source ids, and all
 * of them route into _internalCallbackOnClick, which reads the current variables at click time. An
 * included photo-upload binding is invalidated, checked for pending work, given the lifecycle
 * owner and rebound together with this one.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so that each wrapped listener calls back into one switch
 * keyed by its source id, instead of each view holding its own lambda.
 */
public class DetailHeaderBindingImpl extends DetailHeaderBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the view at binding index 1 hosts the photo-upload
     * layout, whose binding object is placed at index 17 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry ids but no binding expressions; mapBindings still places them in the
     * array, at indices 18 and 19, so the superclass can hold them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the array size passed to mapBindings, so every index used in the
        // constructor (0 through 19) must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"detail_header_photoupload"},
            new int[] {17},
            new int[] {cz.obrirel.mapy.R.layout.detail_header_photoupload});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.guidelineTopPadding, 18);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.headerButtonsBarrier, 19);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field wraps this binding with a fixed source id; the id, not the field name,
     * decides which branch of _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated root and, using the include and id tables, fills a 20-slot
     * array with the views and the included binding; the private constructor then casts those
     * slots into typed fields.
     */
    public DetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, and each index names a
     * slot that mapBindings filled; a mismatch fails with ClassCastException at construction.
     */
    private DetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching ids 0 to 9 that onFieldChange
        // handles and executeBindings registers.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cz.obrirel.mapy.widget.CustomImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (cz.obrirel.mapy.widget.ClipableRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Bound views are located through their layout tags during mapping; once a view is found,
        // its tag is reset to null.
        this.advertFlag.setTag(null);
        this.descriptionContainer.setTag(null);
        this.detailHeaderImage.setTag(null);
        this.detailHeaderOrigTitle.setTag(null);
        this.detailHeaderPoiType.setTag(null);
        this.detailHeaderProgress.setTag(null);
        // Unlike the other views, the scrolling container is given a fixed string tag rather than
        // null.
        this.detailHeaderScrolling.setTag("detail_header");
        this.detailHeaderSubtitle.setTag(null);
        this.detailHeaderTitle.setTag(null);
        this.detailPanorama3dLayout.setTag(null);
        this.detailPanoramaButton.setTag(null);
        this.detailThreeDButton.setTag(null);
        this.header.setTag(null);
        // This button has no field in the superclass, so it is kept privately here and taken from
        // slot 16.
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        // Links the included photo-upload binding to this one as its containing binding.
        setContainedBinding(this.photoUploadLayout);
        this.weatherIcon.setTag(null);
        this.weatherTemp.setTag(null);
        this.weatherWidget.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 5);
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 6);
        mCallback26 = new OnClickListener(this, 3);
        // Leaves only bit 0x4000 set, so the first executeBindings pass reads every variable,
        // binds every view and attaches all six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4000 is in every mask that
                // executeBindings tests, except derived bit 0x10000, which that pass sets from
                // showHeaderImage; this one bit therefore forces a full rebind.
                mDirtyFlags = 0x4000L;
        }
        photoUploadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here, or if the included binding still has
        // work of its own; the lock is released before the included binding is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoUploadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 48 is view actions, 56 the weather view model, 50 the view
        // controller and 51 the header view model. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (56 == variableId) {
            setWeatherViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel) variable);
        }
        else if (50 == variableId) {
            setViewController((cz.obrirel.mapy.poidetail.view.IPoiDetailViewController) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        // The field is written before its bit is set, so any pass that sees the bit also sees the
        // new value.
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x400 is in no mask of executeBindings, so new view actions redraw nothing; the
            // click handlers read mViewActions only when a click arrives.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setWeatherViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel WeatherViewModel) {
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            // Bit 0x800 is in mask 0x4810, so a new weather model re-reads the forecast LiveData,
            // re-registers its observer and refreshes the weather widget.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewController(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewController ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Bit 0x1000 is in every controller mask (0x5004, 0x5020, 0x5040, 0x5080, 0x5200,
            // 0x7000 and 0x7002), so a new controller refreshes all its LiveData values and
            // registrations.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 hits masks 0x6000, 0x6001, 0x6008, 0x7000 and 0x7002. For example, a new
            // model with showHeaderImage false sets derived bit 0x8000 rather than 0x10000, so
            // headerImageLoading is not read and the progress bar is hidden.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that its LiveData observers follow the same
        // lifecycle as this binding's observers.
        photoUploadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its handler; ids 0 to 9 match the updateLiveDataRegistration
        // ids in executeBindings, with id 8 going to the included binding. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewControllerHeaderImageLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewControllerHeaderImageHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMainTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWeatherViewModelForecastData((androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData>) object, fieldId);
            case 5 :
                return onChangeViewControllerHeaderBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewControllerHeaderImageClip((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewControllerHeaderImageTranslation((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangePhotoUploadLayout((cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding) object, fieldId);
            case 9 :
                return onChangeViewControllerStatusBarHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomTitle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomTitle, int fieldId) {
        // Only a whole-object change (field id 0) marks this value dirty. Returning true tells the
        // base class that a rebind is needed; bit 0x1 is in mask 0x6001, which controls the
        // original title's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerHeaderImageLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewControllerHeaderImageLoading, int fieldId) {
        // Bit 0x2 is in mask 0x7002 only, so a loading change recomputes just the header progress
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerHeaderImageHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerHeaderImageHeight, int fieldId) {
        // Bit 0x4 is in mask 0x5004, so a height change only resizes the header image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMainTitle, int fieldId) {
        // Bit 0x8 is in mask 0x6008, so a main title change rebinds only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherViewModelForecastData(androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData> WeatherViewModelForecastData, int fieldId) {
        // Bit 0x10 is in mask 0x4810, which refreshes the weather icon, the temperature text and
        // the widget's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerHeaderBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerHeaderBackgroundColor, int fieldId) {
        // Bit 0x20 is in mask 0x5020, which sets the background of two containers and the text
        // colour of the firm admin button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerHeaderImageClip(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerHeaderImageClip, int fieldId) {
        // Bit 0x40 is in mask 0x5040, which reapplies the top and bottom clip of the scrolling
        // header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerHeaderImageTranslation(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerHeaderImageTranslation, int fieldId) {
        // Bit 0x80 is in mask 0x5080, which reapplies the vertical translation of the scrolling
        // header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoUploadLayout(cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBinding PhotoUploadLayout, int fieldId) {
        // Bit 0x100 is in no mask of executeBindings, so it only makes hasPendingBindings report
        // work; the included binding is rebound at the end of every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerStatusBarHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerStatusBarHeight, int fieldId) {
        // Bit 0x200 is in mask 0x5200, which moves the top margin of the photo-upload layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at null, false or 0. A branch whose mask misses leaves its value unread,
        // but every view write below is guarded by the same mask, so those defaults are never
        // pushed to views.
        long dirtyFlags = 0;
        // Snapshots the dirty word and clears it under the lock. A change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainTitleGetValue = null;
        boolean viewModelWithPanorama = false;
        java.lang.Boolean viewControllerHeaderImageLoadingGetValue = null;
        java.lang.String viewModelFirmAdminUrl = null;
        java.lang.String viewModelSubtitle = null;
        cz.obrirel.mapy.imgloading.model.MultiSizeUrlSource weatherViewModelForecastDataCurrentIconTinted = null;
        java.lang.Integer viewControllerHeaderBackgroundColorGetValue = null;
        java.lang.Integer viewControllerHeaderImageTranslationGetValue = null;
        java.lang.Integer viewControllerHeaderImageHeightGetValue = null;
        java.lang.Integer viewControllerHeaderImageClipGetValue = null;
        boolean viewModelShowHeaderImage = false;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelHeaderImage = null;
        java.lang.String viewModelTitle = null;
        java.lang.String weatherViewModelForecastDataCurrentTemperature = null;
        boolean viewModelIsAdvertisement = false;
        java.lang.Integer viewControllerStatusBarHeightGetValue = null;
        java.lang.Boolean viewModelCustomTitleGetValue = null;
        java.lang.String viewModelPoiType = null;
        boolean viewModelWith3D = false;
        cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData weatherViewModelForecastDataGetValue = null;
        // The three variables are read into locals once. A setter running during the pass changes
        // the field and sets a bit for the next pass, rather than altering this one.
        cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCustomTitle = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel weatherViewModel = mWeatherViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewControllerStatusBarHeight = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewControllerHeaderBackgroundColor = null;
        cz.obrirel.mapy.imgloading.IImageCallbacks viewControllerHeaderImageCallback = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewControllerHeaderImageClip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewControllerHeaderImageLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMainTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewControllerHeaderImageTranslation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewControllerHeaderImageHeight = null;
        int viewControllerHeaderImageHeightGetValueUnboxed = 0;
        int viewControllerHeaderBackgroundColorGetValueUnboxed = 0;
        int viewControllerHeaderImageClipGetValueUnboxed = 0;
        int viewControllerHeaderImageTranslationGetValueUnboxed = 0;
        int viewControllerStatusBarHeightGetValueUnboxed = 0;
        boolean viewControllerHeaderImageLoadingGetValueBoolean = false;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController = mViewController;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData> weatherViewModelForecastData = null;
        boolean showWeatherWeatherViewModel = false;
        boolean showWeatherForecastDataValue = false;
        boolean showHeaderImageProgress = false;

        // Derived flags, each computed and consumed under the same mask.
        boolean isCustomTitle = false;
        boolean hasFirmAdminUrl = false;
        boolean hasPhotoUpload = false;
        boolean hasPoiType = false;
        boolean hasSubtitle = false;
        boolean hasPanoramaOr3D = false;

        // Weather branch, entered on full invalidation, a new weather model or a forecast LiveData
        // change.
        if ((dirtyFlags & 0x4810L) != 0) {



                if (weatherViewModel != null) {
                    // read weatherViewModel.forecastData
                    weatherViewModelForecastData = weatherViewModel.getForecastData();
                }
                // Registering under id 4 observes the current forecast LiveData and drops any
                // earlier one; with no model, null is registered, so changes from an old model
                // stop arriving.
                updateLiveDataRegistration(4, weatherViewModelForecastData);


                if (weatherViewModel != null) {
                    // read weatherViewModel != null
                    showWeatherWeatherViewModel = true;
                }
            // Records in the local copy whether a weather model exists, as bit 0x40000 or 0x20000;
            // no test below reads these bits.
            if((dirtyFlags & 0x4810L) != 0) {
                if(showWeatherWeatherViewModel) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                if (weatherViewModelForecastData != null) {
                    // read weatherViewModel.forecastData.getValue()
                    weatherViewModelForecastDataGetValue = weatherViewModelForecastData.getValue();
                }

                // A null model, null LiveData or null value leaves the icon and temperature null,
                // and those nulls are still written to the views.
                if (weatherViewModelForecastDataGetValue != null) {
                    // read weatherViewModel.forecastData.getValue().currentIconTinted
                    weatherViewModelForecastDataCurrentIconTinted = weatherViewModelForecastDataGetValue.getCurrentIconTinted();
                    // read weatherViewModel.forecastData.getValue().currentTemperature
                    weatherViewModelForecastDataCurrentTemperature = weatherViewModelForecastDataGetValue.getCurrentTemperature();
                }
        }

        // Controller branch. Each inner mask pairs bits 0x4000 and 0x1000 with one LiveData bit,
        // so a single LiveData change re-reads only its own value.
        if ((dirtyFlags & 0x72e4L) != 0) {

            if ((dirtyFlags & 0x5004L) != 0) {

                    if (viewController != null) {
                        // read viewController.headerImageHeight
                        viewControllerHeaderImageHeight = viewController.getHeaderImageHeight();
                    }
                    updateLiveDataRegistration(2, viewControllerHeaderImageHeight);


                    // With no controller or no value, safeUnbox yields 0, so the header image
                    // height is set to 0.
                    if (viewControllerHeaderImageHeight != null) {
                        // read viewController.headerImageHeight.getValue()
                        viewControllerHeaderImageHeightGetValue = viewControllerHeaderImageHeight.getValue();
                    }


                    // read safeUnbox(viewController.headerImageHeight.getValue())
                    viewControllerHeaderImageHeightGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerHeaderImageHeightGetValue);
            }
            // A missing controller or value unboxes to a colour of 0, which is still applied to
            // all three views.
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (viewController != null) {
                        // read viewController.headerBackgroundColor
                        viewControllerHeaderBackgroundColor = viewController.getHeaderBackgroundColor();
                    }
                    updateLiveDataRegistration(5, viewControllerHeaderBackgroundColor);


                    if (viewControllerHeaderBackgroundColor != null) {
                        // read viewController.headerBackgroundColor.getValue()
                        viewControllerHeaderBackgroundColorGetValue = viewControllerHeaderBackgroundColor.getValue();
                    }


                    // read safeUnbox(viewController.headerBackgroundColor.getValue())
                    viewControllerHeaderBackgroundColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerHeaderBackgroundColorGetValue);
            }
            // The single clip value read here is later applied to both the top and the bottom
            // clip.
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (viewController != null) {
                        // read viewController.headerImageClip
                        viewControllerHeaderImageClip = viewController.getHeaderImageClip();
                    }
                    updateLiveDataRegistration(6, viewControllerHeaderImageClip);


                    if (viewControllerHeaderImageClip != null) {
                        // read viewController.headerImageClip.getValue()
                        viewControllerHeaderImageClipGetValue = viewControllerHeaderImageClip.getValue();
                    }


                    // read safeUnbox(viewController.headerImageClip.getValue())
                    viewControllerHeaderImageClipGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerHeaderImageClipGetValue);
            }
            // Translation follows the same pattern; a null value becomes 0, which places the
            // scrolling header at zero offset.
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (viewController != null) {
                        // read viewController.headerImageTranslation
                        viewControllerHeaderImageTranslation = viewController.getHeaderImageTranslation();
                    }
                    updateLiveDataRegistration(7, viewControllerHeaderImageTranslation);


                    if (viewControllerHeaderImageTranslation != null) {
                        // read viewController.headerImageTranslation.getValue()
                        viewControllerHeaderImageTranslationGetValue = viewControllerHeaderImageTranslation.getValue();
                    }


                    // read safeUnbox(viewController.headerImageTranslation.getValue())
                    viewControllerHeaderImageTranslationGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerHeaderImageTranslationGetValue);
            }
            // The image callback is a plain getter, not LiveData, so it is refreshed only on full
            // invalidation or a new controller or view model.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewController != null) {
                        // read viewController.headerImageCallback
                        viewControllerHeaderImageCallback = viewController.getHeaderImageCallback();
                    }
            }
            // The status bar height read here becomes the top margin of the photo-upload layout; a
            // null value gives a margin of 0.
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (viewController != null) {
                        // read viewController.statusBarHeight
                        viewControllerStatusBarHeight = viewController.getStatusBarHeight();
                    }
                    updateLiveDataRegistration(9, viewControllerStatusBarHeight);


                    if (viewControllerStatusBarHeight != null) {
                        // read viewController.statusBarHeight.getValue()
                        viewControllerStatusBarHeightGetValue = viewControllerStatusBarHeight.getValue();
                    }


                    // read safeUnbox(viewController.statusBarHeight.getValue())
                    viewControllerStatusBarHeightGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerStatusBarHeightGetValue);
            }
        }

        // View-model branch, also entered on a header-image loading change (bit 0x2), because
        // progress visibility needs showHeaderImage as well.
        if ((dirtyFlags & 0x700bL) != 0) {

            // customTitle is LiveData registered under id 0; a null value unboxes to false and
            // hides the original title.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customTitle
                        viewModelCustomTitle = viewModel.isCustomTitle();
                    }
                    updateLiveDataRegistration(0, viewModelCustomTitle);


                    if (viewModelCustomTitle != null) {
                        // read viewModel.customTitle.getValue()
                        viewModelCustomTitleGetValue = viewModelCustomTitle.getValue();
                    }


                    // read safeUnbox(viewModel.customTitle.getValue())
                    isCustomTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomTitleGetValue);
            }
            if ((dirtyFlags & 0x7002L) != 0) {

                    // showHeaderImage is a plain getter. Its value picks derived bit 0x10000
                    // (true) or 0x8000 (false) in the local copy, and only 0x10000 gates the
                    // loading read further down.
                    if (viewModel != null) {
                        // read viewModel.showHeaderImage
                        viewModelShowHeaderImage = viewModel.getShowHeaderImage();
                    }
                if((dirtyFlags & 0x7002L) != 0) {
                    if(viewModelShowHeaderImage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The photo-upload layout is shown exactly when no header image is shown.
                if ((dirtyFlags & 0x6000L) != 0) {
                    // read !viewModel.showHeaderImage
                    hasPhotoUpload = !viewModelShowHeaderImage;
                }
            }
            if ((dirtyFlags & 0x6000L) != 0) {

                    // Plain getters read together. The three has* flags below treat null and empty
                    // strings alike, through TextUtils.isEmpty.
                    if (viewModel != null) {
                        // read viewModel.with3d
                        viewModelWith3D = viewModel.getWith3D();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.withPanorama
                        viewModelWithPanorama = viewModel.getWithPanorama();
                        // read viewModel.firmAdminUrl
                        viewModelFirmAdminUrl = viewModel.getFirmAdminUrl();
                        // read viewModel.poiType
                        viewModelPoiType = viewModel.getPoiType();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.advertisement
                        viewModelIsAdvertisement = viewModel.isAdvertisement();
                    }
                // Bits 0x100000 and 0x80000 record withPanorama in the local copy; no test below
                // reads them.
                if((dirtyFlags & 0x6000L) != 0) {
                    if(viewModelWithPanorama) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.firmAdminUrl)
                    hasFirmAdminUrl = !android.text.TextUtils.isEmpty(viewModelFirmAdminUrl);
                    // read !TextUtils.isEmpty(viewModel.poiType)
                    hasPoiType = !android.text.TextUtils.isEmpty(viewModelPoiType);
                    // read !TextUtils.isEmpty(viewModel.subtitle)
                    hasSubtitle = !android.text.TextUtils.isEmpty(viewModelSubtitle);
            }
            // The main title is LiveData under id 3. Its value goes to the title view, and a null
            // value is written as is.
            if((dirtyFlags & 0x6008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mainTitle
                        viewModelMainTitle = viewModel.getMainTitle();
                    }
                    updateLiveDataRegistration(3, viewModelMainTitle);


                    if (viewModelMainTitle != null) {
                        // read viewModel.mainTitle.getValue()
                        viewModelMainTitleGetValue = viewModelMainTitle.getValue();
                    }
            }
            // The header image source is a plain getter, refreshed under the same mask as the
            // controller's image callback, because both feed one setImageSource call.
            if((dirtyFlags & 0x7000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.headerImage
                        viewModelHeaderImage = viewModel.getHeaderImage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {
                // read viewModel.withPanorama || viewModel.with3d
                hasPanoramaOr3D = ((viewModelWithPanorama) ? (true) : (viewModelWith3D));
        }
        // Loading state is read only when showHeaderImage was true in this pass. For example,
        // image shown and LiveData true gives a visible progress bar, while LiveData null unboxes
        // to false and hides it.
        if ((dirtyFlags & 0x10000L) != 0) {



                if (viewController != null) {
                    // read viewController.headerImageLoading
                    viewControllerHeaderImageLoading = viewController.getHeaderImageLoading();
                }
                // Registration under id 1 is updated only on this path, so loading changes are
                // observed only while the header image is shown.
                updateLiveDataRegistration(1, viewControllerHeaderImageLoading);


                if (viewControllerHeaderImageLoading != null) {
                    // read viewController.headerImageLoading.getValue()
                    viewControllerHeaderImageLoadingGetValue = viewControllerHeaderImageLoading.getValue();
                }


                // read safeUnbox(viewController.headerImageLoading.getValue())
                viewControllerHeaderImageLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewControllerHeaderImageLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7002L) != 0) {
                // read viewModel.showHeaderImage ? viewController.headerImageLoading.getValue() : false
                showHeaderImageProgress = ((viewModelShowHeaderImage) ? (viewControllerHeaderImageLoadingGetValueBoolean) : (false));
        }
        // The weather widget shows only when a model exists and its forecast value is non-null; a
        // model whose forecast value is null hides it.
        if ((dirtyFlags & 0x4810L) != 0) {
                // read showWeather = weatherViewModel != null && weatherViewModel.forecastData.getValue() != null
                showWeatherForecastDataValue = ((showWeatherWeatherViewModel) ? (weatherViewModelForecastDataGetValue != null) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.advertFlag, viewModelIsAdvertisement);
            // Text fields are written alongside their visibility. The POI type and subtitle views
            // hide when their string is null or empty, while the advert flag follows
            // isAdvertisement directly.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.detailHeaderOrigTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHeaderPoiType, viewModelPoiType);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderPoiType, hasPoiType);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.detailHeaderSubtitle, viewModelSubtitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderSubtitle, hasSubtitle);
            // The container shows if either button does. For example, withPanorama false and
            // with3D true shows the container with only the 3D button visible.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailPanorama3dLayout, hasPanoramaOr3D);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailPanoramaButton, viewModelWithPanorama);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailThreeDButton, viewModelWith3D);
            // The firm admin button is visible only when the admin URL is non-empty.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView16, hasFirmAdminUrl);
            // Visibility is set on the included layout's root, since the included binding itself
            // is not a view.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.photoUploadLayout.getRoot(), hasPhotoUpload);
        }
        // One colour value serves as two backgrounds and as the firm admin button's text colour.
        if ((dirtyFlags & 0x5020L) != 0) {
            // api target 1

            this.descriptionContainer.setBackgroundColor(viewControllerHeaderBackgroundColorGetValueUnboxed);
            this.header.setBackgroundColor(viewControllerHeaderBackgroundColorGetValueUnboxed);
            this.mboundView16.setTextColor(viewControllerHeaderBackgroundColorGetValueUnboxed);
        }
        // Listeners are attached only on full invalidation, because the wrapper objects never
        // change after construction.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.detailHeaderImage.setOnClickListener(mCallback24);
            this.detailPanoramaButton.setOnClickListener(mCallback26);
            this.detailThreeDButton.setOnClickListener(mCallback27);
            this.mboundView16.setOnClickListener(mCallback29);
            this.photoUploadLayout.getRoot().setOnClickListener(mCallback25);
            this.weatherWidget.setOnClickListener(mCallback28);
        }
        // Applies the unboxed height as the header image's layout height.
        if ((dirtyFlags & 0x5004L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setLayoutHeight(this.detailHeaderImage, viewControllerHeaderImageHeightGetValueUnboxed);
        }
        // Reruns whenever the view model or the controller changes, even if only one of its two
        // inputs changed.
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.detailHeaderImage, viewModelHeaderImage, null, viewControllerHeaderImageCallback);
        }
        // The original title is visible only when customTitle holds true.
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderOrigTitle, isCustomTitle);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderProgress, showHeaderImageProgress);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.detailHeaderScrolling.setTranslationY(viewControllerHeaderImageTranslationGetValueUnboxed);
            }
        }
        // The same clip amount is applied to both the bottom and the top.
        if ((dirtyFlags & 0x5040L) != 0) {
            // api target 1

            this.detailHeaderScrolling.setClipFromBottom(viewControllerHeaderImageClipGetValueUnboxed);
            this.detailHeaderScrolling.setClipFromTop(viewControllerHeaderImageClipGetValueUnboxed);
        }
        // setLtrText receives the title value even when it is null.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.detailHeaderTitle, viewModelMainTitleGetValue);
        }
        // Offsets the included layout by the status bar height.
        if ((dirtyFlags & 0x5200L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setLayoutMarginTop(this.photoUploadLayout.getRoot(), viewControllerStatusBarHeightGetValueUnboxed);
        }
        // The weather icon is loaded with no image callbacks, unlike the header image.
        if ((dirtyFlags & 0x4810L) != 0) {
            // api target 1

            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.weatherIcon, weatherViewModelForecastDataCurrentIconTinted, null, (cz.obrirel.mapy.imgloading.IImageCallbacks) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTemp, weatherViewModelForecastDataCurrentTemperature);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.weatherWidget, showWeatherForecastDataValue);
        }
        // Flushes the included photo-upload binding at the end of every pass, whatever bits were
        // set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoUploadLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on click with the source id fixed at construction. Each branch reads the variables
        // at click time and does nothing if a variable it needs is null.
        switch(sourceId) {
            // Header image: passes the view model's panorama flag and panorama link to
            // openHeaderImage.
            case 1: {
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    // viewModel.isHeaderImagePanorama()
                    boolean viewModelIsHeaderImagePanorama = viewModel.isHeaderImagePanorama();
                    // viewModel.getPanoramaLink()
                    java.lang.String viewModelPanoramaLink = viewModel.getPanoramaLink();


                    viewActions.openHeaderImage(viewModelIsHeaderImagePanorama, viewModelPanoramaLink);
                }
                break;
            }
            // Photo upload needs only view actions and passes a fixed string argument.
            case 2: {
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {




                    viewActions.addPoiImage("detailHeader");
                }
                break;
            }
            // Panorama button: opens the panorama link with the PanoramaButtonMax click type.
            case 3: {
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    // viewModel.getPanoramaLink()
                    java.lang.String viewModelPanoramaLink = viewModel.getPanoramaLink();


                    viewActions.openPanorama(viewModelPanoramaLink, cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.PoiClickType.PanoramaButtonMax);
                }
                break;
            }
            // 3D button: opens the view model's 3D link.
            case 4: {
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    // viewModel.getThreeDLink()
                    java.lang.String viewModelThreeDLink = viewModel.getThreeDLink();


                    viewActions.open3D(viewModelThreeDLink);
                }
                break;
            }
            // Weather widget: needs only the controller, not view actions, and asks it to scroll.
            case 5: {
                // viewController
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController = mViewController;
                boolean viewControllerJavaLangObjectNull = false;



                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {




                    viewController.scrollToWeather();
                }
                break;
            }
            // Firm admin button: the URL is read at click time, so it reflects the current view
            // model even if the button's visibility came from an earlier pass.
            case 6: {
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    // viewModel.getFirmAdminUrl()
                    java.lang.String viewModelFirmAdminUrl = viewModel.getFirmAdminUrl();


                    viewActions.openLink(viewModelFirmAdminUrl, cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.PoiClickType.FirmAdmin);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
