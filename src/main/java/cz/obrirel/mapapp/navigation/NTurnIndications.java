package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Class NTurnIndications contains all types of turn indications.
 * @see cz.obrirel.mapapp.navigation.NTurnType
 */
@Name("::Navigation::TTurnIndications")
@Platform(
        include = {"MapApplication/submodules/Navigation/ETurnType.h"},
        library = "mapcontrol_jni"
)
public class NTurnIndications extends NPointer {
}
