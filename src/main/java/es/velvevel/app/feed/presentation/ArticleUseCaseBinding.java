/*
 * Captures ArticleUseCase as a runtime-readable generic type for Kodein binding.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

public final class ArticleUseCaseBinding extends TypeReference<ArticleUseCase> {
}
