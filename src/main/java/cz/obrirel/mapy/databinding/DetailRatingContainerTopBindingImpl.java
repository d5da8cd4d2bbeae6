/*
 * Concrete binding for the rating container layout, whose only view is the root
 * RatingContainerTopWidget; each of the three variables is forwarded straight to that widget. A
 * setter stores its value, sets a bit in mDirtyFlags under the instance lock, notifies property
 * listeners and requests a rebind. executeBindings later swaps the flags out and calls only the
 * widget setters whose bits are set. There are no observed fields, so changes inside the view
 * model do not trigger a rebind by themselves.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.poidetail.widget.RatingContainerTopWidget;

@SuppressWarnings("deprecation")
public class DetailRatingContainerTopBindingImpl extends DetailRatingContainerTopBinding {

  /**
   * No included layouts and no id-only views, so mapBindings resolves only the tagged root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RatingContainerTopWidget mboundView0;

  public DetailRatingContainerTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one tagged view into a one-slot array; slot 0 is the root widget.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DetailRatingContainerTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
);
    this.mboundView0 = (RatingContainerTopWidget) bindings[0];
    // Clears the mapping tag; setRootTag then stores this binding on the root so a later bind()
    // finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 3 so the first executeBindings pushes every variable to the widget, including ones
    // that are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: pending bits are replaced by the full-rebind bit, and every
        // mask in executeBindings includes that bit.
        mDirtyFlags = 0x8L;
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
    // Ids 48, 51 and 50 map to the three setters. Any other id returns false so the caller knows
    // the variable is not part of this layout. A value of the wrong type throws ClassCastException
    // at the cast.
    if (48 == variableId) {
      setViewActions((IPoiDetailViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((RatingViewModel) variable);
    }
    else if (50 == variableId) {
      setViewController((IPoiDetailViewController) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable RatingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  @Override
  public void setViewController(@Nullable IPoiDetailViewController ViewController) {
    this.mViewController = ViewController;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that runs during the bind sets a
      // fresh bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IPoiDetailViewActions viewActions = mViewActions;
    RatingViewModel viewModel = mViewModel;
    IPoiDetailViewController viewController = mViewController;
    // Each mask is one variable bit plus bit 3. After only setViewModel, dirtyFlags is 0x2, so 0x2
    // & 0xa is nonzero and only setViewModel reaches the widget. After invalidateAll, 0x8 matches
    // all three masks.
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView0.setViewActions(viewActions);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView0.setViewController(viewController);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView0.setViewModel(viewModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewActions
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewController
      flag 3 (0x8L): null
    flag mapping end*/
}
