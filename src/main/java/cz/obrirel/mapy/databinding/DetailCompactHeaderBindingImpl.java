/*
 * Keeps the compact detail header in step with three inputs: a header view model, a visibility
 * Boolean and a view-actions handler. Setters and LiveData change callbacks set bits in the shared
 * mDirtyFlags mask under this object's lock, then ask for a rebind. executeBindings later takes
 * and clears the mask, reads only the values whose bits are set, re-registers observers on the
 * LiveData it read, and writes the results into the views. Two included bindings, icon and
 * navigationControls, are invalidated, given the lifecycle owner and executed together with this
 * one. Clicks on the header content, close button and panorama button reach
 * _internalCallbackOnClick with the ids 1, 2 and 3.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class DetailCompactHeaderBindingImpl extends DetailCompactHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the bindings array the constructor unpacks. The two layouts included
        // under root index 0 land in slots 7 and 8, which are cast to LayoutListImageBinding and
        // DetailNavigationControlsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image", "detail_navigation_controls"},
            new int[] {7, 8},
            new int[] {R.layout.layout_list_image,
                R.layout.detail_navigation_controls});
        // These views have ids but no bound expressions; they are mapped to the last two slots, 9
        // and 10, so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDragHolderCompact, 9);
        sViewsWithIds.put(R.id.headerBarrier, 10);
    }
    /**
     * The three listeners are created once in the constructor and never replaced. Their ids 1, 2
     * and 3 are the source ids that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Bit meanings are listed in the flag mapping at the end of the class. The value -1 only lasts
     * until the constructor's invalidateAll overwrites it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public DetailCompactHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-element array, one entry per slot
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailCompactHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 matches localFieldIds 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (cz.obrirel.mapy.poidetail.widget.ActionButtonsWidget) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[7]
            , (cz.obrirel.mapy.databinding.DetailNavigationControlsBinding) bindings[8]
            , (android.widget.Button) bindings[5]
            , (cz.obrirel.mapy.widget.RatingBadgeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to find each view while mapping, so they are
        // not left on the live views.
        this.actionButtons.setTag(null);
        this.closeButton.setTag(null);
        this.headerContent.setTag(null);
        // Registering the includes as contained bindings lets their changes arrive in
        // onFieldChange: icon as local field 3 and navigationControls as local field 0.
        setContainedBinding(this.icon);
        setContainedBinding(this.navigationControls);
        this.panoramaButton.setTag(null);
        this.ratingBadge.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback84 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback85 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is flag 13, the full-refresh bit. Every top-level mask tested in
                // executeBindings includes it, for example 0x2000 & 0x3002 != 0, so one pass after
                // this refreshes every view.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so executeBindingsOn at the end of the pass fully
        // rebinds them as well.
        icon.invalidateAll();
        navigationControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        if (navigationControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (52 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Flag 10 (0x400) only feeds the 0x2400 mask, which pushes the handler into
            // actionButtons and navigationControls. No LiveData is re-read when only this changes.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Flag 11 (0x800) drives the 0x2800 mask that toggles headerContent. A null Boolean is
            // unboxed to false there.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 12 (0x1000) is part of every view-model mask (0x3xxx). Swapping the view model
            // therefore re-reads all of its LiveData and moves each observer registration to the
            // new instances.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.icon.setLifecycleOwner(lifecycleOwner);
        this.navigationControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or the slot of a
        // contained binding. A true result tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationControls((cz.obrirel.mapy.databinding.DetailNavigationControlsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowRating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActionButtonsViewModelActions((androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action>>) object, fieldId);
            case 3 :
                return onChangeIcon((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderImageSource((androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
            case 6 :
                return onChangeViewModelRating((androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.poirating.data.PoiRating>) object, fieldId);
            case 7 :
                return onChangeViewModelPanoramaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPoiActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationControls(cz.obrirel.mapy.databinding.DetailNavigationControlsBinding NavigationControls, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets a bit. Other property ids from
        // the included binding return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRating(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonsViewModelActions(androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action>> ViewModelActionButtonsViewModelActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(cz.obrirel.mapy.databinding.LayoutListImageBinding Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x8 are not part of any view mask in executeBindings. They only
                    // make the mask non-zero, so hasPendingBindings turns true and the pass runs
                    // executeBindingsOn for the includes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImageSource(androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelHeaderImageSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.poirating.data.PoiRating> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanoramaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPanoramaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPoiActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPoiActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits for the next pass instead of being wiped out afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowRating = false;
        java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action> viewModelActionButtonsViewModelActions = null;
        java.lang.String viewModelTitle = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelHeaderImageSource = null;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelRating = null;
        boolean viewModelPanoramaUrlIsNull = false;
        boolean viewModelIsPoiActive = false;
        int viewModelIsPoiActiveSubtitleColor = 0;
        boolean viewModelRatingHasReviews = false;
        int viewModelRatingReviewsPanoramaVisibility = 0;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelIsPoiActiveSubtitleText = null;
        int panoramaButtonVisibility = 0;
        boolean visibleSafeUnbox = false;
        cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel viewModelActionButtonsViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRatingGET = null;
        androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action>> viewModelActionButtonsViewModelActionsGET = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleGET = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelHeaderImageSourceGET = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.PoiRating> viewModelRatingGET = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPanoramaUrlGET = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPoiActiveGET = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleGET = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        java.lang.Boolean visible = mVisible;
        cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2800L) != 0) {
                // read visible
                visibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // 0x33f6 covers every view-model LiveData bit plus viewModel and full refresh. If only
        // setViewActions ran, the mask is 0x400 & 0x33f6 = 0 and no LiveData is touched.
        if ((dirtyFlags & 0x33f6L) != 0) {
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModel.showRating
                    viewModelShowRatingGET = viewModel != null ? viewModel.getShowRating() : null;
                    // Slot 1 now observes the current LiveData, and a null LiveData drops the
                    // observer. Later emissions come back through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelShowRatingGET);

                    // read viewModel.showRating.value
                    viewModelShowRating = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRatingGET != null ? viewModelShowRatingGET.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    // read viewModel.title
                    viewModelTitleGET = viewModel != null ? viewModel.getTitle() : null;

                    updateLiveDataRegistration(4, viewModelTitleGET);

                    // read viewModel.title.value
                    viewModelTitle = viewModelTitleGET != null ? viewModelTitleGET.getValue() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    // read viewModel.headerImageSource
                    viewModelHeaderImageSourceGET = viewModel != null ? viewModel.getHeaderImageSource() : null;
                    updateLiveDataRegistration(5, viewModelHeaderImageSourceGET);

                    // read viewModel.headerImageSource.value
                    viewModelHeaderImageSource = viewModelHeaderImageSourceGET != null ? viewModelHeaderImageSourceGET.getValue() : null;
            }
            // This is a two-step read. A null view model, or a null actionButtonsViewModel, yields
            // a null action list and no observer in slot 2.
            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.actionButtonsViewModel
                viewModelActionButtonsViewModel = viewModel != null ? viewModel.getActionButtonsViewModel() : null;
                // read viewModel.actionButtonsViewModel.actions
                viewModelActionButtonsViewModelActionsGET = viewModelActionButtonsViewModel != null ? viewModelActionButtonsViewModel.getActions() : null;

                updateLiveDataRegistration(2, viewModelActionButtonsViewModelActionsGET);

                // read viewModel.actionButtonsViewModel.actions.value
                viewModelActionButtonsViewModelActions = viewModelActionButtonsViewModelActionsGET != null ? viewModelActionButtonsViewModelActionsGET.getValue() : null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.rating
                viewModelRatingGET = viewModel != null ? viewModel.getRating() : null;
                updateLiveDataRegistration(6, viewModelRatingGET);
                    // read viewModel.rating.value
                    viewModelRating = viewModelRatingGET != null ? viewModelRatingGET.getValue() : null;
            }
            // The mask includes the rating bit 0x40 as well as panoramaUrl 0x80, because panorama
            // visibility falls back to the review count when the URL is null.
            if ((dirtyFlags & 0x30c0L) != 0) {
                    // read viewModel.panoramaUrl
                    viewModelPanoramaUrlGET = viewModel != null ? viewModel.getPanoramaUrl() : null;
                    updateLiveDataRegistration(7, viewModelPanoramaUrlGET);

                    // read (viewModel.panoramaUrl.value) == (null)
                    viewModelPanoramaUrlIsNull = (viewModelPanoramaUrlGET != null ? viewModelPanoramaUrlGET.getValue() : null) == null;
                // The derived bits are set only on the local copy and are used only in this pass.
                // 0x80000 (URL null) enables the review-count read below; 0x40000 is set but no
                // branch tests it.
                if((dirtyFlags & 0x30c0L) != 0) {
                    if(viewModelPanoramaUrlIsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3300L) != 0) {
                    // read viewModel.isPoiActive
                    viewModelIsPoiActiveGET = viewModel != null ? viewModel.isPoiActive() : null;
                    updateLiveDataRegistration(8, viewModelIsPoiActiveGET);

                    // read viewModel.isPoiActive.value
                    viewModelIsPoiActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPoiActiveGET != null ? viewModelIsPoiActiveGET.getValue() : null);
                // The subtitle-text branch bits are chosen here. 0x8000 (active) is the only case
                // that reads viewModel.subtitle. A subtitle-only change (0x200) still enters here
                // through the 0x3300 mask, so isPoiActive is re-read before deciding.
                if((dirtyFlags & 0x3300L) != 0) {
                    if(viewModelIsPoiActive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The color branch uses 0x3100 and ignores the subtitle bit, because the color
                // depends on isPoiActive alone.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsPoiActive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel.isPoiActive ? ?attr/secondaryTextColor : @color/inactive
                    viewModelIsPoiActiveSubtitleColor = ((viewModelIsPoiActive) ? (cz.obrirel.kommons.kexts.ContextExtensionsKt.getThemeColor(getRoot().getContext(), R.attr.secondaryTextColor, true)) : ((getColorFromResource(this.subtitle, R.color.inactive))));
                }
            }
        }
        // Rating is read again here so panorama visibility can use it. For example, a null URL
        // with a rating of 3 reviews gives INVISIBLE, while 0 reviews or a null rating gives GONE.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read viewModel.rating
                viewModelRatingGET = viewModel != null ? viewModel.getRating() : null;
                updateLiveDataRegistration(6, viewModelRatingGET);

                // read viewModel.rating.value
                viewModelRating = viewModelRatingGET != null ? viewModelRatingGET.getValue() : null;

                // read viewModel.rating.value.getReviewCount() > 0
                viewModelRatingHasReviews = (viewModelRating != null ? viewModelRating.getReviewCount() : 0) > 0;
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelRatingHasReviews) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read (viewModel.rating.value.getReviewCount() > 0) ? (View.INVISIBLE) : (View.GONE)
                viewModelRatingReviewsPanoramaVisibility = (viewModelRatingHasReviews) ? (android.view.View.INVISIBLE) : (android.view.View.GONE);
        }
        // Runs only when isPoiActive was true this pass. When it is false, the subtitle LiveData
        // is neither read nor re-registered.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.subtitle
                viewModelSubtitleGET = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(9, viewModelSubtitleGET);

                // read viewModel.subtitle.value
                viewModelSubtitle = viewModelSubtitleGET != null ? viewModelSubtitleGET.getValue() : null;
        }
        // An active POI shows its subtitle value, which may be null; an inactive one shows the
        // minipoidetail_inactive string resource.
        if ((dirtyFlags & 0x3300L) != 0) {
                // read viewModel.isPoiActive ? viewModel.subtitle.value : @string/minipoidetail_inactive
                viewModelIsPoiActiveSubtitleText = (viewModelIsPoiActive) ? (viewModelSubtitle) : (this.subtitle.getResources().getString(R.string.minipoidetail_inactive));
        }

        if ((dirtyFlags & 0x30c0L) != 0) {
                // read ((viewModel.panoramaUrl.value) == (null)) ? (reviewCount > 0 ? View.INVISIBLE : View.GONE) : (View.VISIBLE)
                panoramaButtonVisibility = (viewModelPanoramaUrlIsNull) ? (viewModelRatingReviewsPanoramaVisibility) : (android.view.View.VISIBLE);
        }
        // From here on, each view is written only when one of its source bits is set, so unchanged
        // views are not touched.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.actionButtons.setButtonActions(viewModelActionButtonsViewModelActions);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.actionButtons.setViewActions(viewActions);
            this.navigationControls.setViewActions(viewActions);
        }
        // The listeners never change, so they are attached only on a full refresh (flag 13).
        if ((dirtyFlags & 0x2000L) != 0) {
            this.closeButton.setOnClickListener(mCallback84);
            this.headerContent.setOnClickListener(mCallback83);
            this.panoramaButton.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.headerContent, visibleSafeUnbox);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.icon.setImageSource(viewModelHeaderImageSource);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.navigationControls.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30c0L) != 0) {
            this.panoramaButton.setVisibility(panoramaButtonVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The badge receives the rating object itself, which may be null; its visibility is
            // set separately from showRating.
            this.ratingBadge.setPoiRating(viewModelRating);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.ratingBadge, viewModelShowRating);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.subtitle.setTextColor(viewModelIsPoiActiveSubtitleColor);
        }
        if ((dirtyFlags & 0x3300L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.subtitle, viewModelIsPoiActiveSubtitleText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The title goes through the HTML text adapter, while the subtitle above uses the
            // plain left-to-right text adapter.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlLtrText(this.title, viewModelTitle);
        }
        // The includes run after this binding's own writes, so the image source, view model and
        // actions set above are applied in this same pass.
        executeBindingsOn(icon);
        executeBindingsOn(navigationControls);
    }
    // Listener Callback Methods
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.openCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.panoramaUrl
                androidx.lifecycle.LiveData<java.lang.String> viewModelPanoramaUrl = null;
                // viewModel.panoramaUrl != null
                boolean viewModelPanoramaUrlJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel viewModel = mViewModel;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // The panorama URL is read at click time from the LiveData's current
                        // value, not from the value used in the last bind.
                        viewModelPanoramaUrl = viewModel.getPanoramaUrl();

                        viewModelPanoramaUrlJavaLangObjectNull = (viewModelPanoramaUrl) != (null);
                        if (viewModelPanoramaUrlJavaLangObjectNull) {


                            // The click type passed along is PanoramaButtonMin, whatever the
                            // current visibility of the button.
                            viewActions.openPanorama(viewModelPanoramaUrl.getValue(), cz.obrirel.mapy.poidetail.stats.IPoiDetailStats.PoiClickType.PanoramaButtonMin);
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): navigationControls
        flag 1 (0x2L): viewModel.showRating
        flag 2 (0x4L): viewModel.actionButtonsViewModel.actions
        flag 3 (0x8L): icon
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.headerImageSource
        flag 6 (0x40L): viewModel.rating
        flag 7 (0x80L): viewModel.panoramaUrl
        flag 8 (0x100L): viewModel.isPoiActive
        flag 9 (0x200L): viewModel.subtitle
        flag 10 (0x400L): viewActions
        flag 11 (0x800L): visible
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.isPoiActive is false (subtitle text)
        flag 15 (0x8000L): viewModel.isPoiActive is true (subtitle text)
        flag 16 (0x10000L): viewModel.isPoiActive is false (subtitle color)
        flag 17 (0x20000L): viewModel.isPoiActive is true (subtitle color)
        flag 18 (0x40000L): (viewModel.panoramaUrl.value) != (null)
        flag 19 (0x80000L): (viewModel.panoramaUrl.value) == (null)
        flag 20 (0x100000L): viewModel.rating.value.getReviewCount() <= 0
        flag 21 (0x200000L): viewModel.rating.value.getReviewCount() > 0
    flag mapping end*/
}
