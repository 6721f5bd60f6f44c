/*
 * Shows the TIC area screen as four text blocks, a download button and the presenter that handles
 * their actions. Each block's string resource holds HTML, which is parsed once, on first use, by
 * an HtmlParser taken from Kodein. Two blocks let the platform open their links, while the other
 * two forward each tapped link to the presenter's loadUrl. The button asks the presenter to
 * download a PDF asset by its relative path, and showDownloadError shows a toast naming the title.
 * The presenter comes from Kodein and is wired with this view and an ExportView navigator.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.alerts.presenter.ExportView;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.TicAreaPresenter;
import es.velvevel.app.di.module.TicAreaView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.io.File;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicAreaFragment extends PresenterFragment implements TicAreaView {
    /**
     * Relative asset path joined with the platform separator, giving "Docs/CorreoUPMGmail.pdf"
     * where the separator is '/'.
     */
    private static final String PDF_PATH = new StringBuilder().append("Docs").append(File.separatorChar).append("CorreoUPMGmail.pdf").toString();
    /**
     * Static holder through which the click listener reads the PDF path.
     */
    public static final Keys KEYS = new Keys(null);
    private HashMap viewCache;
    /**
     * The parser is fetched from Kodein on first use rather than at construction.
     */
    private final Lazy htmlParser = LazyKt.lazy(new Function0<HtmlParser>() {
        @Override
        public final HtmlParser invoke() {
            return (HtmlParser) getKodein().Instance(new HtmlParserProvider(), null);
        }
    });
    /**
     * Each text is parsed on its first getter call, in onViewCreated, and the Lazy keeps the
     * result; a recreated view reuses the parsed text of the same fragment instance.
     */
    private final Lazy upmStudentsAppText = createText(R.string.da_upm_tic_area_upm_students_app_content);
    private final Lazy upmBookmyneAppText = createText(R.string.da_upm_tic_area_upm_bookmyne_app_content);
    private final Lazy freeSoftwareText = createText(R.string.da_upm_tic_area_upm_free_software_content);
    private final Lazy digitalArchiveText = createText(R.string.da_upm_tic_area_digital_archive_content);

    public static final TicAreaPresenter presenterOf(TicAreaFragment fragment) {
        // The presenter is obtained from getPresenter and cast here, so that object must be
        // a TicAreaPresenter.
        return (TicAreaPresenter) fragment.getPresenter();
    }

    public static final String getPdfPath() {
        return PDF_PATH;
    }

    private final HtmlParser getHtmlParser() {
        return (HtmlParser) this.htmlParser.getValue();
    }

    /**
     * Static accessor through which the anonymous Lazy in createText reaches the private parser
     * getter.
     */
    public static final HtmlParser htmlParserOf(TicAreaFragment fragment) {
        return fragment.getHtmlParser();
    }

    private final CharSequence getUpmStudentsAppText() {
        return (CharSequence) this.upmStudentsAppText.getValue();
    }

    private final CharSequence getUpmBookmyneAppText() {
        return (CharSequence) this.upmBookmyneAppText.getValue();
    }

    private final CharSequence getFreeSoftwareText() {
        return (CharSequence) this.freeSoftwareText.getValue();
    }

    private final CharSequence getDigitalArchiveText() {
        return (CharSequence) this.digitalArchiveText.getValue();
    }

    // Lazily parses the HTML held by the given string resource
    private final Lazy<CharSequence> createText(int textResId) {
        return LazyKt.lazy(new Function0<CharSequence>() {
            @Override
            public final CharSequence invoke() {
                // Resolving the parser here means the first text block to be read also triggers
                // the parser's creation.
                HtmlParser htmlParser = htmlParserOf(TicAreaFragment.this);
                // getString needs the fragment attached; that holds because these Lazy values are
                // first read from onViewCreated.
                String string = getString(textResId);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(textResId)");
                return htmlParser.parse(string);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedViewById(AppResources.ViewIds.emailConfigurationButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The title is read when the button is clicked and passed to the presenter along
                // with the asset path.
                String title = getString(R.string.da_upm_tic_area_email_configuration_button_text);
                TicAreaPresenter presenter = presenterOf(TicAreaFragment.this);
                Intrinsics.checkExpressionValueIsNotNull(title, "title");
                presenter.downloadAsset((CharSequence) title, KEYS.getPdfPath());
            }
        });
        ((TextView) findCachedViewById(AppResources.ViewIds.upmStudentsAppContent)).setText(getUpmStudentsAppText());
        ((TextView) findCachedViewById(AppResources.ViewIds.upmStudentsAppContent)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedViewById(AppResources.ViewIds.upmBookmyneAppContent)).setText(getUpmBookmyneAppText());
        ((TextView) findCachedViewById(AppResources.ViewIds.upmBookmyneAppContent)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedViewById(AppResources.ViewIds.freeSoftwareContent)).setText(getFreeSoftwareText());
        ((TextView) findCachedViewById(AppResources.ViewIds.freeSoftwareContent)).setMovementMethod(new LinkClickMethod(new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                presenterOf(TicAreaFragment.this).loadUrl(it);
                // Function1 must return a value, so the callback returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }));
        ((TextView) findCachedViewById(AppResources.ViewIds.digitalArchiveContent)).setText(getDigitalArchiveText());
        ((TextView) findCachedViewById(AppResources.ViewIds.digitalArchiveContent)).setMovementMethod(new LinkClickMethod(new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                presenterOf(TicAreaFragment.this).loadUrl(it);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void showDownloadError(CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // The title fills the format argument of error_loading_pdf.
        String string = getString(R.string.error_loading_pdf, title.toString());
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error…ng_pdf, title.toString())");
        ResourceUtils.showToast(this, (CharSequence) string, 0, 2, null);
    }

    protected TicAreaPresenter buildPresenter() {
        // The view and the navigator are both set before the presenter is returned from
        // createPresenter.
        TicAreaPresenter presenter = (TicAreaPresenter) getKodein().Instance(new TicAreaPresenterProvider(), null);
        presenter.setView(this);
        presenter.setNavigator((ExportView) getKodein().getKodein().Instance(new ExportViewProvider(), null));
        return presenter;
    }

    @Override
    public String getTitle() {
        return "Área TIC";
    }

    @Override
    public Integer getTitleResId() {
        // Besides the literal from getTitle, the screen also offers a resource-based title.
        return R.string.da_upm_section_tic;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_da_upm_tic_area;
    }

    // Looks up views of the fragment's root view once and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // Misses and null results are looked up again; nothing is cached while getView is null.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forgets views of the destroyed hierarchy so a recreated view is looked up afresh.
        clearViewCache();
    }

    @Override
    public ViewLifecycle createPresenter() {
        return buildPresenter();
    }

    @Override
    public void clearViewCache() {
        // The cache is only created on the first lookup, hence the null check.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Holds the static accessor for the PDF path; KEYS is built through the marker constructor,
     * which delegates to the private one.
     */
    private static final class Keys {
        private Keys() {
        }

        public final String getPdfPath() {
            return TicAreaFragment.getPdfPath();
        }

        public Keys(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
