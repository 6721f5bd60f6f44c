/*
 * Shows three texts from string resources, each run through an HtmlParser from Kodein into styled
 * text on first access. onViewCreated hands the ActionPresenter a fixed URL, sets the
 * introduction, external and internal accreditation texts, and gives each a LinkClickMethod whose
 * clicks go to the presenter's loadUrl. A button calls submitRequest, and the open-in-browser menu
 * item loads the same fixed URL. The presenter gets this fragment as its view and a navigator from
 * Kodein. Views are cached by id, and the cache is cleared in onDestroyView.
 */
package es.velvevel.app.ui.home.upm.english;

import android.os.Bundle;
import android.text.method.MovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.presenter.ActionPresenter;
import es.velvevel.app.presenter.ActionView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;

public final class UpmEnglishFragment extends PresenterFragment {
  private static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  private HashMap viewCache;

  /**
   * These fields come before htmlParserLazy, and their invoke bodies read it through
   * htmlParserOf. So none of them may run during construction, or the parser field would still be
   * null.
   */
  private final Lazy<CharSequence> introduction = lazyString(R.string.upm_english_introduction);

  private final Lazy<CharSequence> externalAccreditation =
      lazyString(R.string.upm_english_external_accreditation);

  private final Lazy<CharSequence> internalAccreditation =
      lazyString(R.string.upm_english_internal_accreditation);
  public static final UpmEnglishFragment.Companion Companion = new UpmEnglishFragment.Companion(null);
  /**
   * Kodein is asked for the parser only on the first getHtmlParser call, not when the fragment is
   * constructed.
   */
  private final Lazy htmlParserLazy = LazyKt.lazy(new Function0() {
    @Override
    public HtmlParser invoke() {
      // Passes a new HtmlParserToken and null to getKodein().Instance; the result is cast to HtmlParser without
      // a check.
      Object parser = UpmEnglishFragment.this.getKodein().Instance(new HtmlParserToken(),
          null);
      return (HtmlParser) parser;
    }
  });

  /**
   * Static accessor that lets the anonymous listeners reach the presenter; getPresenter's result
   * is cast without a check.
   */
  public static final ActionPresenter presenterOf(UpmEnglishFragment fragment) {
    return (ActionPresenter) fragment.getPresenter();
  }

  private final HtmlParser getHtmlParser() {
    return (HtmlParser) this.htmlParserLazy.getValue();
  }

  private final CharSequence getIntroduction() {
    return (CharSequence) this.introduction.getValue();
  }

  private final CharSequence getExternalAccreditation() {
    return (CharSequence) this.externalAccreditation.getValue();
  }

  private final CharSequence getInternalAccreditation() {
    return (CharSequence) this.internalAccreditation.getValue();
  }

  /**
   * Static accessor for the lazyString bodies; calling it resolves the parser if no text has been
   * parsed yet.
   */
  public static final HtmlParser htmlParserOf(UpmEnglishFragment fragment) {
    return fragment.getHtmlParser();
  }

