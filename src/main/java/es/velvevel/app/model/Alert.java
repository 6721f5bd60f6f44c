package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Equality and hashing cover all five fields, including the date. Two alerts that differ only in
 * time are therefore distinct.
 */
public final class Alert {
    private final String id;
    private final String imageUrl;
    private final String title;
    private final String message;
    private final Date date;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    // Default-arguments constructor: bit 0x10 of the mask selects the current date.
    public Alert(String id, String imageUrl, String title, String message, Date date, int mask, DefaultConstructorMarker marker) {
        // When bit 0x10 is set, the date argument is ignored and a Date is taken at construction.
        // Two defaulted alerts built a millisecond apart are not equal.
        this(id, imageUrl, title, message, (mask & 16) != 0 ? new Date() : date);
    }

    public Alert(String id, String imageUrl, String title, String message, Date date) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        // imageUrl and title are the only fields not passed to Intrinsics.checkNotNullParameter. They may hold null, which
        // toString prints as "null".
        this.imageUrl = imageUrl;
        this.title = title;
        this.message = message;
        this.date = date;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof Alert) {
                    Alert alert = (Alert)other;
                    if (Intrinsics.areEqual((Object) this.id, (Object) alert.id) && Intrinsics.areEqual((Object) this.imageUrl, (Object) alert.imageUrl) && Intrinsics.areEqual((Object) this.title, (Object) alert.title) && Intrinsics.areEqual((Object) this.message, (Object) alert.message) && Intrinsics.areEqual(this.date, alert.date)) {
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
        // A null field adds 0. Fields are folded in declaration order, and the running value is
        // multiplied by 31 at each step.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.imageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.message;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Date dateValue = this.date;
        return result + (dateValue != null ? dateValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Alert(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", message=" + this.message + ", date=" + this.date + ")";
    }
}
