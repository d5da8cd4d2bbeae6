/*
 * Supplies IAppSettingsViewModel to Dagger from three inputs: the fragment, the app settings and
 * the review request provider. get() resolves these on every call and passes them to
 * AppSettingsModule.INSTANCE.provideViewModel. The factory holds no instance between calls, so
 * whether one view model is reused is up to the module or the caller.
 */
package cz.obrirel.mapy.settings;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideViewModelFactory implements Factory<IAppSettingsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  public AppSettingsModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.reviewRequestProvider = reviewRequestProvider;
  }

  @Override
  public IAppSettingsViewModel get() {
    // Resolves the three providers in declaration order before calling the module.
    return provideViewModel(fragmentProvider.get(), appSettingsProvider.get(), reviewRequestProvider.get());
  }

  public static AppSettingsModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    return new AppSettingsModule_ProvideViewModelFactory(fragmentProvider, appSettingsProvider, reviewRequestProvider);
  }

  public static IAppSettingsViewModel provideViewModel(Fragment fragment,
      IAppSettings appSettings, IReviewRequestProvider reviewRequestProvider) {
    // A null from the module becomes a NullPointerException here, never a null view model.
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.INSTANCE.provideViewModel(fragment, appSettings, reviewRequestProvider));
  }
}
