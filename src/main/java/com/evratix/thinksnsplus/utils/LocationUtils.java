/*
 * Starts asynchronous address-to-coordinate lookups with the AMap GeocodeSearch API and delivers
 * the results to the caller's listener.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

public class LocationUtils {

    public static void getLatlonAddress(String address,String city,Context mApplicationContext,GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener) {
        GeocodeSearch geocodeSearch=new GeocodeSearch(mApplicationContext);
        geocodeSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
        final GeocodeQuery query=new GeocodeQuery(address.trim(),city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }
    /**
     * Takes the city as the last space-separated token of the address, so "A B C" queries city
     * "C", and an address without spaces is used whole as the city. Only the address is trimmed,
     * not the city.
     */
    public static void getLatlonWithCity(String address,Context mApplicationContext,GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener) {
        GeocodeSearch geocodeSearch=new GeocodeSearch(mApplicationContext);
        geocodeSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
        String city;
        try{
            String[] arr = address.split(" ");
            city = arr[arr.length-1];
        }catch (Exception e){
            city = address;
        }
        final GeocodeQuery query=new GeocodeQuery(address.trim(),city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }
}
