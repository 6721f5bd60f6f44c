package es.velvevel.app.ui.home.upm.english;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared factory for the fragment's adapter field; each invoke call builds a new TitlesAdapter.
 */
final class AdapterFactory extends Lambda implements Function0 {
  public static final AdapterFactory INSTANCE = new AdapterFactory();

  AdapterFactory() {
    super(0);
  }

  public final EnglishTitlesFragment.TitlesAdapter invoke() {
    return new EnglishTitlesFragment.TitlesAdapter();
  }
}
