/*
 * Fills the POI suggestion row from a PoiSuggesionViewModel and routes taps and a long press to
 * ISearchViewActions. There are no observable slots and onFieldChange is empty, so views change
 * only when a setter or invalidateAll sets dirty bits: 0x1 viewActions, 0x2 viewModel, 0x4 full
 * invalidation. executeBindings reads every model value at once when 0x2 or 0x4 is set, and
 * attaches the four listeners only on 0x4. Three click listeners share _internalCallbackOnClick,
 * told apart by source ids 1, 3 and 4. The long-press Function0 with id 2 goes to
 * _internalCallbackInvoke.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListSearchPoisuggestionBindingImpl extends ListSearchPoisuggestionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener, cz.obrirel.mapy.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding tag, so it is looked up by id and stored at index 7. It is
        // exposed as a field but never updated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final kotlin.jvm.functions.Function0 mCallback48;

    public ListSearchPoisuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views at indexes 0 to 6 plus the divider at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListSearchPoisuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the model is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The divider is left out because it was found by id and carries no binding tag to clear.
        this.image.setTag(null);
        this.navigateButton.setTag(null);
        this.poiDistance.setTag(null);
        this.root.setTag(null);
        this.streetNumberButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback47 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback50 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        mCallback48 = new cz.obrirel.mapy.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4, both the 0x6 value branch and the 0x4 listener branch run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: viewActions
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        // 51: viewModel
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No mask in executeBindings tests 0x1. The callbacks read mViewActions when they
            // fire, so a new value needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read every value from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel viewModel = mViewModel;
        boolean viewModelIsFavourite = false;
        android.text.Spannable viewModelHighlightedTitle = null;
        boolean viewModelIsRoutePlanningEnabled = false;
        java.lang.String navigateButtonResourcesGetStringViewModelGpsDistance = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelGpsDistance = null;
        boolean viewModelSubtitleIsEmptyViewModelSubtitleNullBooleanTrueViewVisibleBooleanFalseViewGone = false;
        boolean viewModelSubtitleIsEmpty = false;
        java.lang.String poiDistanceAndroidTextStringViewModelGpsDistanceNullValueNullViewModelGpsDistance1ViewModelGpsDistanceToString = null;
        boolean viewModelIsHistoryPoi = false;
        boolean poiDistanceAndroidViewVisibleBooleanTrueViewVisibleBooleanFalseViewGone = false;
        boolean navigateButtonAndroidViewVisibleBooleanViewModelIsRoutePlanningEnabledViewVisibleBooleanFalseViewGone = false;
        boolean streetNumberButtonAndroidViewVisibleBooleanFalseViewModelIsAddressViewVisibleBooleanFalseViewGone = false;
        int titleMRootViewResourcesGetDimensionRIdTextColorAndroidColorViewModelIsHistoryPoi = 0;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;
        boolean viewModelIsAddress = false;
        java.lang.String viewModelSubtitle = null;

        // 0x6 means the model changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, every local keeps its default. The navigate and street-number
                // buttons are then hidden. poiDistance is shown (!false) with null text, the
                // subtitle is shown with null text, and the title uses the primary colour
                // attribute.
                if (viewModel != null) {
                    // read viewModel.highlightedTitle
                    viewModelHighlightedTitle = viewModel.getHighlightedTitle();
                    // read viewModel.isFavourite
                    viewModelIsFavourite = viewModel.isFavourite();
                    // read viewModel.isRoutePlanningEnabled
                    viewModelIsRoutePlanningEnabled = viewModel.isRoutePlanningEnabled();
                    // read viewModel.gpsDistance
                    viewModelGpsDistance = viewModel.getGpsDistance();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                    // read viewModel.isHistoryPoi
                    viewModelIsHistoryPoi = viewModel.isHistoryPoi();
                    // read viewModel.isAddress
                    viewModelIsAddress = viewModel.isAddress();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsHistoryPoi) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read !viewModel.isFavourite
            poiDistanceAndroidViewVisibleBooleanTrueViewVisibleBooleanFalseViewGone = !viewModelIsFavourite;

            // read viewModel.gpsDistance
            navigateButtonResourcesGetStringViewModelGpsDistance = navigateButton.getResources().getString(R.string.navigate_distance_cd, viewModelGpsDistance);

                // read viewModel.isHistoryPoi ? R.attr.newSecondaryTextColor : R.attr.newPrimaryTextColor
                titleMRootViewResourcesGetDimensionRIdTextColorAndroidColorViewModelIsHistoryPoi = ((viewModelIsHistoryPoi) ? (R.attr.newSecondaryTextColor) : (R.attr.newPrimaryTextColor));
            // read viewModel.gpsDistance.toString()
            poiDistanceAndroidTextStringViewModelGpsDistanceNullValueNullViewModelGpsDistance1ViewModelGpsDistanceToString = viewModelGpsDistance != null ? viewModelGpsDistance.toString() : null;
            // A null subtitle leaves isEmpty false, so the subtitle view stays visible. Only an
            // empty string hides it.
            if (viewModelSubtitle != null) {
                // read viewModel.subtitle.isEmpty()
                viewModelSubtitleIsEmpty = viewModelSubtitle.isEmpty();
            }
            // read !viewModel.subtitle.isEmpty()
            viewModelSubtitleIsEmptyViewModelSubtitleNullBooleanTrueViewVisibleBooleanFalseViewGone = !viewModelSubtitleIsEmpty;
            // read viewModel.isRoutePlanningEnabled
            navigateButtonAndroidViewVisibleBooleanViewModelIsRoutePlanningEnabledViewVisibleBooleanFalseViewGone = viewModelIsRoutePlanningEnabled;
            // read viewModel.isAddress
            streetNumberButtonAndroidViewVisibleBooleanFalseViewModelIsAddressViewVisibleBooleanFalseViewGone = viewModelIsAddress;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.image, viewModelImageSource, null, null);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.navigateButton, navigateButtonAndroidViewVisibleBooleanViewModelIsRoutePlanningEnabledViewVisibleBooleanFalseViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiDistance, poiDistanceAndroidTextStringViewModelGpsDistanceNullValueNullViewModelGpsDistance1ViewModelGpsDistanceToString);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.poiDistance, poiDistanceAndroidViewVisibleBooleanTrueViewVisibleBooleanFalseViewGone);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.streetNumberButton, streetNumberButtonAndroidViewVisibleBooleanFalseViewModelIsAddressViewVisibleBooleanFalseViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.subtitle, viewModelSubtitleIsEmptyViewModelSubtitleNullBooleanTrueViewVisibleBooleanFalseViewGone);
            this.title.setText(viewModelHighlightedTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.title, titleMRootViewResourcesGetDimensionRIdTextColorAndroidColorViewModelIsHistoryPoi);
            // setContentDescription is called only when the SDK level reported by ViewDataBinding
            // is at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {

                    this.navigateButton.setContentDescription(navigateButtonResourcesGetStringViewModelGpsDistance);
            }
        }
        // The listener objects are final and read the current variables when they fire, so they
        // are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navigateButton.setOnClickListener(mCallback49);
            this.root.setOnClickListener(mCallback47);
            // The long press goes through the Function0 wrapper with source id 2, so it reaches
            // _internalCallbackInvoke rather than the click handler.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setOnLongClickListener(this.root, mCallback48);
            this.streetNumberButton.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel viewModel = mViewModel;



        // sourceId is the id given to each wrapper in the constructor. An id with no case does
        // nothing.
        switch(sourceId) {
            case 3: {

                if (viewActions != null) {

                    // Only viewActions is checked. The model is passed on even when it is null, in
                    // this case and in the two below.
                    viewActions.onRouteToPoiClicked(viewModel);
                }
                break;
            }
            case 1: {

                if (viewActions != null) {

                    viewActions.onPoiSuggestionClicked(viewModel, false);
                }
                break;
            }
            case 4: {

                if (viewActions != null) {

                    viewActions.addHouseNumber(viewModel);
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel viewModel = mViewModel;
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;



        // Unlike the click cases, this also requires a model, because it reads the model's title.
        if (viewActions != null) {
            if (viewModel != null) {

                viewActions.fillQuery(viewModel.getTitle());
            }
        }
        // Returns null on every path rather than a Unit instance.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
