package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Marker {
    private final String id;
    private final String title;
    private final String subtitle;
    private final double latitude;
    private final double longitude;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public Marker(String id, String title, String subtitle, double latitude, double longitude) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        // subtitle is the only string not passed to Intrinsics.checkNotNullParameter, so it may be null.
        this.subtitle = subtitle;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof Marker) {
                    Marker marker = (Marker)other;
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // unlike ==.
                    if (Intrinsics.areEqual((Object) this.id, (Object) marker.id) && Intrinsics.areEqual((Object) this.title, (Object) marker.title) && Intrinsics.areEqual((Object) this.subtitle, (Object) marker.subtitle) && Double.compare(this.latitude, marker.latitude) == 0 && Double.compare(this.longitude, marker.longitude) == 0) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subtitle;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // doubleToLongBits follows the same rule as Double.compare, so equal markers hash alike.
        // XOR with the high 32 bits keeps both halves in the int.
        long bits = Double.doubleToLongBits(this.latitude);
        int latitudeHash = (int)(bits ^ bits >>> 32);
        result = (result + latitudeHash) * 31;
        bits = Double.doubleToLongBits(this.longitude);
        int longitudeHash = (int)(bits ^ bits >>> 32);
        return result + longitudeHash;
    }

    @Override
    public String toString() {
        return "Marker(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
