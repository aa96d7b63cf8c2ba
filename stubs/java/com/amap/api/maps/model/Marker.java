/*
 * Stand-in for the AMap 3D map SDK (not served by the package registry): only the members this project calls.
 */
package com.amap.api.maps.model;

/**
 * A marker added to the map; holds what its options said.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
