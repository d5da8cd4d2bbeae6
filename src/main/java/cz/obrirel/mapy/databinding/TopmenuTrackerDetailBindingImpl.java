/*
 * Concrete binding for the tracker-detail layout: a root frame that includes layout_elevation,
 * plus emptyView found by id. It has no variables of its own. Its work is keeping the included
 * elevation binding in step: invalidating it, asking whether it has pending work, passing it the
 * lifecycle owner and rebinding it in each pass. Changes reported by the child set a dirty bit
 * that schedules the next pass.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class TopmenuTrackerDetailBindingImpl extends TopmenuTrackerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots; the root at index 0 includes layout_elevation, whose binding is stored in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_elevation"},
        new int[] {1},
        new int[] {R.layout.layout_elevation});
    sViewsWithIds = new SparseIntArray();
    // emptyView is looked up by id and stored in slot 2.
    sViewsWithIds.put(R.id.emptyView, 2);
  }
  /**
   * Bits: 0x1 = elevation child changed, 0x2 = full invalidation; all bits set counts as pending
   * until invalidateAll replaces it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public TopmenuTrackerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slots 0 root frame, 1 elevation binding, 2 emptyView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopmenuTrackerDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: observer slot 0 is the elevation child, handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Registers elevation as a child so its change notices arrive through onFieldChange.
    setContainedBinding(this.elevation);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment to 0x2; the child is invalidated separately just below.
        mDirtyFlags = 0x2L;
    }
    elevation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also pending when the child has work queued, even if this binding's own bits are clear.
    if (elevation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    elevation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeElevation((cz.obrirel.mapy.databinding.LayoutElevationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeElevation(cz.obrirel.mapy.databinding.LayoutElevationBinding ElevationObj,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and asks for a rebind; other ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views of this binding depend on the flags, so they are cleared without being read.
      mDirtyFlags = 0;
    }
    // Rebinds the included elevation layout in the same pass.
    executeBindingsOn(elevation);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }
}
