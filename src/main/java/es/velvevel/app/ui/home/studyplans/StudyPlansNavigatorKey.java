/*
 * Kodein type token that captures the BrowserNavigator type for injection lookups.
 */
package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

public final class StudyPlansNavigatorKey extends TypeReference<BrowserNavigator> {
}
