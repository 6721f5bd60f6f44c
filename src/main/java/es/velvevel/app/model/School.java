/*
 * Describes one school as an immutable value: a string id, the full and short names, a web page, a
 * map position as two doubles, and a postal address. The constructor throws on a null for any of
 * the five strings, and the coordinates are not range-checked. Equality and hashing cover all
 * seven fields, and they compare the coordinates by bit pattern rather than by ==.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class School {

    private final String id;
    private final String name;
    private final String shortname;
    private final String webpage;
    private final double latitude;
    private final double longitude;
    private final String address;

    public School(String id, String name, String shortname, String webpage, double latitude, double longitude, String address) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(shortname, "shortname");
        Intrinsics.checkParameterIsNotNull(webpage, "webpage");
        Intrinsics.checkParameterIsNotNull(address, "address");
        this.id = id;
        this.name = name;
        this.shortname = shortname;
        this.webpage = webpage;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getShortname() {
        return shortname;
    }

    public final String getWebpage() {
        return webpage;
    }

    public final double getLatitude() {
        return latitude;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof School) {
            School that = (School)other;
            // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart. This matches the
            // hash built from doubleToLongBits below.
            if(Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(shortname, that.shortname) && Intrinsics.areEqual(webpage, that.webpage) && Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0 && Intrinsics.areEqual(address, that.address)) {
                return true;
            }
        }
        return false;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getAddress() {
        return address;
    }

    @Override
    public int hashCode() {
        String idValue = id;
        int hash;
        if(idValue != null) {
            hash = idValue.hashCode();
        } else {
            hash = 0;
        }

        int result = (hash * 31 + (name != null?name.hashCode():0)) * 31;
        String value = shortname;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = webpage;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        // Each coordinate's 64 bits are folded to an int by XOR of the two halves. For example,
        // 0.0 yields 0, while -0.0, whose only set bit is the sign, yields Integer.MIN_VALUE, so
        // the two hash apart just as they compare apart.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        // Latitude is added and then multiplied by 31, and longitude likewise, which leaves the
        // address as the last term.
        result = ((result + (int)(latitudeBits ^ latitudeBits >>> 32)) * 31 + (int)(longitudeBits ^ longitudeBits >>> 32)) * 31;
        String addressValue = address;
        hash = 0;
        if(addressValue != null) {
            hash = addressValue.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        // Coordinates print in Java's default double format, e.g. 40.4, or 1.0E-5 for very small
        // values.
        return "School(id=" + id + ", name=" + name + ", shortname=" + shortname + ", webpage=" + webpage + ", latitude=" + latitude + ", longitude=" + longitude + ", address=" + address + ")";
    }
}
