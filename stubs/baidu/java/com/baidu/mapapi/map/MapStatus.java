// Stand-in for the Baidu map SDK MapStatus: the map centre, zoom and tilt.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    /**
     * This builder has no rotate or targetScreen setter, unlike the Baidu SDK's MapStatus.Builder,
     * which has both.
     */
    public static class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float overlook;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook);
        }
    }

    /** This status with the given parts (null / NaN keep the current ones). */
    MapStatus merge(MapStatus change) {
        return new MapStatus(change.target != null ? change.target : target,
                Float.isNaN(change.zoom) ? zoom : change.zoom, change.overlook);
    }

    @Override
    public String toString() {
        return "target: " + target + " zoom: " + zoom;
    }
}
