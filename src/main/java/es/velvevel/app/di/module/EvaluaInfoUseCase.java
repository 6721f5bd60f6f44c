/*
 * Reads stored evaluation ids from evaluasTable and fetches one evaluation's state from the
 * network. getEvaluaInfo first checks the id, then requests the state with up to three retries.
 * Finally it extracts the state string and turns an "Error" state into a failure.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.data.NetworkApi;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.text.StringsKt;
import rx.Single;
import rx.functions.Func1;

public final class EvaluaInfoUseCase {
    private final com.database.library.rxtables.rx.RxTable<String, String> evaluasTable;
    private final NetworkApi networkClient;

    /**
     * Runs at subscription time through fromCallable. A blank id, meaning empty or whitespace
     * only, throws IllegalArgumentException, so no request is made.
     */
    static final class IdValidationCallable implements Callable<Unit> {
        final String id;

        IdValidationCallable(String id) {
            this.id = id;
        }

        @Override
        public final Unit call() {
            if (StringsKt.isBlank(this.id)) {
                throw new IllegalArgumentException();
            }
            return Unit.INSTANCE;
        }
    }

    static final class EvaluaStateParser implements Func1 {
        public static final EvaluaStateParser INSTANCE = new EvaluaStateParser();

        EvaluaStateParser() {
        }

        @Override
        public final Object call(Object obj) {
            com.google.gson.JsonObject json = (com.google.gson.JsonObject) obj;
            // Reads the "state" member as a string. The exact value "Error" throws
            // IllegalArgumentException, and any other value passes through unchanged.
            String state = json.get("state").getAsString();
            if (state != null) {
                switch (state) {
                    case "Error":
                        throw new IllegalArgumentException();
                    default:
                        break;
                }
            }
            return state;
        }
    }

    public EvaluaInfoUseCase(NetworkApi networkApi, com.database.library.rxtables.rx.RxTable<String, String> evaluasTable) {
        this.networkClient = networkApi;
        this.evaluasTable = evaluasTable;
    }

    public final Single<List<String>> getAllEvaluas() {
        Single<List<String>> allEvaluas = this.evaluasTable.getAll();
        return allEvaluas;
    }

    public final Single<String> getEvaluaInfo(final String id) {
        Single map = Single.fromCallable(new IdValidationCallable(id)).flatMap(new Func1() {
            @Override
            public final Object call(Object unit) {
                // The state parser is mapped after retry, so an "Error" state is not retried.
                return EvaluaInfoUseCase.this.networkClient.getEvaluaState(id).retry(3);
            }
        }).map(EvaluaStateParser.INSTANCE);
        return map;
    }
}
