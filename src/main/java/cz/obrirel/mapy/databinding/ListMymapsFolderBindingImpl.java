/*
 * Binds one folder row. It finds the row's seven views, records which inputs changed in a bit
 * mask, and on each binding pass updates only the views that read those inputs. Each setter stores
 * its value, sets its bit (1 for actions, 2 for dragged, 4 for the view model) and asks for a
 * rebind; bit 8 marks a full refresh and is set by the constructor. executeBindings copies and
 * clears the mask, reads the view model and actions, then writes the title, image, public button,
 * divider and context menu. Clicks on the row and on the public button arrive through two numbered
 * callbacks that forward to the actions handler.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel;

public class ListMymapsFolderBindingImpl extends ListMymapsFolderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views found by id rather than by binding tag: only dragHolder, which goes to slot 6 of
   * the bindings array and has no expression bound to it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dragHolder, 6);
  }

  /**
   * Click listener for the public button; it reports source id 2 to _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback160;

  /**
   * Click listener for the whole row; it reports source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback159;

  // runtime
  private long mDirtyFlags = -1L;

  public ListMymapsFolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-slot array with the views under root, using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListMymapsFolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 root layout, 1 poiImage, 2 title, 3 moreButton, 4 publicButton, 5 divider, 6
    // dragHolder. The super constructor takes them in its own parameter order, so both orders must
    // stay aligned.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The tags used to locate the views are cleared once the views are held in fields; dragHolder
    // was found by id and is left alone.
    this.constraintLayout.setTag(null);
    this.divider.setTag(null);
    this.moreButton.setTag(null);
    this.poiImage.setTag(null);
    this.publicButton.setTag(null);
    this.title.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // listeners
    mCallback160 = new OnClickListener(this, 2);
    mCallback159 = new OnClickListener(this, 1);
    // Marks everything dirty, so the first pass attaches the listeners and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
        // executeBindings (0xd, 0xc, 0xa, 0x8) includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed; this row has no child bindings to check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The three ids match the ones the setters below pass to notifyPropertyChanged. An unknown id
    // returns false and changes nothing.
    if (48 == variableId) {
      setViewActions((IMyMapsActions) variable);
    }
    else if (16 == variableId) {
      setDragged((Boolean) variable);
    }
    else if (51 == variableId) {
      setViewModel((FolderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewActions(@Nullable IMyMapsActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      // Bit 1 feeds only the context menu listener, through mask 0xd.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setDragged(@Nullable Boolean Dragged) {
    this.mDragged = Dragged;
    synchronized(this) {
      // Bit 2 feeds only the divider, through mask 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  public void setViewModel(@Nullable FolderItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 feeds the context menu (0xd) and the image, public button and title (0xc).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock. A setter called while this pass runs sets its
    // bit again and gets a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFolderName = null;
    boolean viewModelPublic = false;
    cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
    java.lang.Boolean dragged = mDragged;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDragged = false;
    cz.obrirel.mapy.mymaps.data.FavouriteItemSource viewModelFolderSource = null;
    int viewModelContextMenuRes = 0;
    cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel viewModel = mViewModel;
    cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener viewActionsObtainContextMenuListenerViewModelFolderSource = null;
    cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;

    // 0xd covers actions, view model or full refresh. For example, changing only dragged gives
    // 0x2, and 0x2 & 0xd is 0, so the menu listener is not rebuilt.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.folderSource
          viewModelFolderSource = viewModel.getFolderSource();
          // read viewModel.contextMenuRes
          viewModelContextMenuRes = viewModel.getContextMenuRes();
        }
        // With a null view model the handler is still asked for a listener, with a null folder
        // source, and the menu resource stays 0.
        if (viewActions != null) {
          // read viewActions.obtainContextMenuListener(viewModel.folderSource)
          viewActionsObtainContextMenuListenerViewModelFolderSource = viewActions.obtainContextMenuListener(viewModelFolderSource);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



        if (viewModel != null) {
          // read viewModel.public
          viewModelPublic = viewModel.isPublic();
          // read viewModel.imageSource
          viewModelImageSource = viewModel.getImageSource();
          // read viewModel.name
          viewModelFolderName = viewModel.getName();
        }
    }
    // A null dragged unboxes to false, so the divider flag becomes true; dragged true gives false.
    if ((dirtyFlags & 0xaL) != 0) {



        // read !dragged
        androidxDatabindingViewDataBindingSafeUnboxViewModelDragged = !androidx.databinding.ViewDataBinding.safeUnbox(dragged);
        // read androidx.databinding.ViewDataBinding.safeUnbox(!dragged)
        androidxDatabindingViewDataBindingSafeUnboxViewModelDragged = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelDragged);
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // The listener objects never change, so they are set only on a full refresh.
      this.constraintLayout.setOnClickListener(mCallback159);
      this.publicButton.setOnClickListener(mCallback160);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxViewModelDragged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.moreButton, viewModelContextMenuRes, viewActionsObtainContextMenuListenerViewModelFolderSource);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Image source, public flag and title all come from the view model; with a null view model
      // they are passed as null, false and null.
      cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.poiImage, viewModelImageSource, "roundWhenCrop", null);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.publicButton, viewModelPublic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelFolderName);
    }
  }
  /**
   * Reads both variables once into locals, then dispatches on the source id fixed when the
   * listener was built; an unknown id does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel viewModel = mViewModel;
    // viewModel.getFolderSource()
    cz.obrirel.mapy.mymaps.data.FavouriteItemSource viewModelGetFolderSource = null;
    // viewModel.getFolderSource().getFavourite()
    cz.obrirel.mapapp.favourite.Favourite viewModelGetFolderSourceGetFavourite = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewActions
    cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;
    // viewActions != null && viewModel != null
    boolean viewActionsJavaLangObjectNullViewModelJavaLangObjectNull = false;
    // viewModel.getFolderSource() != null
    boolean viewModelGetFolderSourceJavaLangObjectNull = false;



    switch(sourceId) {
      case 1: {



        // Opening needs both the handler and the view model; otherwise the click is ignored. The
        // folder source is passed even if it is null.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewActionsJavaLangObjectNullViewModelJavaLangObjectNull = (viewActionsJavaLangObjectNull) && ((viewModel) != (null));
        if (viewActionsJavaLangObjectNullViewModelJavaLangObjectNull) {


          viewActions.open(viewModel.getFolderSource());
        }
        break;
      }
      case 2: {




        // viewActions != null
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // viewActions != null && viewModel != null
        viewActionsJavaLangObjectNullViewModelJavaLangObjectNull = (viewActionsJavaLangObjectNull) && ((viewModel) != (null));
        if (viewActionsJavaLangObjectNullViewModelJavaLangObjectNull) {


          // viewModel.getFolderSource()
          viewModelGetFolderSource = viewModel.getFolderSource();
          // viewModel.getFolderSource() != null
          viewModelGetFolderSourceJavaLangObjectNull = (viewModelGetFolderSource) != (null);
          // editPublic also needs a non-null folder source, since it receives the favourite taken
          // from that source.
          if (viewModelGetFolderSourceJavaLangObjectNull) {


            // viewModel.getFolderSource().getFavourite()
            viewModelGetFolderSourceGetFavourite = viewModelGetFolderSource.getFavourite();

            viewActions.editPublic(viewModelGetFolderSourceGetFavourite);
          }
        }
        break;
      }
    }
  }
}
