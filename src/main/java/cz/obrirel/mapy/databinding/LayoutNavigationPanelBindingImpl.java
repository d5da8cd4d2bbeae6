/*
 * Binds the NavigationOverviewViewModel state to the navigation panel views and sends exit button
 * clicks to an INavigationViewActions handler. Each change to a variable, or to one of five
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes the bits that have piled up, recomputes only the groups whose masks match, and writes
 * those results to the views. LiveData objects are registered under local field ids 0 to 4 as they
 * are read, and onFieldChange maps a notification from one of those ids back to its bit. All reads
 * and writes of mDirtyFlags after construction happen under synchronized(this).
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Implements the callback Listener so that the OnClickListener created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class LayoutNavigationPanelBindingImpl extends LayoutNavigationPanelBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 10 to 14 of the array that mapBindings fills. Slots 0 to 9 hold the
    // views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardDragHolder, 10);
    sViewsWithIds.put(R.id.expandCollapseButton, 11);
    sViewsWithIds.put(R.id.startButtonsBarrier, 12);
    sViewsWithIds.put(R.id.endButtonsBarrier, 13);
    sViewsWithIds.put(R.id.routePreviewButton, 14);
  }
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback;

  /**
   * Locates all 15 views of the layout under root, then passes the filled array to the private
   * constructor.
   */
  public LayoutNavigationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutNavigationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 5, one slot for each LiveData registered in executeBindings
    // under ids 0 to 4. It then casts each array slot to the type of its field, so a slot holding
    // another view type fails here with ClassCastException.
    super(bindingComponent, root, 5
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.Barrier) bindings[13]
      , (android.widget.Button) bindings[7]
      , (android.widget.ImageButton) bindings[11]
      , (android.widget.ProgressBar) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageButton) bindings[14]
      , (androidx.constraintlayout.widget.Barrier) bindings[12]
      );
    // Resets the tags of the ten views in slots 0 to 9 to null. The five id-mapped views are left
    // as they are.
    this.arrivalTime.setTag(null);
    this.arrivalTimeUnit.setTag(null);
    this.distanceUnit.setTag(null);
    this.distanceValue.setTag(null);
    this.durationUnit.setTag(null);
    this.durationValue.setTag(null);
    this.exitButton.setTag(null);
    this.loadingProgress.setTag(null);
    this.navigationInfo.setTag(null);
    this.navigationPanel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    // Sets only bit 0x80, which is part of masks 0xdf, 0xc3, 0xd0, 0xc8, 0xc4 and 0x80. The first
    // pass therefore binds every text, both visibilities and the exit listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them in. Nothing is lost, because 0x80 forces every
        // group to be recomputed anyway.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x20 for viewActions, which no bind step reads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 and 51 are the ids that notifyPropertyChanged uses below for viewActions and viewModel.
    // Any other id stores nothing and returns false. A value of the wrong type fails the cast with
    // ClassCastException.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.navigation.view.INavigationViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewActions(@Nullable cz.obrirel.mapy.navigation.view.INavigationViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
        // Bit 0x20 is in none of the masks in executeBindings. Clicks read mViewActions when they
        // happen, so a new handler takes effect without any view being rebound.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x40 is in all four data masks (0xc3, 0xd0, 0xc8, 0xc4). Swapping the view model
        // therefore rereads every one of its LiveData values and registers the new objects.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
    // isRecomputingRoute, 1 hasGpsSignal, 2 infoVisible, 3 info, 4 arrivalInfo. Returning true
    // reports the change as relevant to this binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRecomputingRoute((cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasGpsSignal((cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelInfoVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelArrivalInfo((cz.obrirel.mapy.livedata.ExclusiveLiveData<cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRecomputingRoute(cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean> ViewModelIsRecomputingRoute, int fieldId) {
    // In each of the five handlers, only fieldId 0 sets the dirty bit. Any other fieldId returns
    // false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasGpsSignal(cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean> ViewModelHasGpsSignal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfoVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelInfoVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelArrivalInfo(cz.obrirel.mapy.livedata.ExclusiveLiveData<cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo> ViewModelArrivalInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A change that arrives while views are being
    // written then sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so that every expression in this pass uses the same view model even if
    // setViewModel runs meanwhile.
    cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel viewModel = mViewModel;
    java.lang.String viewModelValueDurationUnit = null;
    androidx.lifecycle.LiveData<cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo> viewModelArrivalInfo = null;
    java.lang.String viewModelValueDistanceUnit = null;
    java.lang.String viewModelValueArrivalTimeUnit = null;
    cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean> viewModelHasGpsSignal = null;
    java.lang.Boolean viewModelHasGpsSignalValue = null;
    boolean viewModelIsRecomputingRouteGetValue = false;
    java.lang.Boolean viewModelIsRecomputingRouteValue = null;
    cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean> viewModelIsRecomputingRoute = null;
    java.lang.String viewModelValueArrivalTimeUnitToLowerCase = null;
    boolean viewModelShowLoading = false;
    cz.obrirel.mapy.utils.unit.ValueUnit viewModelValueDuration1 = null;
    java.lang.String viewModelValueArrivalTime = null;
    boolean viewModelInfoVisibleGetValue = false;
    java.lang.Boolean viewModelInfoVisibleValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelInfoVisible = null;
    boolean viewModelHasGpsSignalGetValueInv = false;
    java.lang.String viewModelValueDistanceValue = null;
    cz.obrirel.mapy.utils.unit.ValueUnit viewModelValueArrivalTime1 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelInfo = null;
    java.lang.String viewModelInfoGetValue = null;
    cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo viewModelArrivalInfoGetValue = null;
    cz.obrirel.mapy.utils.unit.ValueUnit viewModelValueDistance1 = null;
    java.lang.String viewModelValueDurationValue = null;

    // 0xdf covers every bit except 0x20, so a pass caused only by a viewActions change skips all
    // reads.
    if ((dirtyFlags & 0xdfL) != 0) {


        // 0xc3 matches isRecomputingRoute, hasGpsSignal, viewModel or invalidate-all. A change to
        // isRecomputingRoute lands here too, because the loading flag depends on both values.
        if ((dirtyFlags & 0xc3L) != 0) {
            // read viewModel.hasGpsSignal
            viewModelHasGpsSignal = null;
            if (viewModel != null) {
                // read viewModel.hasGpsSignal
                viewModelHasGpsSignal = viewModel.getHasGpsSignal();
            }
            // Registers the current hasGpsSignal object under id 1 on each pass, so notifications
            // come from whichever LiveData the view model holds now.
            updateLiveDataRegistration(1, viewModelHasGpsSignal);


            if (viewModelHasGpsSignal != null) {
                // read viewModel.hasGpsSignal.getValue()
                viewModelHasGpsSignalValue = viewModelHasGpsSignal.getValue();
            }


            // safeUnbox turns null into false. A missing view model, LiveData or value therefore
            // counts as no GPS signal, and the inverse becomes true.
            viewModelHasGpsSignalGetValueInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGpsSignalValue);
            if ((dirtyFlags & 0xc3L) != 0) {
                // Records which branch of the loading expression is needed: 0x200 when there is no
                // signal, 0x100 when isRecomputingRoute must be read. For example, with signal
                // true, 0x100 is set and the block guarded by it runs.
                if (viewModelHasGpsSignalGetValueInv) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0xd0 matches arrivalInfo, viewModel or invalidate-all. Each link of the chain is
        // null-checked (arrivalInfo, its value, then duration, distance or arrivalTime, then their
        // value and unit), and a null link leaves the texts that depend on it null.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.arrivalInfo
            viewModelArrivalInfo = null;
            if (viewModel != null) {
                // read viewModel.arrivalInfo
                viewModelArrivalInfo = viewModel.getArrivalInfo();
            }
            updateLiveDataRegistration(4, viewModelArrivalInfo);


            if (viewModelArrivalInfo != null) {
                // read viewModel.arrivalInfo.getValue()
                viewModelArrivalInfoGetValue = viewModelArrivalInfo.getValue();
            }


            if (viewModelArrivalInfoGetValue != null) {
                // read viewModel.arrivalInfo.getValue().getDuration()
                viewModelValueDuration1 = viewModelArrivalInfoGetValue.getDuration();
                // read viewModel.arrivalInfo.getValue().getDistance()
                viewModelValueDistance1 = viewModelArrivalInfoGetValue.getDistance();
                // read viewModel.arrivalInfo.getValue().getArrivalTime()
                viewModelValueArrivalTime1 = viewModelArrivalInfoGetValue.getArrivalTime();
            }


            if (viewModelValueDuration1 != null) {
                // read viewModel.arrivalInfo.getValue().getDuration().getValue()
                viewModelValueDurationValue = viewModelValueDuration1.getValue();
                // read viewModel.arrivalInfo.getValue().getDuration().getUnit()
                viewModelValueDurationUnit = viewModelValueDuration1.getUnit();
            }
            if (viewModelValueDistance1 != null) {
                // read viewModel.arrivalInfo.getValue().getDistance().getValue()
                viewModelValueDistanceValue = viewModelValueDistance1.getValue();
                // read viewModel.arrivalInfo.getValue().getDistance().getUnit()
                viewModelValueDistanceUnit = viewModelValueDistance1.getUnit();
            }
            if (viewModelValueArrivalTime1 != null) {
                // read viewModel.arrivalInfo.getValue().getArrivalTime().getUnit()
                viewModelValueArrivalTimeUnit = viewModelValueArrivalTime1.getUnit();
                // read viewModel.arrivalInfo.getValue().getArrivalTime().getValue()
                viewModelValueArrivalTime = viewModelValueArrivalTime1.getValue();
            }


            // toLowerCase() without arguments uses the default locale. A null unit stays null, and
            // the arrivalTimeUnit view then gets null text.
            if (viewModelValueArrivalTimeUnit != null) {
                // read viewModel.arrivalInfo.getValue().getArrivalTime().getUnit().toLowerCase()
                viewModelValueArrivalTimeUnitToLowerCase = viewModelValueArrivalTimeUnit.toLowerCase();
            }
        }
        // 0xc8 matches info, viewModel or invalidate-all.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.info
            viewModelInfo = null;
            if (viewModel != null) {
                // read viewModel.info
                viewModelInfo = viewModel.getInfo();
            }
            updateLiveDataRegistration(3, viewModelInfo);


            if (viewModelInfo != null) {
                // read viewModel.info.getValue()
                viewModelInfoGetValue = viewModelInfo.getValue();
            }
        }

        // 0xc4 matches infoVisible, viewModel or invalidate-all. A null value unboxes to false,
        // which hides navigationInfo.
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.infoVisible
            viewModelInfoVisible = null;
            if (viewModel != null) {
                // read viewModel.infoVisible
                viewModelInfoVisible = viewModel.isInfoVisible();
            }
            updateLiveDataRegistration(2, viewModelInfoVisible);


            if (viewModelInfoVisible != null) {
                // read viewModel.infoVisible.getValue()
                viewModelInfoVisibleValue = viewModelInfoVisible.getValue();
            }


            viewModelInfoVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoVisibleValue);
        }
    }
    // Reached only when this pass found a GPS signal. Without a signal, isRecomputingRoute is
    // neither read nor registered, because the loading result is already true.
    if ((dirtyFlags & 0x100L) != 0) {

            // read viewModel.isRecomputingRoute
            viewModelIsRecomputingRoute = null;
            if (viewModel != null) {
                // read viewModel.isRecomputingRoute
                viewModelIsRecomputingRoute = viewModel.isRecomputingRoute();
            }
            updateLiveDataRegistration(0, viewModelIsRecomputingRoute);


            if (viewModelIsRecomputingRoute != null) {
                // read viewModel.isRecomputingRoute.getValue()
                viewModelIsRecomputingRouteValue = viewModelIsRecomputingRoute.getValue();
            }


            // Null becomes false, so when a signal is present and the recompute state is unknown,
            // the loading indicator is hidden.
            viewModelIsRecomputingRouteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecomputingRouteValue);
    }
    // Worked values: with no view model the inverse is true, so loading shows. With signal true
    // and isRecomputingRoute false, it is hidden. With signal true and isRecomputingRoute true, it
    // shows.
    if ((dirtyFlags & 0xc3L) != 0) {
        // loading is shown without GPS signal, otherwise while the route is being recomputed
        viewModelShowLoading = ((viewModelHasGpsSignalGetValueInv) ? (true) : (viewModelIsRecomputingRouteGetValue));
    }
    // All six arrival texts are written together, even when only one part changed, because they
    // share bit 0x10.
    if ((dirtyFlags & 0xd0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, viewModelValueArrivalTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTimeUnit, viewModelValueArrivalTimeUnitToLowerCase);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceUnit, viewModelValueDistanceUnit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, viewModelValueDistanceValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationUnit, viewModelValueDurationUnit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValue, viewModelValueDurationValue);
    }
    // The listener is attached only on a full invalidate, which the constructor triggers. It never
    // needs replacing, since it looks up mViewActions at click time.
    if ((dirtyFlags & 0x80L) != 0) {
        this.exitButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xc3L) != 0) {
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.loadingProgress, viewModelShowLoading);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationInfo, viewModelInfoGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // navigationInfo takes its text from bit 0x8 and its visibility from bit 0x4, so a change
        // to one does not rewrite the other.
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.navigationInfo, viewModelInfoVisibleGetValue);
    }
  }

  /**
   * Runs when exitButton is clicked, through mCallback. sourceId is not checked, as the only
   * callback created here has id 1.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;
    // viewActions
    cz.obrirel.mapy.navigation.view.INavigationViewActions viewActions = mViewActions;



    viewActionsJavaLangObjectNull = (viewActions) != (null);
    // With no handler set, the click is ignored.
    if (viewActionsJavaLangObjectNull) {




      viewActions.onPanelExitNavigationFinishClicked();
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
   * any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isRecomputingRoute
      flag 1 (0x2L): viewModel.hasGpsSignal
      flag 2 (0x4L): viewModel.infoVisible
      flag 3 (0x8L): viewModel.info
      flag 4 (0x10L): viewModel.arrivalInfo
      flag 5 (0x20L): viewActions
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidate all
      flag 8 (0x100L): viewModel.hasGpsSignal.getValue() is true, viewModel.isRecomputingRoute.getValue() is read
      flag 9 (0x200L): viewModel.hasGpsSignal.getValue() is false
    flag mapping end*/
}
