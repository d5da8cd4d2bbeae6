package cz.obrirel.mapapp.catalogue;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.catalogue.data.NRegion;
import cz.obrirel.mapapp.catalogue.data.NRegionVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Offline Catalogue interface
 */
@Platform(include = "MapApplication/MapData/Catalogue/CCatalogue.h", library = "mapcontrol_jni")
@Name("MapApp::MapData::CCatalogue")
public class NCatalogue extends NPointer {

    /**
     * Search regions
     *
     * @param query    search query
     * @return list of found regions
     */
    public native
    @ByVal
    NRegionVector searchRegions(@StdString String query);

    /**
     * @return top regions
     */
    public native
    @ByVal
    NRegionVector getTopRegions();

    /**
     * Retrieve list of child regions of given region
     *
     * @param searchId Region id to find direct childs
     * @return list of regions
     */
    public native
    @ByVal
    NRegionVector getChildRegions(@StdString String searchId);

    /**
     * Retrieve info about region
     *
     * @param searchId Region id
     * @return Region info
     */
    public native
    @ByVal
    NRegion getRegion(String searchId);

    /**
     * Retrieve regions on the "end" of regional hierarchy
     *
     * @return list of regions
     */
    public native
    @ByVal
    NRegionVector getEndRegions();

    /**
     * Retrieve regions on the "end" of regional hierarchy
     *
     * @param searchId Region id
     * @return list of regions
     */
    public native
    @ByVal
    NRegionVector getEndRegions(String searchId);

    /**
     * Retrieve path to icons used for rendering various kind of region info.
     *
     * @return Path to icon directory
     */
    public native
    @StdString
    String getIconDir();
}
