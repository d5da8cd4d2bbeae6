package cz.obrirel.stubs;

import cz.obrirel.mapapp.poidetail.utils.NEmergencyNumberProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native core's emergency number provider, which can't be had: North America
 * dials 911, every other country (and an unknown one) the GSM emergency number 112.
 */
@Implements(NEmergencyNumberProvider.class)
public class ShadowNEmergencyNumberProvider {

    @Implementation
    protected String getEmergencyNumber(String country) {
        return country.equalsIgnoreCase("us") || country.equalsIgnoreCase("ca") ? "911" : "112";
    }
}
