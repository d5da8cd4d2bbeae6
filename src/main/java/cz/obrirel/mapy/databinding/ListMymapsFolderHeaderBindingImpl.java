/*
 * Binds the folder header layout to an IMyFolderViewModel, an AppUiConstants and an
 * IMyMapsActions. Each setter stores its object, sets a bit in mDirtyFlags and requests a rebind,
 * and changes in the five observed LiveData and StateFlow values set further bits through
 * onFieldChange. executeBindings takes a snapshot of those bits and recomputes only the values
 * whose inputs changed. It re-registers the observables it reads, then writes text, icons,
 * visibility and the status-space height to the views. Clicks on folderAction and showOnMap arrive
 * through two numbered callbacks, and _internalCallbackOnClick routes them to the current actions
 * object.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

/**
 * Dirty bits used below are 0x1 status-bar flow, 0x2 isLoading, 0x4 sharedBy, 0x8 isError, 0x10
 * folderInfo, 0x20 viewActions, 0x40 appUiConstants, 0x80 viewModel and 0x100 full invalidation.
 * Bits from 0x200 up are set only on the local copy inside executeBindings, to record which branch
 * of a condition was taken.
 */
public class ListMymapsFolderHeaderBindingImpl extends ListMymapsFolderHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to fixed slots 9 to 13 of the bindings array so mapBindings can place
        // them. Those five views are handed to the superclass but get no tag clearing or binding
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.toolbarSpace, 10);
        sViewsWithIds.put(R.id.titleSpace, 11);
        sViewsWithIds.put(R.id.bottomSpace, 12);
        sViewsWithIds.put(R.id.sharedByDivider, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ListMymapsFolderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from the root view tree, using sViewsWithIds for slots
        // 9 to 13. The private constructor then picks each view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListMymapsFolderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields, matching localFieldId 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[10]
            );
        // Tags are cleared on each bound view after mapBindings has resolved the views into the
        // bindings array.
        this.folderAction.setTag(null);
        this.folderStats.setTag(null);
        this.folderTitle.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharedByInfo.setTag(null);
        this.sharedByText.setTag(null);
        this.showOnMap.setTag(null);
        this.statusSpace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback18 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // Sets only the full-invalidation bit, so the first executeBindings pass runs every
        // computation and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x100 on its own passes every mask tested in
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including 0x20, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched as plain numbers. An unknown id changes nothing and returns
        // false, and a value of the wrong type fails with ClassCastException at the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (4 == variableId) {
            setAppUiConstants((cz.obrirel.mapy.app.AppUiConstants) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        // Bit 0x20 is in none of the masks tested by executeBindings, so no view changes. The new
        // object is used when _internalCallbackOnClick next reads mViewActions.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAppUiConstants(@Nullable cz.obrirel.mapy.app.AppUiConstants AppUiConstants) {
        // Bit 0x40 feeds only the status-bar mask 0x141, so a new AppUiConstants re-registers the
        // flow and resets only statusSpace's height.
        this.mAppUiConstants = AppUiConstants;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel ViewModel) {
        // Bit 0x80 is part of every view-model mask. Replacing the view model, even with null,
        // recomputes every view-model-derived value and re-registers its LiveData on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the observable: 0
        // status-bar flow, 1 isLoading, 2 sharedBy, 3 isError, 4 folderInfo. A true result tells
        // the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppUiConstantsStatusBarHeightFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSharedBy((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFolderInfo((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FolderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppUiConstantsStatusBarHeightFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> AppUiConstantsStatusBarHeightFlow, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id is ignored and returns false. The
        // four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSharedBy(androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedBy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFolderInfo(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FolderInfo> ViewModelFolderInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change arriving during this pass therefore
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works with one consistent pair of
        // objects.
        cz.obrirel.mapy.app.AppUiConstants appUiConstants = mAppUiConstants;
        cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel viewModel = mViewModel;
        int statusBarHeight = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> statusBarHeightFlow = null;
        boolean viewModelIsShared = false;
        java.lang.String folderActionText = null;
        android.graphics.drawable.Drawable folderActionIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean notLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSharedBy = null;
        java.lang.String viewModelSharedByValue = null;
        boolean hasSharedBy = false;
        java.lang.String sharedByTextString = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FolderInfo> viewModelFolderInfo = null;
        cz.obrirel.mapy.mymaps.data.FolderInfo folderInfoValue = null;
        java.lang.String totalLength = null;
        java.lang.String totalDuration = null;
        java.lang.String folderName = null;
        cz.obrirel.mapy.imgloading.model.IImageSource headerImageSource = null;
        java.lang.String folderStatsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        boolean notError = false;
        boolean showContent = false;
        boolean hasTotalLength = false;
        boolean contentHasTotalLength = false;
        boolean hasTotalDuration = false;
        boolean showFolderStats = false;

        // 0x141 covers invalidation, a new AppUiConstants or a status-bar flow emission. With no
        // AppUiConstants the flow stays null and safeUnbox turns the missing value into height 0.
        if ((dirtyFlags & 0x141L) != 0) {
            if (appUiConstants != null) {
                // read appUiConstants.statusBarHeightFlow
                statusBarHeightFlow = appUiConstants.getStatusBarHeightFlow();
            }
            // Registering under slot 0 makes later emissions reach onFieldChange with localFieldId
            // 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statusBarHeightFlow);

            // read ViewDataBinding.safeUnbox(appUiConstants.statusBarHeightFlow.getValue())
            statusBarHeight = androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeightFlow != null ? statusBarHeightFlow.getValue() : null);
        }
        // 0x19e is the union of the view-model masks tested inside, so this whole block is skipped
        // when only status-bar or actions bits are set.
        if ((dirtyFlags & 0x19eL) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {

                    // isShared is a plain call, not an observable, so it is reread only when the
                    // view model is replaced or everything is invalidated (mask 0x180).
                    if (viewModel != null) {
                        // read viewModel.isShared
                        viewModelIsShared = viewModel.isShared();
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelIsShared) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isShared ? @string/favourite_save : @string/menu_share
                folderActionText = folderAction.getResources().getString(viewModelIsShared ? R.string.favourite_save : R.string.menu_share);
                // read viewModel.isShared ? @drawable/ic_star_line : @drawable/ic_share_white
                folderActionIcon = ((viewModelIsShared) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(folderAction.getContext(), R.drawable.ic_star_line)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(folderAction.getContext(), R.drawable.ic_share_white)));
            }
            // Besides isLoading, 0x19a includes folderInfo and isError because showContent and the
            // stats visibility computed later depend on all three.
            if ((dirtyFlags & 0x19aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // read !viewModel.isLoading.getValue()
                    notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    if((dirtyFlags & 0x19aL) != 0) {
                        if(notLoading) {
                                // 0x1000 records notLoading and is the only bit that lets isError
                                // be read below.
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharedBy
                        viewModelSharedBy = viewModel.getSharedBy();
                    }
                    updateLiveDataRegistration(2, viewModelSharedBy);


                    if (viewModelSharedBy != null) {
                        // read viewModel.sharedBy.getValue()
                        viewModelSharedByValue = viewModelSharedBy.getValue();
                    }


                    // hasSharedBy is false only for a null value; an empty string still makes
                    // sharedByInfo visible.
                    if (viewModelSharedByValue != null) {
                        // read viewModel.sharedBy.getValue() != null
                        hasSharedBy = true;
                    }
                    // read @string/shared_by
                    sharedByTextString = sharedByText.getResources().getString(R.string.shared_by, viewModelSharedByValue);
                }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.folderInfo
                        viewModelFolderInfo = viewModel.getFolderInfo();
                    }
                    updateLiveDataRegistration(4, viewModelFolderInfo);


                    if (viewModelFolderInfo != null) {
                        // read viewModel.folderInfo.getValue()
                        folderInfoValue = viewModelFolderInfo.getValue();
                    }


                    // With no FolderInfo value all four fields stay null. folderTitle then gets
                    // null text, headerImage a null source, and folder_stats is formatted with
                    // null arguments.
                    if (folderInfoValue != null) {
                        // read viewModel.folderInfo.getValue().totalLength
                        totalLength = folderInfoValue.getTotalLength();
                        // read viewModel.folderInfo.getValue().totalDuration
                        totalDuration = folderInfoValue.getTotalDuration();
                        // read viewModel.folderInfo.getValue().name
                        folderName = folderInfoValue.getName();
                        // read viewModel.folderInfo.getValue().headerImageSource
                        headerImageSource = folderInfoValue.getHeaderImageSource();
                    }
                    // read @string/folder_stats
                    folderStatsText = folderStats.getResources().getString(R.string.folder_stats, totalLength, totalDuration);
                }
        }
        // isError is read and registered only when notLoading is true. While loading, notError
        // therefore stays false and isError is not re-read.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                updateLiveDataRegistration(3, viewModelIsError);


                // read !viewModel.isError.getValue()
                notError = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
            }
        // Example: isLoading false and isError false give showContent true. If isLoading is true,
        // notError was never computed and stays false, so the result is false either way.
        if ((dirtyFlags & 0x19aL) != 0) {

                // read !viewModel.isLoading.getValue() && !viewModel.isError.getValue()
                showContent = ((notLoading) && (notError));
                if((dirtyFlags & 0x19aL) != 0) {
                    if(showContent) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18aL) != 0) {
                    if(showContent) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        // 0x400 is set only when showContent is true. folderInfo is read and registered again
        // because this branch also runs when only isLoading or isError changed, and the 0x190
        // block above was then skipped.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.folderInfo
                    viewModelFolderInfo = viewModel.getFolderInfo();
                }
                updateLiveDataRegistration(4, viewModelFolderInfo);


                if (viewModelFolderInfo != null) {
                    // read viewModel.folderInfo.getValue()
                    folderInfoValue = viewModelFolderInfo.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.folderInfo.getValue().totalLength)
                hasTotalLength = !android.text.TextUtils.isEmpty(folderInfoValue != null ? folderInfoValue.getTotalLength() : totalLength);
            }
        if ((dirtyFlags & 0x19aL) != 0) {

                contentHasTotalLength = ((showContent) && (hasTotalLength));
                if((dirtyFlags & 0x19aL) != 0) {
                    if(contentHasTotalLength) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        // Reached only when content is shown and has a non-empty total length; the duration is
        // then checked the same way.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.folderInfo
                    viewModelFolderInfo = viewModel.getFolderInfo();
                }
                updateLiveDataRegistration(4, viewModelFolderInfo);


                if (viewModelFolderInfo != null) {
                    // read viewModel.folderInfo.getValue()
                    folderInfoValue = viewModelFolderInfo.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.folderInfo.getValue().totalDuration)
                hasTotalDuration = !android.text.TextUtils.isEmpty(folderInfoValue != null ? folderInfoValue.getTotalDuration() : totalDuration);
            }
        if ((dirtyFlags & 0x19aL) != 0) {

                // Example: totalLength "12 km" with totalDuration "" gives hasTotalLength true but
                // hasTotalDuration false, so folderStats is hidden. Both non-empty with
                // showContent true make it visible.
                showFolderStats = ((contentHasTotalLength) && (hasTotalDuration));
            }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on full invalidation because both callback objects are
            // final and never replaced.
            this.folderAction.setOnClickListener(mCallback17);
            this.showOnMap.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderAction, folderActionText);
            this.folderAction.setIcon(folderActionIcon);
        }
        if ((dirtyFlags & 0x18aL) != 0) {


            // folderAction is visible only while neither loading nor in error. Its mask 0x18a
            // omits folderInfo and sharedBy because showContent reads neither.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.folderAction, showContent);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderStats, folderStatsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderTitle, folderName);
            // setImageSource receives null for its last two arguments.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.headerImage, headerImageSource, null, null);
        }
        if ((dirtyFlags & 0x19aL) != 0) {


            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.folderStats, showFolderStats);
        }
        if ((dirtyFlags & 0x184L) != 0) {


            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sharedByInfo, hasSharedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByText, sharedByTextString);
        }
        if ((dirtyFlags & 0x141L) != 0) {


            // statusSpace height follows the status-bar flow's value, and is 0 when there is no
            // flow or no value.
            cz.obrirel.mapy.kexts.ViewExtenstionsKt.setLayoutHeight(this.statusSpace, statusBarHeight);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel viewModel = mViewModel;

        // Source 1 from mCallback17 on folderAction calls saveOrShare with the view model's
        // source, but only when both objects are set. Source 2 from mCallback18 on showOnMap calls
        // closeCard and needs only the actions object. A click with a required object missing is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewActions != null && viewModel != null
                if ((viewActions) != (null) && (viewModel) != (null)) {
                    // viewActions.saveOrShare(viewModel.getSource())
                    viewActions.saveOrShare(viewModel.getSource());
                }
                break;
            }
            case 2: {
                if ((viewActions) != (null)) {
                    viewActions.closeCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
