/*
 * Stand-in for the AMap search SDK (not served by the package registry): the place list its searches search.
 */
package com.amap.api.services.core;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Not part of the real SDK: the places that PoiSearch and Inputtips search, read once from
 * places.json on the class path (stubs/data/places.json).
 */
public final class StandInPlaces {

    private static List<Place> places;

    private StandInPlaces() {
    }

    /** One place: its name, street address, point and where it lies. */
    public static final class Place {
        public String name;
        public String address;
        public double lat;
        public double lng;
        public String province;
        public String city;
        public String district;

        /** Whether the keyword is in the name or the address. */
        public boolean matches(String keyword) {
            return name.contains(keyword) || address.contains(keyword);
        }

        /** Metres from the point, along the earth's surface. */
        public double metresFrom(LatLonPoint point) {
            double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(point.getLatitude());
            double dLat = lat2 - lat1, dLng = Math.toRadians(point.getLongitude() - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = StandInPlaces.class.getResourceAsStream("/places.json")) {
                if (in == null) {
                    throw new IllegalStateException("no places.json on the class path");
                }
                places = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8), Place.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }
}
