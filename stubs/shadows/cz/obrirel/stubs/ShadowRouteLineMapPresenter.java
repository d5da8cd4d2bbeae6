package cz.obrirel.stubs;

import cz.obrirel.mapapp.route.RouteLineMapPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's route line presenter, which can't be had: a live handle that draws nothing.
 */
@Implements(RouteLineMapPresenter.class)
public class ShadowRouteLineMapPresenter {

    @Implementation
    protected static RouteLineMapPresenter create() {
        RouteLineMapPresenter presenter = new RouteLineMapPresenter();
        NativeHandles.allocate(presenter);
        return presenter;
    }
}
