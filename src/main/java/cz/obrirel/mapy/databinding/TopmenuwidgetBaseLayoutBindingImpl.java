/*
 * Concrete binding for the top-menu base layout. The public constructor runs mapBindings once over
 * the root with eleven slots, matching the ten ids in sViewsWithIds plus the root at slot 0. It
 * casts each slot to its field type and passes them to the superclass. With no layout variables,
 * the rebind cycle reduces to setting and clearing a single dirty bit.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class TopmenuwidgetBaseLayoutBindingImpl extends TopmenuwidgetBaseLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers, not resource ids, index the bindings array. topMenuBar takes slot 1 and
   * panelLayout slot 10.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topMenuBar, 1);
    sViewsWithIds.put(R.id.middleLayout, 2);
    sViewsWithIds.put(R.id.middleActionButton, 3);
    sViewsWithIds.put(R.id.leftLayout, 4);
    sViewsWithIds.put(R.id.leftActionButton, 5);
    sViewsWithIds.put(R.id.leftDivider, 6);
    sViewsWithIds.put(R.id.rightLayout, 7);
    sViewsWithIds.put(R.id.rightDivider, 8);
    sViewsWithIds.put(R.id.rightActionButton, 9);
    sViewsWithIds.put(R.id.panelLayout, 10);
  }

  /**
   * The root view has no public field and is kept only here so its tag can be reset.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TopmenuwidgetBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TopmenuwidgetBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot by its number in sViewsWithIds. For example leftActionButton is slot
    // 5, panelLayout slot 10 and topMenuBar slot 1. A mismatch between map and cast would throw
    // ClassCastException or bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (android.view.View) bindings[6]
        , (cz.obrirel.mapy.widget.ClippableLinearLayout) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        , (cz.obrirel.mapy.widget.ClippableFrameLayout) bindings[2]
        , (cz.obrirel.mapy.widget.ClippableFrameLayout) bindings[10]
        , (android.widget.ImageButton) bindings[9]
        , (android.view.View) bindings[8]
        , (cz.obrirel.mapy.widget.ClippableLinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the inflation tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 requests a full rebind, and requestRebind schedules executeBindings.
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
      // There are no expressions, so clearing the flags is the whole rebind and hasPendingBindings
      // then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
