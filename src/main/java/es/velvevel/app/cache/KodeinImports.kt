package es.velvevel.app.cache

import com.github.salomonbrys.kodein.Kodein

/** Kodein.Builder's import, for the Java callers, where import is a keyword. */
fun importModule(builder: Kodein.Builder, module: Kodein.Module, allowOverride: Boolean) =
    builder.import(module, allowOverride)
