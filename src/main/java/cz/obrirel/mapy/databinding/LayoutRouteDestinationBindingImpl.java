/*
 * Drives the route-destination row from a RouteDestinationViewModel: setting the view model, or
 * invalidating, reads its LiveData values, registers this binding as an observer of each, and
 * writes text, visibility, images and a content description into the views. A later change in an
 * observed LiveData reaches onFieldChange, which sets that value's bit in mDirtyFlags so the next
 * executeBindings refreshes only the views that depend on it. The root LinearLayout gets a click
 * listener that forwards to ISearchViewActions with the current view model. Flag updates take the
 * instance lock, and executeBindings copies and clears the flags before it reads any value.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel;

public class LayoutRouteDestinationBindingImpl extends LayoutRouteDestinationBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the content container is looked up by id, landing in slot 7 of the bindings array;
    // executeBindings writes nothing to it.
    sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
  }

  /**
   * Bit layout: 0x1 isSamePlace, 0x2 routeDestinationText, 0x4 and 0x8 the two isEmpty readings,
   * 0x10 duration, 0x20 contentDescriptionText, 0x40 isLoading, 0x80 viewActions, 0x100 viewModel,
   * and 0x200 full refresh. Bits 0x400 to 0x8000 are set only on the local copy inside
   * executeBindings, to record branch outcomes. The field starts as all ones until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * One listener built in the constructor with source id 1; a click on it calls
   * _internalCallbackOnClick on this binding.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback149;

  public LayoutRouteDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 root LinearLayout, 1 icon, 2 car, 3 place, 4 duration, 5 setPlace, 6 loader,
    // 7 content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutRouteDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of LiveData slots, matching cases 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.car.setTag(null);
    this.duration.setTag(null);
    this.icon.setTag(null);
    this.loader.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.place.setTag(null);
    this.setPlace.setTag(null);
    setRootTag(root);
    // listeners
    mCallback149 = new OnClickListener(this, 1);
    // Sets only 0x200, which each view-writing mask in executeBindings includes, so the first pass
    // fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing: 0x200 already passes every view-writing mask, so earlier
        // pending bits add nothing.
        mDirtyFlags = 0x200L;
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
    // Routes a value by the same numeric id its setter passes to notifyPropertyChanged; an unknown
    // id returns false and a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (48 == variableId) {
      setViewActions((ISearchViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((RouteDestinationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewActions(@Nullable ISearchViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      // No check in executeBindings tests 0x80, so a new viewActions changes no view; it takes
      // effect because the click handler reads the field at click time.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RouteDestinationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is part of every view-writing mask, so swapping the view model refreshes every view
      // and re-registers each LiveData slot against the new model's objects.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a LiveData slot, the first argument given to updateLiveDataRegistration in
    // executeBindings, to its dirty bit; returning true means a bit was set and a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSamePlace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelRouteDestinationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsEmpty1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelDuration((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelContentDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSamePlace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSamePlace, int fieldId) {
    // Only fieldId 0 marks the bit; any other id returns false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRouteDestinationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRouteDestinationText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Second slot for isEmpty: slot 2 feeds setPlace visibility through 0x4, while slot 3 feeds the
   * car image and duration visibility through 0x8.
   */
  private boolean onChangeViewModelIsEmpty1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 is registered from two places in executeBindings, the duration text and the duration
   * visibility chain, and both map here to 0x10.
   */
  private boolean onChangeViewModelDuration(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDuration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentDescriptionText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen under one lock, so a LiveData change during this pass sets a
    // fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the view model or a LiveData is null: null texts, false booleans
    // and icon resource 0.
    int viewModelIconRes = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSamePlace1 = null;
    java.lang.Boolean viewModelIsSamePlaceGetValue = null;
    boolean viewModelIsSamePlace = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRouteDestinationText1 = null;
    java.lang.String viewModelRouteDestinationTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty4 = null;
    java.lang.Boolean viewModelIsEmptyGetValue = null;
    boolean viewModelIsEmpty2 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty3 = null;
    java.lang.Boolean viewModelIsEmptyGetValue1 = null;
    boolean viewModelIsEmptyA = false;
    boolean viewModelIsEmpty1 = false;
    android.graphics.drawable.Drawable carIsEmptyBooleanCarAndroidDrawableIcCarCircleInactiveCarAndroidDrawableIcCarCircleActive = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDuration1 = null;
    java.lang.String viewModelDurationGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentDescriptionText1 = null;
    java.lang.String viewModelContentDescriptionText = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading2 = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean viewModelIsLoadingGetValueUnbox = false;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue1 = null;
    boolean viewModelIsLoadingGetValueUnbox1 = false;
    boolean viewModelIsEmptyViewModelIsLoading = false;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDuration = null;
    java.lang.String viewModelDurationGetValue1 = null;
    boolean viewModelDurationEmpty = false;
    boolean viewModelDurationEmptyViewModelIsEmpty = false;
    cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModel = mViewModel;

    // 0x37f covers every value bit except 0x80, so a viewActions-only change skips all reads.
    if ((dirtyFlags & 0x37fL) != 0) {

        // Place text is visible unless isSamePlace is true: a null or false value unboxes to false
        // and is negated to true.
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSamePlace
                viewModelIsSamePlace1 = viewModel.isSamePlace();
            }
            // Called even when the LiveData is null, so slot 0 then holds no observer instead of
            // one left over from an earlier view model.
            updateLiveDataRegistration(0, viewModelIsSamePlace1);

            if (viewModelIsSamePlace1 != null) {
                // read viewModel.isSamePlace.getValue()
                viewModelIsSamePlaceGetValue = viewModelIsSamePlace1.getValue();
            }

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSamePlace.getValue())
            viewModelIsSamePlace = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSamePlaceGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (viewModel != null) {
                // read viewModel.routeDestinationText
                viewModelRouteDestinationText1 = viewModel.getRouteDestinationText();
            }
            updateLiveDataRegistration(1, viewModelRouteDestinationText1);

            if (viewModelRouteDestinationText1 != null) {
                // read viewModel.routeDestinationText.getValue()
                viewModelRouteDestinationTextGetValue = viewModelRouteDestinationText1.getValue();
            }
        }
        // The set-place text is visible exactly when isEmpty is true; a null value unboxes to
        // false and hides it.
        if ((dirtyFlags & 0x304L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty4 = viewModel.isEmpty();
            }
            updateLiveDataRegistration(2, viewModelIsEmpty4);

            if (viewModelIsEmpty4 != null) {
                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = viewModelIsEmpty4.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
            viewModelIsEmpty2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
        }
        // This reading of isEmpty serves both the car image (0x308) and the duration-visibility
        // chain (0x358), which also depends on isLoading and duration.
        if ((dirtyFlags & 0x358L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty3 = viewModel.isEmpty();
            }
            updateLiveDataRegistration(3, viewModelIsEmpty3);

            if (viewModelIsEmpty3 != null) {
                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue1 = viewModelIsEmpty3.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
            viewModelIsEmptyA = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue1);
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelIsEmptyA) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
            viewModelIsEmpty1 = !viewModelIsEmptyA;
            // 0x8000 marks the not-empty case; only then is isLoading read again below, so the &&
            // that follows behaves as a short circuit.
            if((dirtyFlags & 0x358L) != 0) {
                if(viewModelIsEmpty1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // The car shows the inactive circle when isEmpty is true and the active one otherwise,
            // with the drawable resolved against the car view's context.
            if ((dirtyFlags & 0x308L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue()) ? @drawable/ic_car_circle_inactive : @drawable/ic_car_circle_active
                carIsEmptyBooleanCarAndroidDrawableIcCarCircleInactiveCarAndroidDrawableIcCarCircleActive = ((viewModelIsEmptyA) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(car.getContext(), R.drawable.ic_car_circle_inactive)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(car.getContext(), R.drawable.ic_car_circle_active)));
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (viewModel != null) {
                // read viewModel.duration
                viewModelDuration1 = viewModel.getDuration();
            }
            updateLiveDataRegistration(4, viewModelDuration1);

            if (viewModelDuration1 != null) {
                // read viewModel.duration.getValue()
                viewModelDurationGetValue = viewModelDuration1.getValue();
            }
        }
        // getIconRes returns a plain value with no observer, so the icon is refreshed only on a
        // view-model change or a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                // read viewModel.iconRes
                viewModelIconRes = viewModel.getIconRes();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (viewModel != null) {
                // read viewModel.contentDescriptionText
                viewModelContentDescriptionText1 = viewModel.getContentDescriptionText();
            }
            updateLiveDataRegistration(5, viewModelContentDescriptionText1);

            if (viewModelContentDescriptionText1 != null) {
                // read viewModel.contentDescriptionText.getValue()
                viewModelContentDescriptionText = viewModelContentDescriptionText1.getValue();
            }
        }
        // The loader is visible exactly when isLoading is true; null unboxes to false and hides
        // it.
        if ((dirtyFlags & 0x340L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading2 = viewModel.isLoading();
            }
            updateLiveDataRegistration(6, viewModelIsLoading2);

            if (viewModelIsLoading2 != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading2.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
    }
    // Registering into slot 6 again keeps using the slot that onFieldChange maps to isLoading, so
    // a loading change still marks 0x40.
    if ((dirtyFlags & 0x8000L) != 0) {
        if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(6, viewModelIsLoading);

        if (viewModelIsLoading != null) {
            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
        }

        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        viewModelIsLoadingGetValueUnbox1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
    }

    // Combines not-empty with not-loading; 0x800 records the true case, so duration is read for
    // visibility only then.
    if ((dirtyFlags & 0x358L) != 0) {
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        viewModelIsEmptyViewModelIsLoading = viewModelIsEmpty1 && viewModelIsLoadingGetValueUnbox1;
        if((dirtyFlags & 0x358L) != 0) {
            if(viewModelIsEmptyViewModelIsLoading) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // TextUtils.isEmpty treats null and "" alike, so either one hides the duration.
    if ((dirtyFlags & 0x800L) != 0) {
        if (viewModel != null) {
            // read viewModel.duration
            viewModelDuration = viewModel.getDuration();
        }
        updateLiveDataRegistration(4, viewModelDuration);

        if (viewModelDuration != null) {
            // read viewModel.duration.getValue()
            viewModelDurationGetValue1 = viewModelDuration.getValue();
        }

        // read !android.text.TextUtils.isEmpty(viewModel.duration.getValue())
        viewModelDurationEmpty = !android.text.TextUtils.isEmpty(viewModelDurationGetValue1);
    }

    // Example: isEmpty false, isLoading false, duration "12 min": 0x8000 is set, the negated
    // loading value is true, the combined value is true, 0x800 is set and the duration is visible.
    // With isLoading true, the combined value is false, 0x800 stays clear and the duration stays
    // hidden whatever its text.
    if ((dirtyFlags & 0x358L) != 0) {
        // read !isEmpty && !isLoading && !android.text.TextUtils.isEmpty(viewModel.duration.getValue())
        viewModelDurationEmptyViewModelIsEmpty = viewModelIsEmptyViewModelIsLoading && viewModelDurationEmpty;
    }

    if ((dirtyFlags & 0x308L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.car, carIsEmptyBooleanCarAndroidDrawableIcCarCircleInactiveCarAndroidDrawableIcCarCircleActive);
    }
    // The duration text always follows its LiveData, even while its visibility below keeps it
    // hidden.
    if ((dirtyFlags & 0x310L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDurationGetValue);
    }
    if ((dirtyFlags & 0x358L) != 0) {
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.duration, viewModelDurationEmptyViewModelIsEmpty);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.icon, viewModelIconRes);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.loader, viewModelIsLoadingGetValueUnbox);
    }
    // The content description is written only when getBuildSdkInt() returns at least 4.
    if ((dirtyFlags & 0x320L) != 0) {
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(viewModelContentDescriptionText);
        }
    }
    // The click listener is attached only on a full refresh, never on a view-model or LiveData
    // change.
    if ((dirtyFlags & 0x200L) != 0) {
        this.mboundView0.setOnClickListener(mCallback149);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, viewModelRouteDestinationTextGetValue);
    }
    // Both the place text and its visibility read isSamePlace and routeDestinationText from the
    // current view model in this same pass.
    if ((dirtyFlags & 0x301L) != 0) {
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.place, viewModelIsSamePlace);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.setPlace, viewModelIsEmpty2);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewActions
    cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
    // viewModel
    cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModel = mViewModel;
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;



    // Both fields are read at click time, so the latest setViewActions and setViewModel values are
    // used; sourceId is ignored because this binding has a single listener.
    viewActionsJavaLangObjectNull = (viewActions) != (null);
    if (viewActionsJavaLangObjectNull) {

      // With no actions set, a click does nothing; the view model is passed on even when it is
      // null.
      viewActions.onRouteDestinationClicked(viewModel);
    }
  }
}
