/*
 * Binds the radio-button layout: each setter stores its value, sets one bit in mDirtyFlags,
 * notifies property listeners and requests a rebind, and executeBindings later copies only the
 * changed values into the views. Bits 0x1, 0x2 and 0x4 stand for title, description and checked,
 * and 0x8 is the full-refresh bit that invalidateAll sets. Flags are read and written under the
 * instance lock, so executeBindings can copy and clear them in one step while setters run
 * elsewhere.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRadioButtonDescriptionBindingImpl extends LayoutRadioButtonDescriptionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with just 0x8.
   */
  private long mDirtyFlags = -1L;

  public LayoutRadioButtonDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, in the order the private constructor casts them: bindings[0] is the root
    // ConstraintLayout, 1 the radio, 2 the title and 3 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutRadioButtonDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.constraint.setTag(null);
    this.description.setTag(null);
    this.radio.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass fills all three views even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x8 alone already passes every mask in
        // executeBindings and makes any pending value bits redundant.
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

  /**
   * Routes a value by the same numeric id its setter passes to notifyPropertyChanged; an unknown
   * id changes nothing and returns false, and a value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (43 == variableId) {
      setTitleText((String) variable);
    }
    else if (15 == variableId) {
      setDescriptionText((String) variable);
    }
    else if (11 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setDescriptionText(@Nullable String DescriptionText) {
    this.mDescriptionText = DescriptionText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * The constructor passes zero observable slots, so no field change can arrive here and nothing
   * is marked dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen under one lock, so a setter that runs during this pass sets a
    // fresh bit that the next pass will handle.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleText = mTitleText;
    java.lang.String descriptionText = mDescriptionText;
    java.lang.Boolean checked = mChecked;
    boolean checkedUnboxed = false;

    // 0xc is checked or full refresh; safeUnbox turns a null Boolean into false, so
    // setChecked(null) leaves the radio unchecked.
    if ((dirtyFlags & 0xcL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
        checkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checked);
    }

    // Each mask pairs one value bit with 0x8: after only setDescriptionText the flags are 0x2, so
    // 0x2 & 0xa is nonzero and only the description is rewritten, while 0x2 & 0xc and 0x2 & 0x9
    // are both zero.
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, checkedUnboxed);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
    }
  }
}
