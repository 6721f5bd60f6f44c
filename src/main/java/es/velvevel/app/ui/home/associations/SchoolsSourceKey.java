package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.SchoolsSource;

// Generic type token for looking up a SchoolsSource instance
public final class SchoolsSourceKey extends TypeReference<SchoolsSource> {}
