package es.velvevel.app.ui.home.upm.english;

import c.e.b.k;

/**
 * Shared factory for the fragment's adapter field; each t_ call builds a new TitlesAdapter.
 */
final class AdapterFactory extends k implements c.e.a.a_2 {
  public static final AdapterFactory INSTANCE = new AdapterFactory();

  AdapterFactory() {
    super(0);
  }

  public final EnglishTitlesFragment.TitlesAdapter invoke() {
    return new EnglishTitlesFragment.TitlesAdapter();
  }

  @Override
  public Object t_() {
    return invoke();
  }
}
