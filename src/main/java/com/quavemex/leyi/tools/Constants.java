/*
 * Holds the platform id and type as strings, which matches the String parameters of
 * NetCon.searchPlatformHospitals.
 */
package com.quavemex.leyi.tools;

public class Constants {
    /**
     * The platform whose hospitals the hospital list shows.
     */
    public static final String PLATFORM_ID = "1";
    public static final String PLATFORM_TYPE = "1";
}
