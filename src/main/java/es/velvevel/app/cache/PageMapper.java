package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.k;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.data.ResponseMapper;

final class PageMapper extends k implements b_2<j, ResponseMapper> {

    public static final PageMapper INSTANCE = new PageMapper();

    PageMapper() {
        super(1);
    }

    @Override
    public final ResponseMapper a(j $receiver) {
        c.e.b.j.b($receiver, "$receiver");

        // A lookup result that is not an HtmlParser throws ClassCastException here. A null result
        // passes the cast and goes into ResponseMapper.
        return new ResponseMapper((HtmlParser) ((f) $receiver).k_().a((n) (new PageMapperToken()), null));
    }
}
