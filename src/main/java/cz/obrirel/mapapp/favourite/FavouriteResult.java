/*
 * Typed wrapper for the native result holding a favourite base; getData returns the Favourite
 * through a shared_ptr.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
@Name("MapApp::Common::TResult<MapApp::Favourite::CSFavouriteBase>")
public class FavouriteResult extends GenericResult<Favourite> {
    @Override
    public native @SharedPtr
    Favourite getData();
}
