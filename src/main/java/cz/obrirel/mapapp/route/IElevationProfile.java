/*
 * Declares getters for an elevation graph: point count, x and y by index, extreme values with
 * their indices, and sections as a vector of doubles.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.jni.datatype.DoubleStdVector;

public interface IElevationProfile {

    int getGraphSize();

    double getGraphX(int index);

    double getGraphY(int index);

    double getMinY();

    double getMaxY();

    double getMaxX();

    int getMinYIndex();

    int getMaxYIndex();

    DoubleStdVector getSections();
}
