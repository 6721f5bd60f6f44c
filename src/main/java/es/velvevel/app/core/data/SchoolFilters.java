/*
 * Holds one predicate, EVALUA: a school passes when getId() has at least one non-whitespace
 * character, so an id made only of spaces fails.
 */
package es.velvevel.app.core.data;

import es.velvevel.app.model.School;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Filters over the UPM schools.
 */
public final class SchoolFilters {

    /**
     * The schools an EVALÚA can be sent for: those with an id, which the EVALÚA API asks its
     * studies by.
     */
    public static final Function1<School, Boolean> EVALUA = school -> !StringsKt.isBlank(school.getId());

    private SchoolFilters() {
    }
}
