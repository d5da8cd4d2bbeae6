/*
 * Binds the user licence layout to its view model and view actions. The setters store a variable,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes values to the views. The view model's read-only flag picks one
 * of two groups. When it is read-only, only the toolbar shows. Otherwise the button, dividers,
 * title and description show and the toolbar hides. Clicks on the button and the toolbar
 * navigation icon reach _internalCallbackOnClick through two callback objects, and the view
 * actions are read at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentUserLicenceBindingImpl extends FragmentUserLicenceBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // licenceList is the one view located by its id, into slot 7 of the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.licenceList, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback76;
  @NonNull
  private final android.view.View.OnClickListener mCallback75;

  public FragmentUserLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 8 slots, matching indices 0 to 7 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUserLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views; licenceList was found by id and
    // keeps its tag.
    this.button.setTag(null);
    this.divider.setTag(null);
    this.divider2.setTag(null);
    this.licenceDescription.setTag(null);
    this.licenceTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    // Tags the root with this binding so DataBindingUtil can retrieve it from the view later.
    setRootTag(root);
    // listeners
    mCallback76 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
    mCallback75 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    // Queues the first full pass, which attaches the listeners and sets visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4 alone. executeBindings tests 0x4 for listeners and 0x6 for
        // visibility, and 0x4 & 0x6 = 0x4, so this one bit drives both blocks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x1, which no binding block reacts to.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 48 selects view actions and 51 the view model. A wrong object type throws
    // ClassCastException, and any other id returns false without changing state.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      // Bit 0x1 is tested by neither block in executeBindings, so a new view actions object
      // changes no view. The click handler reads mViewActions when the click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask but not 0x4. For example, flags 0x2 give 0x2 & 0x6 = 0x2
      // and 0x2 & 0x4 = 0, so only visibility is recomputed and listeners are not reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  /**
   * Local field count is 0, so nothing is observed. A later change of isReadOnly on the same view
   * model shows only after setViewModel or invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set by a setter during this pass stay
      // for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel viewModel = mViewModel;
    boolean viewModelIsReadOnly = false;
    boolean viewModelIsNotReadOnly = false;

    if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves viewModelIsReadOnly false, so the editable group shows
                // and the toolbar hides.
                if (viewModel != null) {
                    // read viewModel.isReadOnly()
                    viewModelIsReadOnly = viewModel.isReadOnly();
                }


                // read !viewModel.isReadOnly()
                viewModelIsNotReadOnly = !viewModelIsReadOnly;
            }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listeners and the icon tint are applied only on a full pass, not when the view model
      // changes.
      this.button.setOnClickListener(mCallback76);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setOnNavigationIconClick(this.toolbar, mCallback75);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The two booleans are always opposite, so exactly one group is visible; licenceList is not
      // touched by either.
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.button, viewModelIsNotReadOnly);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.divider, viewModelIsNotReadOnly);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.divider2, viewModelIsNotReadOnly);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.licenceDescription, viewModelIsNotReadOnly);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.licenceTitle, viewModelIsNotReadOnly);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.toolbar, viewModelIsReadOnly);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mViewActions to a local before the null check, so the check and the call
    // see the same object; with no view actions set, the click does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions viewActions = mViewActions;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            viewActions.onAgreeClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions viewActions = mViewActions;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            viewActions.onBackClicked();
        }
        break;
      }
    }
    return ;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
