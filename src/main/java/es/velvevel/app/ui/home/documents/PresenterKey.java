package es.velvevel.app.ui.home.documents;

import com.github.a.a.l;

import es.velvevel.app.core.ui.home.docs.DocumentsSectionPresenter;

/**
 * This typed lookup key resolves the DocumentsSectionPresenter that buildPresenter attaches to
 * this fragment.
 */
public final class PresenterKey extends l<DocumentsSectionPresenter> {
}
