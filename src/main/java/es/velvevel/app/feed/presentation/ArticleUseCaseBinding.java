package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Binding class paired with ArticleUseCaseFactory in ModuleConfiguration.
 */
public final class ArticleUseCaseBinding extends l<ArticleUseCase> {
}
