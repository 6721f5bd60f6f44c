/*
 * Converts each School into a SchoolViewModel holding its id, name, short name and web page,
 * keeping the list order. CentersPresenter.loadSchools uses INSTANCE as its map step, through
 * call.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.School;
import es.velvevel.app.model.SchoolViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class SchoolsPresenterMapper implements rx.functions.Func1 {
    public static final SchoolsPresenterMapper INSTANCE = new SchoolsPresenterMapper();

    public final List<SchoolViewModel> toSchoolList(List<School> schools) {
        Iterable<School> iterable = (Iterable) schools;
        // The initial capacity is the collection's size, or 10 when the input is not a Collection.
        // An empty school list gives an empty view model list.
        Collection<SchoolViewModel> viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<School> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            School school = iterator.next();
            viewModels.add(new SchoolViewModel(school.getId(), school.getName(), school.getShortname(), school.getWebpage()));
        }

        return (List) viewModels;
    }

    @Override
    public Object call(Object schools) {
        // The input must be a List of School; anything else fails with a ClassCastException.
        return this.toSchoolList((List) schools);
    }
}
