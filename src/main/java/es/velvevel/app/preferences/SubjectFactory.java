/*
 * Supplies the Kotlin lazy in PreferenceRepository with a new PublishSubject each time it is
 * invoked. The single INSTANCE holds no state, so sharing it among repositories shares no subject.
 */
package es.velvevel.app.preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rx.subjects.PublishSubject;

final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    SubjectFactory() {
        super(0);
    }

    public final PublishSubject create() {
        return PublishSubject.create();
    }

    @Override
    public Object invoke() {
        return create();
    }
}
