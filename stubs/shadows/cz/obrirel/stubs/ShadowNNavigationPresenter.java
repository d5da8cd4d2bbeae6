package cz.obrirel.stubs;

import cz.obrirel.mapapp.navigation.NNavigationPresenter;
import cz.obrirel.mapapp.navigation.NNavigationView;
import cz.obrirel.mapapp.navigation.NNavigationViewModel;
import cz.obrirel.mapapp.navigation.core.NGpsGrabberSetup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's navigation presenter, which can't be had: a live handle with its view model (a
 * live handle whose properties are the core stand-in's empty ones); it guides along no route and gives no commands.
 */
@Implements(NNavigationPresenter.class)
public class ShadowNNavigationPresenter {

    @RealObject
    private NNavigationPresenter real;
    private final NNavigationViewModel viewModel = new NNavigationViewModel();

    @Implementation
    protected void allocate(NNavigationView view, NGpsGrabberSetup setup) {
        NativeHandles.allocate(real);
        NativeHandles.allocate(viewModel);
    }

    @Implementation
    protected NNavigationViewModel getNavigationViewModel() {
        return viewModel;
    }
}
