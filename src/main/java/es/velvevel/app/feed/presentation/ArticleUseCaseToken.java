package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * This empty subclass keeps ArticleUseCase readable from its generic superclass through
 * reflection.
 */
public final class ArticleUseCaseToken extends l<ArticleUseCase> {
}
