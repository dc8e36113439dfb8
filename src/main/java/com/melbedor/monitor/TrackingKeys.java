/*
 * Groups statistics event keys into parallel arrays indexed by page, going by their prefixes: slot
 * 0 is the cinema map page, 1 the nearby cinema page and 2 the cinema list. Some slots are empty
 * strings: slot 1 of toListKeys, and slots 0 and 2 of citySetKeys. The location, distance-filter,
 * distance-select and click arrays have only two entries, so reading index 2 from them throws
 * ArrayIndexOutOfBoundsException.
 */
package com.melbedor.monitor;

public class TrackingKeys extends com.melbedor.common.AppConfig {

    public static final String[] backKeys = new String[]{
            "cinemaMapPage_back", "nearCinemaPage_back", "cinemaList_back"
    };

    public static final String[] toListKeys = new String[]{
            "cinemaMapPage_toList", "", "cinemaList_toMap"
    };

    public static final String[] filterKeys = new String[]{
            "cinemaMapPage_cinemaFliterPage", "nearCinemaPage_cinemaFliterPage", "cinemaList_cinemaFliterPage"
    };

    public static final String[] citySetKeys = new String[]{
            "", "nearCinemaPage_setCity", ""
    };

    public static final String[] locationKeys = new String[]{
            "cinemaMapPage_enterLocation", "nearCinemaPage_enterLocation"
    };

    public static final String[] distanceFilterKeys = new String[]{
            "cinemaMapPage_distanceFliter", "nearCinemaPage_distanceFliter"
    };

    public static final String[] distanceSelectKeys = new String[]{
            "cinemaMapPage_distanceSelect", "nearCinemaPage_distanceSelect"
    };

    public static final String[] clickKeys = new String[]{
            "cinemaMapPage_clickCinema", "nearCinemaPage_clickCinema"
    };

    public static final String[] detailKeys = new String[]{
            "cinemaMapPage_toCinemaDetail", "nearCinemaPage_toCinemaDetail", "cinemaList_toCinemaDetail"
    };

    public static final String[] preOrderKeys = new String[]{
            "cinemaMapPage_topreOrderPage", "nearCinemaPage_topreOrderPage", "cinemaList_topreOrderPage"
    };


}
