/*
 * Binds an ActionButtonsWidget root to an ActionButtonsViewModel and to a handler of view actions.
 * It observes the model's actions LiveData, so the widget gets a new list whenever that LiveData's
 * value changes. Setters and the LiveData callback set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the mask, moves the observer onto the current LiveData, and then pushes
 * the list and the handler to the widget.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel;

public class DetailActionButtonsBindingImpl extends DetailActionButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final cz.obrirel.mapy.poidetail.widget.ActionButtonsWidget mboundView0;

  /**
   * Bit 0x1 means the actions value changed, 0x2 means viewActions changed, 0x4 means viewModel
   * changed and 0x8 means a full refresh.
   */
  private long mDirtyFlags = -1L;

  public DetailActionButtonsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      View root) {
    // One slot is mapped, and the private constructor reads slot 0 as the root
    // ActionButtonsWidget.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DetailActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field slot 0 holds the registered actions LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.ActionButtonsWidget) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first pass registers the LiveData and sets both widget properties.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // 48 selects viewActions and 51 selects viewModel. Any other id is ignored, and the method
    // returns false.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((ActionButtonsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ActionButtonsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so every other slot returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActions((androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action>>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the list dirty with bit 0x1. Returning true makes ViewDataBinding request a rebind.
   */
  private boolean onChangeViewModelActions(androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action>> ViewModelActions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action> viewModelActionsGetValue = null;
    cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
    androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.Action>> viewModelActions = null;
    cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel viewModel = mViewModel;

    // Mask 0xd is 0x1 | 0x4 | 0x8: list changed, model replaced or full refresh. For example,
    // setViewModel sets 0x4, and 0x4 & 0xd = 4, so the LiveData is re-read. setViewActions alone
    // sets 0x2, and 0x2 & 0xd = 0, so the list is skipped.
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.actions
        viewModelActions = viewModel.getActions();
      }
      // Moves slot 0's observer to the current LiveData, or drops it when the model is null. This
      // runs before getValue so that later value changes reach onFieldChange.
      updateLiveDataRegistration(0, viewModelActions);


      if (viewModelActions != null) {
        // read viewModel.actions.getValue()
        viewModelActionsGetValue = viewModelActions.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Receives null when the model or its LiveData is null, or when the LiveData has no value
      // yet.
      this.mboundView0.setButtonActions(viewModelActionsGetValue);
    }
    // Mask 0xa is 0x2 | 0x8, so the handler is pushed only when it changed or on a full refresh.
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView0.setViewActions(viewActions);
    }
  }
}
