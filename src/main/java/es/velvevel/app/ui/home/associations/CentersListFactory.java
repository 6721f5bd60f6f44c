package es.velvevel.app.ui.home.associations;

import com.github.a.a.l;

import es.velvevel.app.presenter.SchoolsSource;

// Generic type token for looking up a SchoolsSource instance
public final class CentersListFactory extends l<SchoolsSource> {}
