/*
 * Builds PhotoGalleryViewActions objects from five dependencies, among them the gallery view model
 * and the account controller. The factory holds one provider per dependency; get() reads each once
 * and passes the values, in the constructor's parameter order, through newInstance.
 */
package cz.obrirel.mapy.gallery.viewactions;

import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;
import cz.obrirel.mapy.stats.IPhotosStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoGalleryViewActions_Factory implements Factory<PhotoGalleryViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IPhotoGalleryViewModel> viewModelProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<IPhotosStats> photosStatsProvider;

  /**
   * The providers are only stored here; none of them is called before get().
   */
  public PhotoGalleryViewActions_Factory(Provider<IUiFlowController> flowControllerProvider,
      Provider<IPhotoGalleryViewModel> viewModelProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IPhotosStats> photosStatsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.photosStatsProvider = photosStatsProvider;
  }

  @Override
  public PhotoGalleryViewActions get() {
    // Every call constructs a new PhotoGalleryViewActions; whether it shares its view model or
    // controllers with other instances is decided by those providers.
    return newInstance(flowControllerProvider.get(), viewModelProvider.get(), accountNotifierProvider.get(), accountControllerProvider.get(), photosStatsProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory without calling any of them.
   */
  public static PhotoGalleryViewActions_Factory create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IPhotoGalleryViewModel> viewModelProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IPhotosStats> photosStatsProvider) {
    return new PhotoGalleryViewActions_Factory(flowControllerProvider, viewModelProvider, accountNotifierProvider, accountControllerProvider, photosStatsProvider);
  }

  /**
   * Lets callers that already hold the five values, for example in a test, build the actions
   * without any providers; no argument is checked for null here.
   */
  public static PhotoGalleryViewActions newInstance(IUiFlowController flowController,
      IPhotoGalleryViewModel viewModel, IAccountNotifier accountNotifier,
      IAccountController accountController, IPhotosStats photosStats) {
    return new PhotoGalleryViewActions(flowController, viewModel, accountNotifier, accountController, photosStats);
  }
}
