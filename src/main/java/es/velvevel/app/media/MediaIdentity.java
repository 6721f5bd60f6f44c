/*
 * Map function that ignores its Boolean input and returns the Media given at construction, as
 * MediaRepository does after an insert.
 */
package es.velvevel.app.media;

import es.velvevel.app.model.Media;

final class MediaIdentity<T, R> implements rx.functions.Func1 {
  final Media media;

  MediaIdentity(Media media) {
    this.media = media;
  }

  public final Media returnMedia(Boolean it) {
    return this.media;
  }

  @Override
  public Object call(Object o) {
    return returnMedia((Boolean) o);
  }
}
