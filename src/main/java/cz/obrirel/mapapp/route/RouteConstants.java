/*
 * Collects three sets of int codes: route criteria, route types and closure types. Each set is
 * declared inside a source-retained annotation, so the codes document int parameters and add
 * nothing at runtime.
 */
package cz.obrirel.mapapp.route;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RouteConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteCriterion {
        /**
         * Values fall in decades by mode: 111-114 for the CAR_ codes, 121-122 BIKE, 131-132 FOOT,
         * 141-145 SKI through DIRECT, and 191-197 the transit codes.
         */
        int NONE = 0;
        int CAR_FAST = 111;
        int CAR_FAST_NOPAY = 112;
        int CAR_SHORT = 113;
        int CAR_SHORT_NOPAY = 114;
        int BIKE = 121;
        int BIKE_ROAD = 122;
        int FOOT = 131;
        int FOOT_TOURIST = 132;
        int SKI = 141;
        int CANOE = 143;
        int BOAT = 144;
        int DIRECT = 145;
        int BUS = 191;
        int TRAM = 193;
        int CABLECAR = 195;
        int METRO = 194;
        int TRAIN = 197;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteType {
        int TYPE_CAR = 1;
        int TYPE_WALK = 2;
        int TYPE_CYKLO = 3;
        int TYPE_SKI = 4;
        int TYPE_BOAT = 5;
        /**
         * TYPE_NONE is 6, unlike RouteCriterion.NONE at 0, so a zero int matches no declared
         * RouteType value.
         */
        int TYPE_NONE = 6;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClosureType {
        /**
         * Each name ends with its own value except UNKNOWN at -1, and the declaration order is not
         * numeric, so compare these codes by value and never by position.
         */
        int BUS_ONLY_6 = 6;
        int NO_ENTRY_WITH_TABLE_7 = 7;
        int TRAFFIC_SQUARE_10 = 10;
        int CLOSED_COMPOUD_9 = 9;
        int PART_OF_SERVICE_ROAD_11 = 11;
        int PEDESTRIAN_ZONE_14 = 14;
        int BIKE_ETA_17 = 17;
        int GAME_RESERVE_19 = 19;
        int NATIONAL_NATURE_RESERVATION_21 = 21;
        int PRIVATE_PROPERTY_25 = 25;
        int WATER_PROTECTION_22 = 22;
        int CLOSURE_999 = 999;
        int NATIONAL_PARK_20 = 20;
        int MILITARY_AREA_18 = 18;
        int UNKNOWN = -1;

    }

}
