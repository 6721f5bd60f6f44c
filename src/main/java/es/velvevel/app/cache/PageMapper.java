/*
 * Builds a ResponseMapper around one HtmlParser, fetched from the receiver's Kodein through
 * PageMapperToken with no tag. The static INSTANCE is the function object a binding can use.
 */
package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.data.ResponseMapper;

final class PageMapper extends Lambda<ResponseMapper> implements Function1<NoArgBindingKodein, ResponseMapper> {

    public static final PageMapper INSTANCE = new PageMapper();

    PageMapper() {
        super(1);
    }

    @Override
    public final ResponseMapper invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // The cast to HtmlParser throws ClassCastException if the bound value is of another class.
        return new ResponseMapper((HtmlParser) receiver.getKodein().Instance(new PageMapperToken(), null));
    }
}
