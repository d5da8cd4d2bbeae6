/*
 * Concrete binding for the track type switcher. Its public constructor collects views into a
 * seven-slot array with mapBindings, with the root TrackTypeSwitch in slot 0 and the six image
 * views in slots 1 to 6. It passes them to the superclass in field order. No variables exist, so
 * rebinding only clears one dirty bit.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class TrackTypeSwitcherLayoutBindingImpl extends TrackTypeSwitcherLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots: trackTypeAutoMoto is slot 1 and trackTypeSlopeSki slot 6. The root is
   * not listed because it always occupies slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trackTypeAutoMoto, 1);
    sViewsWithIds.put(R.id.trackTypeWalk, 2);
    sViewsWithIds.put(R.id.trackTypeRun, 3);
    sViewsWithIds.put(R.id.trackTypeCycling, 4);
    sViewsWithIds.put(R.id.trackTypeSki, 5);
    sViewsWithIds.put(R.id.trackTypeSlopeSki, 6);
  }

  public TrackTypeSwitcherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TrackTypeSwitcherLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the superclass parameter order. For example trackTypeCycling comes from slot
    // 4 and trackTypeWalk from slot 2, and the root TrackTypeSwitch from slot 0. Reordering
    // sViewsWithIds requires matching changes here.
    super(bindingComponent, root, 0
        , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[1]
        , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[4]
        , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[3]
        , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[5]
        , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[6]
        , (cz.obrirel.mapy.widget.TrackTypeSwitch) bindings[0]
        , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[2]
        );
    // The root has no separate private field here, so its inflation tag is cleared through
    // trackTypeSwitch before setRootTag stores this binding on it.
    this.trackTypeSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a pending full rebind, and requestRebind schedules executeBindings.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire rebind, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
