/*
 * Implements the stuff binding with one mapped view and no observable fields. Both setters only
 * store the value and request no rebind, and executeBindings applies nothing beyond clearing the
 * dirty mask. The constructor maps the root's bindings, clears the view's tag, tags the root with
 * this binding and marks everything dirty through invalidateAll.
 */
package cz.obrirel.kommons.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.kommons.mvvm.BR;
import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.kommons.mvvm.IViewModel;

public class StuffBindingImpl extends StuffBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  private final View mboundView0;

  public StuffBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    );
  }

  private StuffBindingImpl(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
    super(bindingComponent, root, 0);
    // Only one slot was mapped, so index 0 holds the single bound view.
    this.mboundView0 = (View) bindings[0];
    // The view's tag is cleared before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero mask, including the one invalidateAll sets, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only for the two known ids; any other id returns false so the caller can tell the
    // value was not taken.
    boolean variableSet = true;
    if (BR.viewActions == variableId) {
      setViewActions((IViewActions) variable);
    }

    else if (BR.viewModel == variableId) {
      setViewModel((IViewModel) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable IViewActions ViewActions) {
    this.mViewActions = ViewActions;
  }

  @Override
  public void setViewModel(@Nullable IViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the mask makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
