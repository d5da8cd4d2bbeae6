/*
 * Wraps one native closure season: its label, a message chosen with two language codes, start and
 * end day-month dates, and a vector of per-day opening data. toString fetches the days vector once
 * and appends each day, giving the nested dump that TrafficClosure.toString embeds.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiDetailClosureSeason")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailClosure.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class TrafficSeason extends NPointer {
    @Override
    public String toString() {
        String res = "TrafficSeason { \n" +
                "label: " + getSeasonLabel() + "\n" +
                "message: " + getSeasonMessage("cs", "en") + "\n" +
                "starDate: " + getSeasonStartDate().toString() + "\n" +
                "endDate: " + getSeasonEndDate() + "\n" +
                "days: \n";

        // The days vector is fetched once, so each loop step does not make a fresh native call for
        // the vector.
        final ClosureDayVector days = getDayOpeningIntervals();
        for (int i = 0; i < days.size(); i++) {
            res = res + days.at(i) + "\n";
        }

        res = res + "}";
        return res;
    }

    @StdString
    public native String getSeasonLabel();

    @StdString
    public native String getSeasonMessage(@StdString String lang1, @StdString String lang2);

    @ByVal
    public native DayMonth getSeasonStartDate();

    @ByVal
    public native DayMonth getSeasonEndDate();

    @ByVal
    public native ClosureDayVector getDayOpeningIntervals();
}
