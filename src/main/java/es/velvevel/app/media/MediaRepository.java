/*
 * Loads Media by id, reading the local RxTable first and going to the network only when that read
 * fails. The network path fetches JSON through NetworkApi, parses it with ResponseMapper, inserts
 * the result into the table and emits the parsed object. getMediaList runs getMedia for every id
 * in a set and merges the results into one Observable. The static accessors let the anonymous
 * classes reach the private fields.
 */
package es.velvevel.app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.database.library.rxtables.rx.RxTable;
import com.google.gson.JsonObject;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.model.Media;

import java.util.Set;

import rx.Single;
import rx.Observable;

public final class MediaRepository {
  private final RxTable<Media, Long> database;
  private final NetworkApi networkClient;
  private final ResponseMapper modelParser;

  public MediaRepository(RxTable<Media, Long> mediaDatabase, NetworkApi networkClient,
      ResponseMapper modelParser) {
    database = mediaDatabase;
    this.networkClient = networkClient;
    this.modelParser = modelParser;
  }

  public final Single<Media> getMedia(final long id) {
    // A successful database read is returned unchanged; only an error from it switches to the
    // network fetch below.
    Single<Media> single = this.database.get(Long.valueOf(id))
        .onErrorResumeNext((rx.functions.Func1) (new rx.functions.Func1<Throwable, Single<? extends Media>>() {
          @Override
            public final Single<Media> call(Throwable throwable) {
              // retry(3) resubscribes up to three times, so there are at most four fetch attempts;
              // if all of them fail, the error reaches the caller.
              return MediaRepository.getNetworkClient(MediaRepository.this).fetchMedia(id).retry(3)
                .map((rx.functions.Func1) (new rx.functions.Func1() {
                  public final Media toMedia(JsonObject json) {
                    ResponseMapper parser = MediaRepository.getModelParser(MediaRepository.this);
                    return parser.parseMediaDetails(json);
                  }

                  @Override
                  public Object call(Object o) {
                    return toMedia((JsonObject) o);
                  }
                })).flatMap((rx.functions.Func1) (new rx.functions.Func1() {
                  @Override
                  public Object call(Object o) {
                    return toMediaSingle((Media) o);
                  }

                  // The parsed media goes to the database's insert. MediaIdentity then replaces its
                  // Boolean result with the media itself, so callers get the fetched object.
                  public final Single toMediaSingle(final Media media) {
                    return MediaRepository.getDatabase(MediaRepository.this).insert(media)
                        .map(new MediaIdentity(media));
                  }
                }));
            }
        }));
    return single;
  }

  public final Observable<Media> getMediaList(Set<Long> ids) {

    // Function reference to getMedia with the repository as receiver; the boxed id arrives as a
    // Number and is unboxed to long.
    final class MediaLookup extends FunctionReference implements Function1 {
        MediaLookup(MediaRepository repository) {
          super(1, repository);
        }

        @Override
        public final KDeclarationContainer getOwner() {
          return Reflection.getOrCreateKotlinClass(MediaRepository.class);
        }

        @Override
        public Object invoke(Object o) {
          return invoke(((Number) o).longValue());
        }

        public final Single<Media> invoke(long p1) {
          return ((MediaRepository)this.receiver).getMedia(p1);
        }

        @Override
        public final String getName() {
          return "media";
        }

        @Override
        public final String getSignature() {
          // Reported name and JVM descriptor: one long parameter, returning rx.Single.
          return "media(J)Lrx/Single;";
        }
      }

      // flatMapSingle subscribes to each id's Single as it is emitted, so media may arrive out of
      // set order; an empty set completes with no items.
      Observable observable = Observable.from((Iterable) ids).flatMapSingle((rx.functions.Func1) (new FunctionAdapter(new MediaLookup(this))));
      return observable;
   }

  public static final NetworkApi getNetworkClient(MediaRepository repository){
    return repository.networkClient;}

  public static final ResponseMapper getModelParser(MediaRepository repository){
    return repository.modelParser;
  }

  public static final RxTable getDatabase(MediaRepository repository){
    return repository.database;
  }
}
