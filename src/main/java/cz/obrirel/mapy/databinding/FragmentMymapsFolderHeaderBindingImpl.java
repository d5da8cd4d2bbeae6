/*
 * Keeps the folder header in step with an IMyFolderViewModel. setViewModel and the four LiveData
 * observers each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads only the LiveData values the set bits need, and pushes the title, stats,
 * header image, action and shared-by text into the views. Branch bits above 0x80 are added to the
 * local copy during a pass to record which side of a condition was taken. Later steps then read
 * isError, totalLength or totalDuration only when a result still depends on them.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.Action;
import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.viewmodel.screen.folder.IMyFolderViewModel;

public class FragmentMymapsFolderHeaderBindingImpl extends FragmentMymapsFolderHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no expressions and are found by id into slots 7 to 9. Slots 0 to 6
    // hold the views whose tags are cleared in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.guidelineBottomMargin, 8);
    sViewsWithIds.put(R.id.sharedByDivider, 9);
  }
  /**
   * The root LinearLayout from slot 0, held here because the superclass has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMymapsFolderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, numbered 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentMymapsFolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The four local fields are LiveData observer slots: 0 isLoading, 1 sharedBy, 2 isError, 3
    // folderInfo. updateLiveDataRegistration and onFieldChange use the same ids.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.folderAction.setTag(null);
    this.folderStats.setTag(null);
    this.folderTitle.setTag(null);
    this.headerImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sharedByInfo.setTag(null);
    this.sharedByText.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so that the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7, and every mask tested in executeBindings includes it. For example, 0x80
        // & 0xc2 is nonzero, so the shared-by block runs.
        mDirtyFlags = 0x80L;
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

  /**
   * Unknown ids return false, so a caller setting variables by id can tell that this layout has no
   * such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setViewActions((CardViewActions) variable);
    }
    else if (15 == variableId) {
      setFavouriteActions((IMyMapsActions) variable);
    }
    else if (47 == variableId) {
      setViewModel((IMyFolderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable CardViewActions ViewActions) {
    // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never reads
    // this field.
    this.mViewActions = ViewActions;
  }

  @Override
  public void setFavouriteActions(@Nullable IMyMapsActions FavouriteActions) {
    // Stored only, the same as setViewActions.
    this.mFavouriteActions = FavouriteActions;
  }

  @Override
  public void setViewModel(@Nullable IMyFolderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is part of every mask, so a new view model causes all its LiveData to be reread
      // and all observers to be re-registered.
      mDirtyFlags |= 0x40L;
    }
    // Notifies property listeners on this binding that the viewModel property changed.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. Each handler sets bit 1 <<
    // slot, e.g. slot 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSharedBy((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelFolderInfo((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FolderInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading,
      int fieldId) {
    // The LiveData observer reports fieldId 0 for a value change. Returning true makes the
    // superclass schedule a rebind.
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
  private boolean onChangeViewModelSharedBy(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedBy, int fieldId) {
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
  private boolean onChangeViewModelIsError(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError,
      int fieldId) {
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
  private boolean onChangeViewModelFolderInfo(
      androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FolderInfo> ViewModelFolderInfo,
      int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when viewModel, a LiveData or its value is null: texts stay null and
    // flags stay false, so views are cleared or hidden.
    java.lang.String viewModelSharedByGetValue = null;
    java.lang.String viewModelFolderInfoTotalLength = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    boolean folderActionViewVisibleViewInvisible = false;
    boolean viewModelIsErrorGetValue = false;
    java.lang.String folderStatsResourcesGetStringFolderStatsViewModelFolderInfoTotalLengthViewModelFolderInfoTotalDuration = null;
    java.lang.String viewModelFolderInfoTotalDuration = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSharedBy = null;
    boolean notViewModelIsLoadingGetValue = false;
    boolean notViewModelIsErrorGetValue = false;
    boolean viewModelSharedByGetValueNotNull = false;
    boolean viewModelIsLoadingGetValue = false;
    java.lang.String folderTitleViewModelFolderInfoName = null;
    androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FolderInfo> viewModelFolderInfo = null;
    IImageSource viewModelFolderInfoHeaderImageSource = null;
    java.lang.String sharedByTextResourcesGetStringSharedByViewModelSharedByGetValue = null;
    java.lang.Boolean viewModelIsLoadingGetValueBoxed1 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
    Action viewModelAction = null;
    boolean viewModelIsLoadingGetValueViewModelIsErrorGetValue = false;
    boolean viewModelNotLoadingNotError = false;
    boolean viewModelFolderInfoTotalLengthNotEmpty = false;
    boolean viewModelNotLoadingNotErrorHasTotalLength = false;
    boolean viewModelFolderInfoTotalDurationNotEmpty = false;
    boolean folderStatsVisible = false;
    java.lang.Boolean viewModelIsErrorGetValueBoxed = false;
    cz.obrirel.mapy.mymaps.viewmodel.screen.folder.IMyFolderViewModel viewModel = mViewModel;
    cz.obrirel.mapy.mymaps.data.FolderInfo viewModelFolderInfoGetValue = null;

    // 0xcf covers flags 0 to 3, 6 and 7, i.e. any change to the view model or to one of its
    // LiveData.
    if ((dirtyFlags & 0xcfL) != 0) {



        // 0xcd is isLoading, isError, folderInfo, viewModel and invalidate, which are the inputs
        // to folder stats visibility. isLoading also feeds the 0xc5 mask for folderAction.
        if ((dirtyFlags & 0xcdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when null, so a
                // replaced view model stops feeding this binding.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueBoxed1 = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueBoxed1);
            // Records the branch: 0x20000 when loading, 0x10000 when not. The 0x10000 bit means
            // isError is still needed to compute loading-or-error.
            if((dirtyFlags & 0xc5L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read !safeUnbox(viewModel.isLoading.getValue())
                notViewModelIsLoadingGetValue = !viewModelIsLoadingGetValue;
            // 0x2000, set when not loading, means isError is needed for not-loading-and-not-error;
            // 0x1000 means that result is already false. Example: loading true sets 0x20000 and
            // 0x1000, so the isError block below is skipped.
            if((dirtyFlags & 0xcdL) != 0) {
                if(notViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }


        // Only a change to sharedBy, to the view model or an invalidate (mask 0xc2) refreshes the
        // shared-by row.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sharedBy
                    viewModelSharedBy = viewModel.getSharedBy();
                }
                updateLiveDataRegistration(1, viewModelSharedBy);


                if (viewModelSharedBy != null) {
                    // read viewModel.sharedBy.getValue()
                    viewModelSharedByGetValue = viewModelSharedBy.getValue();
                }


                // read viewModel.sharedBy.getValue() != null
                viewModelSharedByGetValueNotNull = (viewModelSharedByGetValue) != (null);

                // read sharedByText.getResources().getString(R.string.shared_by, viewModel.sharedBy.getValue())
                sharedByTextResourcesGetStringSharedByViewModelSharedByGetValue = sharedByText.getResources().getString(R.string.shared_by, viewModelSharedByGetValue);
        }

        // The action is read straight from the view model and is not observed, so only flags 6 and
        // 7 refresh it.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                }
        }


        // A folderInfo change refreshes the title, the stats text and the header image together.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.folderInfo
                    viewModelFolderInfo = viewModel.getFolderInfo();
                }
                updateLiveDataRegistration(3, viewModelFolderInfo);


                if (viewModelFolderInfo != null) {
                    // read viewModel.folderInfo.getValue()
                    viewModelFolderInfoGetValue = viewModelFolderInfo.getValue();
                }


                // If the folder info value is null, the name, length, duration and image all stay
                // null.
                if (viewModelFolderInfoGetValue != null) {
                    // read viewModel.folderInfo.getValue().totalLength
                    viewModelFolderInfoTotalLength = viewModelFolderInfoGetValue.getTotalLength();
                    // read viewModel.folderInfo.getValue().totalDuration
                    viewModelFolderInfoTotalDuration = viewModelFolderInfoGetValue.getTotalDuration();
                    // read viewModel.folderInfo.getValue().name
                    folderTitleViewModelFolderInfoName = viewModelFolderInfoGetValue.getName();
                    // read viewModel.folderInfo.getValue().headerImageSource
                    viewModelFolderInfoHeaderImageSource = viewModelFolderInfoGetValue.getHeaderImageSource();
                }

                // read folderStats.getResources().getString(R.string.folder_stats, viewModel.folderInfo.getValue().totalLength, viewModel.folderInfo.getValue().totalDuration)
                folderStatsResourcesGetStringFolderStatsViewModelFolderInfoTotalLengthViewModelFolderInfoTotalDuration = folderStats.getResources().getString(R.string.folder_stats, viewModelFolderInfoTotalLength, viewModelFolderInfoTotalDuration);
        }
    }

    // Reads isError only when a branch bit above asks for it (0x10000 or 0x2000), which happens
    // only when not loading.
    if ((dirtyFlags & 0x12000L) != 0) {


            if (viewModel != null) {
                // read viewModel.isError
                viewModelIsError = viewModel.isError();
            }
            updateLiveDataRegistration(2, viewModelIsError);


            if (viewModelIsError != null) {
                // read viewModel.isError.getValue()
                viewModelIsErrorGetValueBoxed = viewModelIsError.getValue();
            }


            // read safeUnbox(viewModel.isError.getValue())
            viewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValueBoxed);
        // Only the not-loading-and-not-error path needs the negated value.
        if((dirtyFlags & 0x2000L) != 0) {

                // read !safeUnbox(viewModel.isError.getValue())
                notViewModelIsErrorGetValue = !viewModelIsErrorGetValue;
        }
    }

    // Example: not loading and isError false gives true and sets 0x200, which enables the
    // totalLength read below. Any other case sets 0x100.
    if ((dirtyFlags & 0xcdL) != 0) {

            // read !safeUnbox(viewModel.isLoading.getValue()) ? !safeUnbox(viewModel.isError.getValue()) : false
            viewModelNotLoadingNotError = notViewModelIsLoadingGetValue ? notViewModelIsErrorGetValue : false;
        if((dirtyFlags & 0xcdL) != 0) {
            if(viewModelNotLoadingNotError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }

    if ((dirtyFlags & 0xc5L) != 0) {

            // read safeUnbox(viewModel.isLoading.getValue()) ? true : safeUnbox(viewModel.isError.getValue())
            viewModelIsLoadingGetValueViewModelIsErrorGetValue = viewModelIsLoadingGetValue ? true : viewModelIsErrorGetValue;
        if((dirtyFlags & 0xc5L) != 0) {
            if(viewModelIsLoadingGetValueViewModelIsErrorGetValue) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
            // folderAction becomes invisible while loading or in error.
            folderActionViewVisibleViewInvisible = viewModelIsLoadingGetValueViewModelIsErrorGetValue;
    }


    // Reads folderInfo again because a change to isLoading alone (bit 0x1) skips the 0xc8 block,
    // yet visibility still needs totalLength.
    if ((dirtyFlags & 0x200L) != 0) {


            if (viewModel != null) {
                // read viewModel.folderInfo
                viewModelFolderInfo = viewModel.getFolderInfo();
            }
            updateLiveDataRegistration(3, viewModelFolderInfo);


            if (viewModelFolderInfo != null) {
                // read viewModel.folderInfo.getValue()
                viewModelFolderInfoGetValue = viewModelFolderInfo.getValue();
            }


            // If the length is null, the test below evaluates to true.
            if (viewModelFolderInfoGetValue != null) {
                // read viewModel.folderInfo.getValue().totalLength
                viewModelFolderInfoTotalLength = viewModelFolderInfoGetValue.getTotalLength();
            }


            // read !viewModel.folderInfo.getValue().totalLength.empty
            viewModelFolderInfoTotalLengthNotEmpty = !(viewModelFolderInfoTotalLength != null ? viewModelFolderInfoTotalLength.isEmpty() : false);
    }
    // Sets 0x800 only when the length is also non-empty, the one case in which totalDuration must
    // be read.
    if ((dirtyFlags & 0xcdL) != 0) {

            // read (!viewModel.isLoading && !viewModel.isError) ? !viewModel.folderInfo.getValue().totalLength.empty : false
            viewModelNotLoadingNotErrorHasTotalLength = viewModelNotLoadingNotError ? viewModelFolderInfoTotalLengthNotEmpty : false;
        if((dirtyFlags & 0xcdL) != 0) {
            if(viewModelNotLoadingNotErrorHasTotalLength) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }


    if ((dirtyFlags & 0x800L) != 0) {


            if (viewModel != null) {
                // read viewModel.folderInfo
                viewModelFolderInfo = viewModel.getFolderInfo();
            }
            updateLiveDataRegistration(3, viewModelFolderInfo);


            if (viewModelFolderInfo != null) {
                // read viewModel.folderInfo.getValue()
                viewModelFolderInfoGetValue = viewModelFolderInfo.getValue();
            }


            if (viewModelFolderInfoGetValue != null) {
                // read viewModel.folderInfo.getValue().totalDuration
                viewModelFolderInfoTotalDuration = viewModelFolderInfoGetValue.getTotalDuration();
            }


            // read !viewModel.folderInfo.getValue().totalDuration.empty
            viewModelFolderInfoTotalDurationNotEmpty = !(viewModelFolderInfoTotalDuration != null ? viewModelFolderInfoTotalDuration.isEmpty() : false);
    }
    // Stats are shown only when not loading, not in error, and both length and duration are
    // non-empty. For example, a non-empty length with an empty duration gives false.
    if ((dirtyFlags & 0xcdL) != 0) {

            // read (!viewModel.isLoading && !viewModel.isError && !totalLength.empty) ? !viewModel.folderInfo.getValue().totalDuration.empty : false
            folderStatsVisible = viewModelNotLoadingNotErrorHasTotalLength ? viewModelFolderInfoTotalDurationNotEmpty : false;
    }
    // Runs only on a view model change or an invalidate, since the action is not observed.
    if ((dirtyFlags & 0xc0L) != 0) {

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersButtonKt.setAction(this.folderAction, viewModelAction);
    }
    if ((dirtyFlags & 0xc5L) != 0) {

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.folderAction, folderActionViewVisibleViewInvisible);
    }
    // The title, the stats text and the header image are set together whenever folderInfo or the
    // view model changes.
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderStats, folderStatsResourcesGetStringFolderStatsViewModelFolderInfoTotalLengthViewModelFolderInfoTotalDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderTitle, folderTitleViewModelFolderInfoName);
        cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.headerImage, viewModelFolderInfoHeaderImageSource, null, null);
    }
    if ((dirtyFlags & 0xcdL) != 0) {

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.folderStats, folderStatsVisible);
    }
    // The shared-by row is visible when the value is non-null. Its text is formatted from
    // R.string.shared_by with that value.
    if ((dirtyFlags & 0xc2L) != 0) {

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sharedByInfo, viewModelSharedByGetValueNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByText, sharedByTextResourcesGetStringSharedByViewModelSharedByGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.sharedBy
      flag 2 (0x4L): viewModel.isError
      flag 3 (0x8L): viewModel.folderInfo
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidate all
  flag mapping end*/
}
