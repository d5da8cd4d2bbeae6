/*
 * Concrete binding for the tracker actions panel that turns button clicks into calls on the bound
 * objects. The constructor maps four views, creates two click listeners tagged with source ids 1
 * and 2, and requests a first rebind. That rebind attaches the listeners to the discard and save
 * buttons. A click enters _internalCallbackOnClick, which reads the current callbacks or view
 * model at that moment and calls it if non-null. Setting either variable only marks its dirty bit
 * and requests a rebind.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class TrackerActionsPanelBindingImpl extends TrackerActionsPanelBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the guideline is mapped by id, at slot 3. The discard and save buttons occupy slots 1 and
   * 2 and the root slot 0, which makes the four slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor and reused. Source id 1 routes clicks to the discard handling
   * in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback67;
  /**
   * Source id 2 routes clicks to the view model's stop-and-export handling.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback68;

  public TrackerActionsPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TrackerActionsPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    // Clears the inflation tags on the buttons and root so the views carry no layout tags, then
    // setRootTag records this binding on the root.
    this.discardButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    mCallback68 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
    // Must follow the listener creation, because the rebind it schedules attaches mCallback67 and
    // mCallback68 to the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above the variable bits 0x1 and 0x2 and is set only here. Listeners therefore
        // attach after a full invalidation and not after a mere variable change.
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
    // Id 49 selects the callbacks setter and 51 the view model setter. A value of the wrong type
    // throws ClassCastException, and any other id returns false without storing anything.
    if (49 == variableId) {
      setViewCallbacks((cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewCallbacks(@Nullable cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks ViewCallbacks) {
    // The field is assigned before the dirty bit, so a rebind triggered by this call already sees
    // the new value.
    this.mViewCallbacks = ViewCallbacks;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that the variable changed, and requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records a view model change. The listener reads mViewModel at click time, so this
      // bit alone causes no rebinding work.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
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
      // Copying and clearing the flags under the lock means a variable set while bindings run
      // raises its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x4, so both listeners attach. A later
    // setViewModel leaves 0x2, which fails this test, and nothing is reattached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.discardButton.setOnClickListener(mCallback67);
      this.saveButton.setOnClickListener(mCallback68);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewCallbacks != null
        boolean viewCallbacksJavaLangObjectNull = false;
        // viewCallbacks
        cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks viewCallbacks = mViewCallbacks;



        viewCallbacksJavaLangObjectNull = (viewCallbacks) != (null);
        if (viewCallbacksJavaLangObjectNull) {




          // When no callbacks are set, a discard click is silently ignored.
          viewCallbacks.onDiscardTrackClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // When no view model is set, a save click does nothing.
          viewModel.onStopAndExportTrackerClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewCallbacks
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
