/*
 * Binds the web page layout to its view actions, which serve only the toolbar's back navigation.
 * The constructor locates six views, clears the root and toolbar tags, builds one click callback
 * and requests a full pass. executeBindings then tints the toolbar navigation icon and attaches
 * that callback. The progress indicator, web view, error message and retry button are only exposed
 * as fields and get no bindings here.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentWindyWebViewBindingImpl extends FragmentWindyWebViewBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These four views are located by id into slots 2 to 5; slot 0 (root) and slot 1 (toolbar) are
    // not in this map.
    sViewsWithIds.put(R.id.progressIndicator, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.errorMessage, 4);
    sViewsWithIds.put(R.id.retryButton, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback103;

  public FragmentWindyWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indices 0 to 5, as read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWindyWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.Button) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and toolbar have tags to clear, since the other views were found by id.
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback103 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-pass bit and the only one executeBindings tests.
        mDirtyFlags = 0x2L;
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
    // Id 48 is the only variable this layout accepts; a wrong type throws ClassCastException and
    // any other id returns false.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.web.view.IWindyWebViewActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable cz.obrirel.mapy.web.view.IWindyWebViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so setting view actions changes no view; the
      // click handler reads mViewActions when it runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no field is observed and this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll. For example, flags 0x1 from setViewActions give 0x1 & 0x2 =
    // 0, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setOnNavigationIconClick(this.toolbar, mCallback103);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;
    // viewActions
    cz.obrirel.mapy.web.view.IWindyWebViewActions viewActions = mViewActions;



    // A back click before any view actions are set is ignored.
    viewActionsJavaLangObjectNull = (viewActions) != (null);
    if (viewActionsJavaLangObjectNull) {


        viewActions.onBackClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
