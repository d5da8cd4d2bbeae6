/*
 * Exposes a MyFolderView instance as its IMyFolderView interface for dependency injection. get()
 * reads the concrete view from its Provider and passes it through
 * MyMapsModule.INSTANCE.providerMyFolderView, which returns it as the interface type.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView;
import cz.obrirel.mapy.mymaps.screen.folder.view.MyFolderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProviderMyFolderViewFactory implements Factory<IMyFolderView> {
  private final Provider<MyFolderView> implProvider;

  public MyMapsModule_ProviderMyFolderViewFactory(Provider<MyFolderView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMyFolderView get() {
    // The concrete view is fetched on every call; this factory holds no instance of its own.
    return providerMyFolderView(implProvider.get());
  }

  public static MyMapsModule_ProviderMyFolderViewFactory create(
      Provider<MyFolderView> implProvider) {
    return new MyMapsModule_ProviderMyFolderViewFactory(implProvider);
  }

  public static IMyFolderView providerMyFolderView(MyFolderView impl) {
    // A null from the module becomes a NullPointerException here instead of an injected null view.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.providerMyFolderView(impl));
  }
}
