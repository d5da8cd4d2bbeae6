/*
 * Pushes title, subtitle and isNavigationRunning into the layout's title and subtitle TextViews.
 * Each setter stores its value, sets its own dirty bit (0x1 title, 0x2 isNavigationRunning, 0x4
 * subtitle), notifies observers and requests a rebind; invalidateAll sets 0x8 to mean everything.
 * executeBindings then takes and clears the bits and updates only the view properties whose inputs
 * are among them.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class LayoutSettingsItemToNextScreenBindingImpl extends LayoutSettingsItemToNextScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id here; mapBindings fills all three slots itself, and slot 2, the
   * subtitle TextView, is kept only in a private field.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSettingsItemToNextScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutSettingsItemToNextScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.unitSystemSettingsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No setter uses 0x8, and every update check in executeBindings includes it, so one full
        // invalidation refreshes both texts and both sizes.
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

  // variable ids: 42 title, 22 isNavigationRunning, 40 subtitle
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 22 must carry a non-null Boolean because the cast unboxes it, while ids 42 and 40 accept
    // null strings.
    boolean variableSet = true;
    if (42 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (22 == variableId) {
      setIsNavigationRunning((boolean) variable);
    }
    else if (40 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of this binding, while requestRebind schedules the
    // view update; both run after the lock is released.
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  public void setIsNavigationRunning(boolean IsNavigationRunning) {
    this.mIsNavigationRunning = IsNavigationRunning;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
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
      // Copying and clearing under the lock means a setter called during this pass sets a fresh
      // bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    boolean isNavigationRunning = mIsNavigationRunning;
    java.lang.String subtitle = mSubtitle;
    float mboundView2TextSize = 0f;
    float unitSystemSettingsTitleTextSize = 0f;

    // 0xa is 0x2 or 0x8, so text sizes are only recomputed when the flag changed or everything was
    // invalidated.
    if ((dirtyFlags & 0xaL) != 0) {
      if((dirtyFlags & 0xaL) != 0) {
        if(isNavigationRunning) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }

      // read isNavigationRunning ? @dimen/TextSizeHuge : @dimen/TextSizeMedium
      unitSystemSettingsTitleTextSize = ((isNavigationRunning) ? (unitSystemSettingsTitle.getResources().getDimension(R.dimen.TextSizeHuge)) : (unitSystemSettingsTitle.getResources().getDimension(R.dimen.TextSizeMedium)));
      // read isNavigationRunning ? @dimen/TextSizeMedium : @dimen/TextSizeSmall
      mboundView2TextSize = ((isNavigationRunning) ? (mboundView2.getResources().getDimension(R.dimen.TextSizeMedium)) : (mboundView2.getResources().getDimension(R.dimen.TextSizeSmall)));
    }
    // Example: after setIsNavigationRunning(true) only 0x2 is set, so the title gets TextSizeHuge
    // and the subtitle TextSizeMedium, while the 0xc and 0x9 checks fail and leave both texts
    // alone.
    if ((dirtyFlags & 0xaL) != 0) {

      // getDimension returns pixels and the adapter applies the size as pixels, so no further
      // density scaling happens.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, mboundView2TextSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.unitSystemSettingsTitle, unitSystemSettingsTitleTextSize);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
    }
    // 0x9 is title or full invalidation, just as 0xc above is subtitle or full invalidation.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitSystemSettingsTitle, title);
    }
  }
}
