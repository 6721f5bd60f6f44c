/*
 * A Kotlin function reference that lets the timeline presenter pass a view's showImage as a
 * Function1. Each invoke casts its argument to Media, calls showImage on the view held as
 * receiver, and returns Unit. The owner, name and signature overrides only describe the target to
 * Kotlin reflection, and invoke never reads them.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function bound to TimelineView.showImage of the given view
final class ShowImageReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object media) {
        invoke((Media) media);
        return Unit.INSTANCE;
    }

    public final void invoke(Media media) {
        ((TimelineView)this.receiver).showImage(media);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TimelineView.class);
    }

    @Override
    public final String getName() {
        return "showImage";
    }

    @Override
    public final String getSignature() {
        return "showImage(Les/velvevel/app/core/model/Media;)V";
    }

    ShowImageReference(TimelineView view) {
        // Arity one, with the given view bound as receiver.
        super(1, view);
    }
}
