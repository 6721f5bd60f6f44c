/*
 * Supplies every Section constant, in declaration order, as a list wrapped in a Single. The list
 * is built from Section.values() each time the Single is subscribed, not when getSections is
 * called.
 */
package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.alerts.presenter.SectionRepository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class SectionsRepository implements SectionRepository<Section> {
    @Override
    public Single<List<Section>> getSections() {
        Single fromCallable = Single.fromCallable(new Callable() {
            public final List<Section> getSectionList() {
                return ArraysKt.toList(Section.values());
            }

            @Override
            public Object call() {
                return getSectionList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Single.fromCallable {\n  \u2026em.values().toList()\n   }");
        return fromCallable;
    }
}
