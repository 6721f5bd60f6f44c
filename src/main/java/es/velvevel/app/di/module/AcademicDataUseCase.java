/*
 * Builds the Singles behind the academic-data presenter: an API health check, the school list kept
 * to those passing SchoolFilters.EVALUA, studies and subjects fetched by id, and submission of an
 * evaluation. Network calls are retried, and their Gson JSON replies are turned into models by the
 * ResponseMapper. Submission runs several steps in order: validation, form encoding, sending,
 * response parsing and a success check. It then stores the returned id in evaluasTable.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.core.data.EvaluationValidator;
import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.core.data.SchoolFilters;
import es.velvevel.app.model.EvaluaResponse;
import es.velvevel.app.model.EvaluaStudy;
import es.velvevel.app.model.EvaluaSubject;
import es.velvevel.app.model.Evaluation;
import es.velvevel.app.model.MediaKt;
import es.velvevel.app.model.School;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

public final class AcademicDataUseCase {
    private final com.database.library.rxtables.rx.RxTable<String, String> evaluasTable;
    private final ResponseMapper modelParser;
    private final NetworkApi networkClient;
    private final AppResources resources;

    /**
     * Fallback for checkApiStatus: any error becomes false instead of an error signal, whether it
     * comes from the network after retries or from parsing.
     */
    static final class ErrorToFalse implements Func1 {
        public static final ErrorToFalse INSTANCE = new ErrorToFalse();

        ErrorToFalse() {
        }

        @Override
        public final Object call(Object th) {
            return Boolean.FALSE;
        }
    }

    /**
     * Keeps, in their original order, only the schools for which SchoolFilters.EVALUA returns
     * true.
     */
    static final class EvaluaSchoolFilter implements Func1 {
        public static final EvaluaSchoolFilter INSTANCE = new EvaluaSchoolFilter();

        EvaluaSchoolFilter() {
        }

        @Override
        public final Object call(Object obj) {
            Iterable iterable = (List) obj;
            Function1 evaluaFilter = SchoolFilters.EVALUA;
            Collection arrayList = new ArrayList();
            for (Object school : iterable) {
                if ((Boolean) evaluaFilter.invoke(school)) {
                    arrayList.add(school);
                }
            }
            return (List) arrayList;
        }
    }

    /**
     * Turns a parsed EvaluaResponse into its evaluation id when MediaKt.isResultSuccess accepts
     * it. Otherwise it returns an error Single whose message carries the status. That error stops
     * the chain before the id is stored.
     */
    static final class EvaluaSourceExtractor implements Func1 {
        public static final EvaluaSourceExtractor INSTANCE = new EvaluaSourceExtractor();

        EvaluaSourceExtractor() {
        }

        @Override
        public final Object call(Object obj) {
            EvaluaResponse evaluaResponse = (EvaluaResponse) obj;
            return MediaKt.isResultSuccess(evaluaResponse) ? Single.just(evaluaResponse.getEvaluaId()) : Single.error(new RuntimeException("status = " + evaluaResponse.getStatus()));
        }
    }

    public AcademicDataUseCase(AppResources appResources, com.database.library.rxtables.rx.RxTable<String, String> evaluasTable, NetworkApi networkApi, ResponseMapper responseMapper) {
        this.resources = appResources;
        this.evaluasTable = evaluasTable;
        this.networkClient = networkApi;
        this.modelParser = responseMapper;
    }

    public final Single<Boolean> checkApiStatus() {
        // retry(3) resubscribes up to three times on error, so up to four requests are made before
        // onErrorReturn applies.
        Single onErrorReturn = this.networkClient.checkApiStatus().retry(3).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                com.google.gson.JsonObject json = (com.google.gson.JsonObject) obj;
                return Boolean.valueOf(MediaKt.isStatusOk(AcademicDataUseCase.this.modelParser.parseStatus(json)));
            }
        }).onErrorReturn(ErrorToFalse.INSTANCE);
        return onErrorReturn;
    }

    public final Single<List<School>> getSchoolFilters() {
        // Unlike the network calls, this source has no retry.
        Single map = this.resources.getSchools().map(EvaluaSchoolFilter.INSTANCE);
        return map;
    }

    public final Single<List<EvaluaStudy>> getStudies(String schoolId) {
        // The parsing map comes after retry, so a parse failure is not retried and reaches the
        // subscriber as an error.
        Single map = this.networkClient.getStudies(schoolId).retry(3).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                com.google.gson.JsonArray json = (com.google.gson.JsonArray) obj;
                return AcademicDataUseCase.this.modelParser.parseEvaluaStudies(json);
            }
        });
        return map;
    }

    public final Single<List<EvaluaSubject>> getSubjects(String studyId) {
        Single map = this.networkClient.getSubjects(studyId).retry(3).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                com.google.gson.JsonArray json = (com.google.gson.JsonArray) obj;
                return AcademicDataUseCase.this.modelParser.parseEvaluaSubjects(json);
            }
        });
        return map;
    }

    /**
     * Validation runs inside fromCallable, so it happens at subscription time. An invalid
     * evaluation fails the Single with the shared InvalidEvaluationException instance and nothing
     * is sent.
     */
    public final Single<String> loadEvalua(final Evaluation evalua) {
        Single map = Single.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public final Map<String, String> call() throws Exception {
                if (EvaluationValidator.isValid(evalua)) {
                    return AcademicDataUseCase.this.modelParser.toFormParams(evalua);
                }
                throw InvalidEvaluationException.instance;
            }
        }).flatMap(new Func1() {
            @Override
            public final Object call(Object params) {
                NetworkApi networkApi = AcademicDataUseCase.this.networkClient;
                // Only the send is retried; validation and form encoding are not repeated on
                // retry.
                return networkApi.sendEvalua((Map) params).retry(3);
            }
        }).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                com.google.gson.JsonObject json = (com.google.gson.JsonObject) obj;
                return AcademicDataUseCase.this.modelParser.parseEvaluaResponse(json);
            }
        }).flatMap(EvaluaSourceExtractor.INSTANCE).doOnSuccess(new Action1<String>() {
            @Override
            public final void call(String id) {
                // blocking() inserts the id synchronously before the success reaches the
                // subscriber. If the insert throws, the subscriber receives an error instead of
                // the id.
                AcademicDataUseCase.this.evaluasTable.blocking().insert(id);
            }
        });
        return map;
    }
}