  // Lazily parses the HTML text of the given string resource.
  private final Lazy<CharSequence> lazyString(final int textResId) {
    // Each call makes its own Lazy, so each resource is read and parsed at most once per fragment
    // instance. getString needs the fragment to have a context, which holds when the value is
    // first read in onViewCreated.
    return (Lazy) LazyKt.lazy(new Function0() {
      @Override
      public CharSequence invoke() {
        HtmlParser htmlParser = UpmEnglishFragment.htmlParserOf(UpmEnglishFragment.this);
        String string = UpmEnglishFragment.this.getString(textResId);
        CharSequence result = htmlParser.parse(string);
        return result;
      }
    });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The fixed URL goes to the presenter before any link handler is set; the menu action opens
    // the same URL.
    super.onViewCreated(view, savedInstanceState);
    ((ActionPresenter) this.getPresenter()).shouldOverrideUrl("http://www.etsist.upm.es/departamentos/LING/acreditacion-b2-en-lengua-inglesa");
    TextView textView = (TextView) this.findCachedViewById(AppResources.ViewIds.introductionText);
    // The parse runs on this first read. A recreated view reuses the parsed text because the Lazy
    // belongs to the fragment.
    textView.setText(this.getIntroduction());
    ((TextView) this.findCachedViewById(AppResources.ViewIds.introductionText))
        .setMovementMethod((MovementMethod) (new LinkClickMethod(new Function1() {
          @Override
          public Object invoke(Object link) {
            this.onLinkClicked((String) link);
            return Unit.INSTANCE;
          }

          public final void onLinkClicked(String it) {
            UpmEnglishFragment.presenterOf(UpmEnglishFragment.this).loadUrl(it);
          }
        })));
    textView = (TextView) this.findCachedViewById(AppResources.ViewIds.externalAccreditationText);
    textView.setText(this.getExternalAccreditation());
    ((TextView) this.findCachedViewById(AppResources.ViewIds.externalAccreditationText))
        .setMovementMethod((MovementMethod) (new LinkClickMethod(new Function1() {
          @Override
          public Object invoke(Object link) {
            this.onLinkClicked((String) link);
            return Unit.INSTANCE;
          }

          public final void onLinkClicked(String it) {
            UpmEnglishFragment.presenterOf(UpmEnglishFragment.this).loadUrl(it);
          }
        })));
    ((Button) this.findCachedViewById(AppResources.ViewIds.validB2TitlesButton))
        .setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            UpmEnglishFragment.presenterOf(UpmEnglishFragment.this).submitRequest();
          }
        }));
    textView = (TextView) this.findCachedViewById(AppResources.ViewIds.internalAccreditationText);
    textView.setText(this.getInternalAccreditation());
    ((TextView) this.findCachedViewById(AppResources.ViewIds.internalAccreditationText))
        .setMovementMethod((MovementMethod) (new LinkClickMethod(new Function1() {
          @Override
          public Object invoke(Object link) {
            this.onLinkClicked((String) link);
            return Unit.INSTANCE;
          }

          public final void onLinkClicked(String it) {
            UpmEnglishFragment.presenterOf(UpmEnglishFragment.this).loadUrl(it);
          }
        })));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Checked for null before reading the id. Only the open-in-browser item loads the URL, and
    // every item still goes to the superclass, whose result is returned.
    if (item != null && item.getItemId() == R.id.action_open_in_browser) {
        ((ActionPresenter) this.getPresenter()).loadUrl("http://www.etsist.upm.es/departamentos/LING/acreditacion-b2-en-lengua-inglesa");
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public Integer getToolbarMenuResId() {
    return R.menu.english;
  }

  @Override
  public String getTitle() {
    return "Inglés en la UPM";
  }

  protected ActionPresenter buildPresenter() {
    // The view is attached before the navigator. Both come from getKodein() lookups, and each result is
    // cast without a check.
    Object instance = this.getKodein().Instance(new UpmEnglishPresenterToken(),
        null);
    ActionPresenter presenter = (ActionPresenter) instance;
    presenter.setView(this);
    presenter.setNavigator((ActionView) this.getKodein().getKodein().Instance(new ValidTitlesNavigatorToken(),
        null));
    // Returned after both setters have run, so callers get a presenter already wired to its view
    // and navigator.
    return (ActionPresenter) instance;
  }

  // Looks each view up once in the root view and caches it by id.
  @Override
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // A null view is stored but reads back as a miss, so it is searched again later; with no root
    // view, null is returned and nothing is cached.
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    // Clearing after super means lookups on a new view search the new root, not views of the old
    // layout.
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_upm_english;
  }

  @Override
  public Integer getTitleResId() {
    return R.string.upm_section_english;
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
        viewCache.clear();
    }
  }

  @Override
  public ViewLifecycle createPresenter() {
    // Each call goes through buildPresenter's Kodein lookups and its view and navigator setters.
    return this.buildPresenter();
  }

  public UpmEnglishFragment() {
    super();
  }
}
