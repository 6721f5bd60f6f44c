package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.IndexKey;
import es.velvevel.app.alerts.NotificationSettings;
import es.velvevel.app.alerts.presenter.SettingsPresenter;

final class IndexSummaryMapper extends Lambda<SettingsPresenter> implements Function1<j, SettingsPresenter> {

    public static final IndexSummaryMapper INSTANCE = new IndexSummaryMapper();

    IndexSummaryMapper() {
        super(1);
    }

    @Override
    public final SettingsPresenter invoke(j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Arguments follow SettingsPresenter's order: IndexKey, then AppResources, then
        // NotificationSettings. IndexEntryMapper casts to the first two types through different
        // tokens. Mismatches throw ClassCastException.
        return new SettingsPresenter((IndexKey) ((f) $receiver).k_().a((n) (new IndexSummaryToken()), null),
                                     (AppResources) ((f) $receiver).k_().a((n) (new IndexSummaryItemToken()), null),
                                     (NotificationSettings) ((f) $receiver).k_().a((n) (new IndexSummarySourceToken()), null));
    }
}
