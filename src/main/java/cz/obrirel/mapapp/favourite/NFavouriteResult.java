/*
 * Binds the native TResult instantiation for CSFavouriteBase, which extendFavourite returns, and
 * exposes its payload as an NFavourite through GenericResult.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.data.NFavourite;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Common::TResult<MapApp::Favourite::CSFavouriteBase>")
@Platform(include = "MapApplication/Common/TResult.h", library = "mapcontrol_jni")
public class NFavouriteResult extends GenericResult<NFavourite> {

    /**
     * Overrides the generic getter so JavaCPP hands back the payload as a shared_ptr-held
     * NFavourite.
     */
    @Override
    @SharedPtr
    public native NFavourite getData();
}
