/*
 * Exposes the native navigation view model's state as property objects: flags for approaching or
 * reaching the destination, being in a tunnel, speeding and being off the road, plus current and
 * maximum allowed speed. NNavigationPresenter.getNavigationViewModel returns it through a shared
 * pointer.
 */
package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.wraptools.NBoolProperty;
import cz.obrirel.mapapp.wraptools.NDoubleProperty;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Navigation::CNavigationViewModel")
@Platform(library = "mapcontrol_jni",
        include = "MapApplication/Navigation/CNavigationViewModel.h")
public class NNavigationViewModel  extends NPointer{

    /**
     * Each getter reads its member by reference, so the property refers to the model's own field
     * rather than a copy.
     */
    @MemberGetter @ByRef
    public native NBoolProperty ApproachingDestination();

    @MemberGetter @ByRef
    public native NDoubleProperty CurrentSpeed();

    @MemberGetter @ByRef
    public native NBoolProperty DestinationReached();

    @MemberGetter @ByRef
    public native NBoolProperty InsideTunnel();

    @MemberGetter @ByRef
    public native NDoubleProperty MaxAllowedSpeed();

    @MemberGetter @ByRef
    public native NBoolProperty SpeedOverLimit();

    @MemberGetter
    @ByRef
    public native NBoolProperty UserOffTheRoad();
}
