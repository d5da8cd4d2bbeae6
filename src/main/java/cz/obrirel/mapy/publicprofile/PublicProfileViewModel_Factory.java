/*
 * Builds PublicProfileViewModel instances for Dagger by pulling a SavedStateHandle from the stored
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package cz.obrirel.mapy.publicprofile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileViewModel_Factory implements Factory<PublicProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public PublicProfileViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public PublicProfileViewModel get() {
    // Each call asks the provider again, so the provider's scope decides whether handles are
    // shared.
    return newInstance(savedStateProvider.get());
  }

  public static PublicProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider) {
    return new PublicProfileViewModel_Factory(savedStateProvider);
  }

  public static PublicProfileViewModel newInstance(SavedStateHandle savedState) {
    return new PublicProfileViewModel(savedState);
  }
}
