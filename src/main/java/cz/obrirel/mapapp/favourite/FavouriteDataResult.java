/*
 * Typed wrapper for the native result holding favourite data; getData returns the FavouriteData
 * through a shared_ptr.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.data.FavouriteData;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
@Name("MapApp::Common::TResult<MapApp::Favourite::CSFavouriteData>")
public class FavouriteDataResult extends GenericResult<FavouriteData> {
    @Override
    public native @SharedPtr
    FavouriteData getData();
}
