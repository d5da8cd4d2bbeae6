/*
 * Connects the two buttons of detail_navigation_controls to an IPoiDetailViewActions. Two click
 * listeners are built once in the constructor with source ids 1 and 2 and attached on the full
 * pass that invalidateAll triggers. Both route into _internalCallbackOnClick, which reads
 * mViewActions at click time. The dirty bits are 0x1 for setViewActions and 0x4 for invalidateAll;
 * nothing is observed, so onFieldChange always returns false.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailNavigationControlsBindingImpl extends DetailNavigationControlsBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback54;
  @Nullable
  private final android.view.View.OnClickListener mCallback53;

  private long mDirtyFlags = -1L;

  public DetailNavigationControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailNavigationControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is addToNavigationButton and slot 2 is navigateHereButton; slot 0 is the root layout.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.addToNavigationButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navigateHereButton.setTag(null);
    setRootTag(root);
    // Source id 2 serves navigateHereButton and source id 1 serves addToNavigationButton, matching
    // the cases in _internalCallbackOnClick.
    mCallback54 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
    mCallback53 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 48 routes to setViewActions and id 51 to setViewModel; any other id returns false.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      // executeBindings never tests 0x1, so this rebind only clears the flag. New actions still
      // take effect because clicks read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  // The view model is not used by any binding expression, so no rebind is requested.
  @Override
  public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full pass sets the listeners, so they are attached once and reused for every later
    // actions object.
    if ((dirtyFlags & 0x4L) != 0) {
        this.addToNavigationButton.setOnClickListener(mCallback53);
        this.navigateHereButton.setOnClickListener(mCallback54);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewActionsJavaLangObjectNull = false;
    cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;

    // For example, a tap on addToNavigationButton arrives as source id 1 and calls
    // addToNavigation. With no actions set a tap does nothing, and any other source id matches
    // neither case.
    switch(sourceId) {
      case 1: {
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {

            viewActions.addToNavigation();
        }
        break;
      }
      case 2: {
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {

            viewActions.navigateHere();
        }
        break;
      }
    }
  }
}
