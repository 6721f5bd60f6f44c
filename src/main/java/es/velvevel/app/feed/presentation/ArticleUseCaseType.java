package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Type class used in the second entry of ModuleConfiguration.configure.
 */
public final class ArticleUseCaseType extends l<ArticleUseCase> {
}
