/*
 * Groups calendar events under the month-and-year label of their start date, and also keeps the
 * numeric month and year. Identity rests on the label alone, because equals and hashCode ignore
 * the two numbers. Categories with the same label therefore collapse into one set element or map
 * key.
 */
package es.velvevel.app.model;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalendarEventCategory {
    public CalendarEventCategory(@NotNull CalendarEvent event) {
        // The month comes from Calendar.MONTH, which counts from 0: January is stored as 0 and
        // December as 11. The year is the plain year, such as 2024.
        this(event.formatStartDate(), event.getStartDate().get(Calendar.MONTH), event.getStartDate().get(Calendar.YEAR));
    }

    @NotNull
    private final String categoryKey;
    private final int categoryMonth;
    private final int categoryYear;

    public CalendarEventCategory(@NotNull String categoryKey, int categoryMonth, int categoryYear){
        Intrinsics.checkParameterIsNotNull(categoryKey, "categoryKey");
        this.categoryKey = categoryKey;
        this.categoryMonth = categoryMonth;
        this.categoryYear = categoryYear;
    }

    @NotNull
    public final String getCategoryKey() {
        return categoryKey;
    }

    public final int getCategoryMonth() {
        return categoryMonth;
    }

    public final int getCategoryYear() {
        return categoryYear;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        boolean result;
        if(o instanceof CalendarEventCategory) {
            // Only categoryKey is compared, so two instances with equal keys but different month
            // or year values are equal.
            result = Intrinsics.areEqual(this.categoryKey, ((CalendarEventCategory)o).categoryKey);
        }else {
            result = false;
        }
        return result;
    }


    @Override
    public int hashCode() {
        String key = this.categoryKey;
        // Hashes the key alone, matching equals, so equal categories land in the same hash bucket.
        return key != null?key.hashCode():0;
    }

    @Override
    @NotNull
    public String toString() {
        return "VELVEVELCalendarEventCategory(categoryKey=" + this.categoryKey + ", categoryMonth=" + this.categoryMonth + ", categoryYear=" + this.categoryYear + ")";
    }
}
