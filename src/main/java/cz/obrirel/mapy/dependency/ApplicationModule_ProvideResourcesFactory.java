/*
 * Hands out Android Resources, obtained through ApplicationModule.INSTANCE.provideResources from
 * the Application that contextProvider supplies.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Application is fetched on every call, and the module is asked again each time rather
    // than the Resources being kept here.
    return provideResources(contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Application context) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideResources(context));
  }
}
