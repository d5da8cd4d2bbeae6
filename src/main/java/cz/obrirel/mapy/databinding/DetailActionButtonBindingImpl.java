/*
 * Maps the three views of the action button and copies an Action's icon and title resources into
 * them. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears that mask under the lock and then updates only the views whose
 * inputs changed. A click on the root LinearLayout goes through one listener created in the
 * constructor, which passes the current Action to openAction when a handler is set.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.Action;

/**
 * Implementing Listener lets the OnClickListener created with source id 1 call back into
 * _internalCallbackOnClick on this object.
 */
public class DetailActionButtonBindingImpl extends DetailActionButtonBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Built once in the constructor with source id 1 and attached to the root only on a full
   * refresh, so replacing either variable keeps the same listener.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  /**
   * Bit 0x1 means viewActions changed, 0x2 means viewModel changed and 0x4 means a full refresh.
   * The starting value -1 sets every bit until invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DetailActionButtonBindingImpl(@NonNull DataBindingComponent bindingComponent,
      View root) {
    // mapBindings collects 3 views. The private constructor reads slot 0 as the root LinearLayout,
    // slot 1 as the icon and slot 2 as the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailActionButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2]
        );
    this.actionIcon.setTag(null);
    this.actionTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x4, so the first executeBindings fills both views and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against setters running on other threads while executeBindings
    // swaps the mask.
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // 48 and 51 are the ids of the viewActions and viewModel variables. Any other id changes
    // nothing and returns false.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.Action) variable);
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
    // Notifies observers of bindable property 48 before the rebind is requested.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable Action ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIconRes = 0;
    cz.obrirel.mapy.poidetail.viewmodel.item.Action viewModel = mViewModel;
    int viewModelTitleRes = 0;

    // Mask 0x6 covers bit 0x2 (model replaced) and bit 0x4 (full refresh). A change to viewActions
    // alone, 0x1 & 0x6 = 0, leaves the views untouched because they never read it. With a null
    // model, both resources stay 0.
    if ((dirtyFlags & 0x6L) != 0) {



      if (viewModel != null) {
        // read viewModel.iconRes
        viewModelIconRes = viewModel.getIconRes();
        // read viewModel.titleRes
        viewModelTitleRes = viewModel.getTitleRes();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.actionIcon, viewModelIconRes);
      this.actionTitle.setText(viewModelTitleRes);
    }
    // Only a full refresh attaches the listener, so later setter calls never attach it again.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback7);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewActions
    cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
    // viewModel
    cz.obrirel.mapy.poidetail.viewmodel.item.Action viewModel = mViewModel;
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;



    // The click reads mViewActions and mViewModel at click time rather than at bind time. A
    // handler set after the last rebind still receives the click, and viewModel is passed as it
    // is, even when null.
    viewActionsJavaLangObjectNull = (viewActions) != (null);
    if (viewActionsJavaLangObjectNull) {



      viewActions.openAction(viewModel);
    }
  }
}
