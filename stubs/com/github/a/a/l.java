// Stand-in for the obfuscated name of Kodein's TypeReference: a subclass names its type as the
// type argument of its direct superclass; hands on to Kodein 4.1.
package com.github.a.a;

public abstract class l<T> extends com.github.salomonbrys.kodein.TypeReference<T> implements n<T> {
}
