/*
 * Fills the whereami layout's binding. The constructor takes each view from the bindings array,
 * and each binding pass tints the current-location text's drawable with color_location. There are
 * no variables or observed fields, so only invalidateAll sets the single dirty bit that the pass
 * checks.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentWhereamiBindingImpl extends FragmentWhereamiBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 2 to 8 are found by id. mapBindings fills slot 0 (the root RelativeLayout) and slot 1
   * (currentLocation) without an entry here, and the 9 passed below covers slots 0 to 8.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbar, 2);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.menuCustomViewDivider, 3);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.address, 4);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.gps, 5);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.shareButton, 6);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.firstHelpTutorial, 7);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.callButton, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentWhereamiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentWhereamiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, since nothing observable is bound.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // currentLocation is the only view the binding pass changes, so only its tag and the root's
    // are cleared here.
    this.currentLocation.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and executeBindings acts on nothing else.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark this binding dirty.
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
    // Runs after every invalidateAll, including the one in the constructor. The tint colour is
    // resolved from currentLocation's resources on each such pass.
    if ((dirtyFlags & 0x1L) != 0) {

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTint(this.currentLocation, getColorFromResource(currentLocation, R.color.color_location));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
