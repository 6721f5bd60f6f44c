/*
 * Shows a parsed info text with clickable links, a document-id field with autocomplete suggestions
 * and a check button, and displays the status the presenter reports for the id entered. The
 * presenter gets its work from submitDocumentId and loadEvaluaList, and answers through the
 * EvaluaView callbacks: showProgress, showEvaluaInfo, showEvaluas, showIdError and
 * showGenericError. The status and ids fields outlive the view, so onViewCreated redraws them
 * instead of asking again. The form is disabled while a request runs and re-enabled by
 * showEvaluaInfo or by the snackbar callbacks. View lookups go through viewCache, which
 * clearSubscriptions empties.
 */
package es.velvevel.app.ui.home.evaluation;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.model.EvaluaStatusViewModel;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.EvaluaInfoPresenter;
import es.velvevel.app.di.module.EvaluaView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvaluaInfoFragment extends PresenterFragment implements EvaluaView
{
	/**
	 * Last id list passed to showEvaluas; while null, onViewCreated asks the presenter for the
	 * list, otherwise it reuses these ids.
	 */
	private List<String> ids;
	/**
	 * Last status shown; submitDocumentId skips the request when the field text equals its id, and
	 * showProgress sets it back to null.
	 */
	private EvaluaStatusViewModel status;
	/**
	 * Maps a view id to the view found under getView(); it must be emptied when the layout goes,
	 * or lookups would return views of the old layout.
	 */
	private HashMap viewCache;
	/**
	 * Resolved from Kodein on the first getValue call, not when the fragment is constructed.
	 */
	private final Lazy htmlParser;
	/**
	 * Read and parsed once per fragment instance and reused whenever the view is created again.
	 */
	private final Lazy evaluaInfoText;
	
	public EvaluaInfoFragment() {
		final class HtmlParserProvider extends Lambda implements Function0 {
			HtmlParserProvider() {
				super(0);
			}
			
			public final HtmlParser provide() {
				// Looks up the HtmlParser binding by the generic type that HtmlParserToken
				// captures, with a null tag.
				return (HtmlParser) EvaluaInfoFragment.this.getKodein().Instance(new HtmlParserToken(), null);
			}
			
			@Override
			public Object invoke() {
				return provide();
			}
		}
		htmlParser = LazyKt.lazy(new HtmlParserProvider());
		// Only the Lazy is built here; getString and parse run on the first getEvaluaInfoText
		// call, which onViewCreated makes.
		evaluaInfoText = lazyInfoText(R.string.evalua_info_text);
	}
	
	/**
	 * Static bridges let the inner listener classes and the snackbar callbacks reach the presenter
	 * and private methods.
	 */
	public static final EvaluaInfoPresenter presenterOf(EvaluaInfoFragment fragment) {
		return (EvaluaInfoPresenter) fragment.getPresenter();
	}
	public static final void setFormEnabled(EvaluaInfoFragment fragment, boolean enabled) {
		fragment.setFormEnabled(enabled);
	}
	// The form is usable (and the spinner hidden) only while no request is running
	private final void setFormEnabled(boolean enabled) {
		((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner)).setVisibility(enabled ? View.GONE : View.VISIBLE);
		((AutoCompleteTextView) findCachedViewById(AppResources.ViewIds.documentId)).setEnabled(enabled);
		((TextView) findCachedViewById(AppResources.ViewIds.checkState)).setEnabled(enabled);
	}
	
	private final HtmlParser getHtmlParser() {
		return (HtmlParser) this.htmlParser.getValue();
	}
	
	private final CharSequence getEvaluaInfoText() {
		return (CharSequence) this.evaluaInfoText.getValue();
	}
	/**
	 * Sends the field text unless it equals the id of the shown status; with status "123" shown,
	 * submitting "123" again does nothing, while any other text, or any text at all once status is
	 * null, starts a load.
	 */
	private final void submitDocumentId() {
		String text = ((AutoCompleteTextView) findCachedViewById(AppResources.ViewIds.documentId)).getText().toString();
		EvaluaStatusViewModel currentStatus = status;
		if (!Intrinsics.areEqual((Object) text, currentStatus != null ? (Object) currentStatus.getId() : (Object) null)) {
			((EvaluaInfoPresenter) getPresenter()).loadEvaluaInfo(text);
		}
	}
	public static final void submitOf(EvaluaInfoFragment fragment) {
		fragment.submitDocumentId();
	}
	public static final HtmlParser parserOf(EvaluaInfoFragment fragment) {
		return fragment.getHtmlParser();
	}
	
	/**
	 * Builds a Lazy that loads the string resource and runs it through the lazily resolved
	 * HtmlParser on first use.
	 */
	private final Lazy<CharSequence> lazyInfoText(final int textResId) {
		final class InfoTextLazyProvider extends Lambda implements Function0 {
			InfoTextLazyProvider() {
				super(0);
			}
			
			public final CharSequence infoText() {
				HtmlParser parser = EvaluaInfoFragment.parserOf(EvaluaInfoFragment.this);
				String text = EvaluaInfoFragment.this.getString(textResId);
				Intrinsics.checkExpressionValueIsNotNull(text, "getString(textResId)");
				return parser.parse(text);
			}
			
			@Override
			public Object invoke() {
				return infoText();
			}
		}
		return LazyKt.lazy(new InfoTextLazyProvider());
	}
	
	@Override
	public void showProgress() {
		// Clearing status lets a retry send the same id again, because the equality check in
		// submitDocumentId sees null until showEvaluaInfo runs.
		status = (EvaluaStatusViewModel) null;
		setFormEnabled(false);
		ViewUtils.hide((LinearLayout) findCachedViewById(AppResources.ViewIds.evaluaStatusContainer));
	}
	
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		((TextView) findCachedViewById(AppResources.ViewIds.evaluaInfo)).setText(getEvaluaInfoText());
		
		final class LinkClickHandler extends Lambda implements Function1 {
			LinkClickHandler() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				onLinkClicked((String) o);
				return Unit.INSTANCE;
			}
			
			public final void onLinkClicked(String it) {
				Intrinsics.checkParameterIsNotNull(it, "it");
				EvaluaInfoFragment.presenterOf(EvaluaInfoFragment.this).loadUrl(it);
			}
		}
		((TextView) findCachedViewById(AppResources.ViewIds.evaluaInfo)).setMovementMethod((MovementMethod) new LinkClickMethod(new LinkClickHandler()));
		((TextView) findCachedViewById(AppResources.ViewIds.checkState)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				EvaluaInfoFragment.submitOf(EvaluaInfoFragment.this);
			}
		}));
		((AutoCompleteTextView) findCachedViewById(AppResources.ViewIds.documentId)).setOnEditorActionListener((TextView.OnEditorActionListener) (new TextView.OnEditorActionListener() {
			@Override
			public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				// && binds tighter than ||, so either an Enter key event or the IME "go" action
				// submits. Returning true consumes every editor action, including those that do
				// not submit.
				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_GO) {
					EvaluaInfoFragment.submitOf(EvaluaInfoFragment.this);
				}
				
				return true;
			}
		}));
		// Restores the previous result when the view is rebuilt, since status outlives the view.
		EvaluaStatusViewModel currentStatus = status;
		if (currentStatus != null) {
			showEvaluaInfo(currentStatus);
		}
		
		List currentIds = ids;
		if (currentIds != null) {
			showEvaluas((List) currentIds);
		} else {
			((EvaluaInfoPresenter) getPresenter()).loadEvaluaList();
		}
		
		((LinearLayout) findCachedViewById(AppResources.ViewIds.formContent)).setLayoutTransition(new LayoutTransition());
	}
	
	/**
	 * Stores the status for the duplicate-id check, re-enables the form, and fills the title with
	 * the status id and the text with its status.
	 */
	@Override
	public void showEvaluaInfo(EvaluaStatusViewModel status) {
		Intrinsics.checkParameterIsNotNull(status, "status");
		this.status = status;
		setFormEnabled(true);
		((TextView) findCachedViewById(AppResources.ViewIds.evaluaStatusTitle)).setText((CharSequence) this.getString(R.string.evalua_info_status_title, new Object[]{status.getId()}));
		((TextView) findCachedViewById(AppResources.ViewIds.evaluaStatusText)).setText((CharSequence) status.getStatus());
		ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.evaluaStatusContainer));
	}
	
	@Override
	public void showEvaluas(List<String> ids) {
		Intrinsics.checkParameterIsNotNull(ids, "ids");
		// Kept so a rebuilt view can skip loadEvaluaList; the ArrayAdapter feeds these ids to the
		// autocomplete dropdown.
		this.ids = ids;
		((AutoCompleteTextView) findCachedViewById(AppResources.ViewIds.documentId)).setAdapter((new ArrayAdapter(this.getContext(), android.R.layout.simple_dropdown_item_1line, (List) ids)));
	}
	
	
	@Override
	public String getTitle() {
		return "EVALÚA - Información";
	}
	
	@Override
	public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}
	
	@Override
	public ViewLifecycle createPresenter() {
		return providePresenter();
	}
	
	
	protected EvaluaInfoPresenter providePresenter() {
		Object presenter;
		// result and presenter are the same Kodein instance; the view and navigator are set on it
		// before it is returned.
		Object result = presenter = getKodein().Instance(new EvaluaPresenterToken(), null);
		EvaluaInfoPresenter evaluaInfoPresenter = (EvaluaInfoPresenter) presenter;
		evaluaInfoPresenter.setView((EvaluaView) this);
		evaluaInfoPresenter.setNavigator((BrowserNavigator) getKodein().getKodein().Instance(new EvaluaNavigatorToken(), null));
		return (EvaluaInfoPresenter) result;
	}
	
	@Override
	public View findCachedViewById(int viewId) {
		// Returns null without caching when getView() is null, that is when there is no view yet
		// or it is gone.
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		
		View view = (View) viewCache.get(viewId);
		if (view == null) {
			View rootView = getView();
			if (rootView == null) {
				return null;
			}
			
			view = rootView.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		
		return view;
	}
	
	
	@Override
	public void clearSubscriptions() {
		// Emptying the cache here stops views of a torn-down layout from being served later.
		super.clearSubscriptions();
		clearViewCache();
	}
	
	@Override
	public Integer getTitleResId() {
		return R.string.evalua_info_title;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_da_upm_evalua_info;
	}
	
	@Override
	public void showIdError() {
		// Only the spinner is hidden here; the form stays disabled until the snackbar is dismissed
		// and InvalidIdCallback re-enables it, provided the fragment is still added.
		ViewUtils.hide((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner));
		ResourceUtils.makeSnackbarFromRes(this, R.string.evalua_info_invalid_id, 0, 2, null)
				.addCallback((Snackbar.Callback) (new InvalidIdCallback(this, this))).show();
	}
	
	@Override
	public void showGenericError() {
		ViewUtils.hide((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner));
		// The retry action calls callOnClick on the check button, which runs its listener
		// directly, so the current field text is submitted again.
		ResourceUtils.makeSnackbarFromRes(this, R.string.error_loading_evalua_status, 0, 2, null)
				.setAction(R.string.retry, (View.OnClickListener) (new View.OnClickListener() {
					// Any dismissal other than this action makes ErrorRetryCallback re-enable the
					// form.
					@Override
					public final void onClick(View it) {
						((TextView) EvaluaInfoFragment.this.findCachedViewById(AppResources.ViewIds.checkState)).callOnClick();
					}
				})).addCallback((Snackbar.Callback) (new ErrorRetryCallback(this, this)))
				.show();
	}
}
