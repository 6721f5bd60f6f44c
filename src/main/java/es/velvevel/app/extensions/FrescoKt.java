/*
 * Builds Fresco image requests and drawee controllers from URIs and Kotlin function callbacks,
 * then installs them on a SimpleDraweeView. The path runs from loadImage with string URLs, which
 * parses them into Uris, to loadImage with Uris, to buildController. buildController wraps the
 * three view callbacks in one controller listener. It also builds a main request that carries the
 * combined postprocessors and the optional onLoad hook, resized only when both dimensions are
 * positive. It can add a low-resolution request with the same postprocessors and size but without
 * onLoad. The overloads taking a mask and an ignored object fill in defaults for the arguments
 * whose bits are set, then call the full version.
 */
package es.velvevel.app.extensions;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import jp.wasabeef.fresco.processors.CombinePostProcessors;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Extension methods for Fresco library.
 */
public final class FrescoKt {

   /**
    * Uri.parse does not check the string, so malformed text still produces a Uri.
    */
   public static final Uri toUri(String string) {
      Uri uri = Uri.parse(string);
      return uri;
   }

   /**
    * Returns a listener that forwards Fresco's events to the given functions, any of which may be
    * null to ignore that event. The two image events reach their callback only when Fresco
    * supplies non-null image info. A failure is forwarded with whatever throwable arrives.
    */
   public static final ControllerListener<ImageInfo> createControllerListener(final Function1<? super ImageInfo, Unit> onIntermediateImageSet,
                                                                             final Function1<? super ImageInfo, Unit> onFinalImageSet,
                                                                             final Function1<? super Throwable, Unit> onFailure) {
      return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
               super.onIntermediateImageSet(id, imageInfo);
               if (imageInfo != null) {
                  Function1<? super ImageInfo, Unit> callback = onIntermediateImageSet;
                  if (callback != null) {
                     callback.invoke(imageInfo);
                  }
               }

            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
               super.onFinalImageSet(id, imageInfo, animatable);
               if (imageInfo != null) {
                  Function1<? super ImageInfo, Unit> callback = onFinalImageSet;
                  if (callback != null) {
                     callback.invoke(imageInfo);
                  }
               }

            }

            @Override
            public void onFailure(String id, Throwable th) {
               super.onFailure(id, th);
               Function1<? super Throwable, Unit> callback = onFailure;
               if (callback != null) {
                  callback.invoke(th);
               }

            }
         };
   }

   /**
    * Wraps onLoad in a postprocessor that passes it a copy of each bitmap it processes, made with
    * the same config and mutability. The callback therefore holds its own bitmap rather than the
    * one moving through the pipeline.
    */
   public static final BasePostprocessor createPostprocessor(final Function1<? super Bitmap, Unit> onLoad) {
      return new BasePostprocessor() {
         @Override
         public void process(Bitmap bitmap) {
            super.process(bitmap);
            // Bitmap.copy can return null when the copy cannot be made, and onLoad then receives
            // null.
            onLoad.invoke(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()));
         }
      };
   }

   /**
    * Combines the given postprocessors and the optional onLoad hook into one postprocessor, set on
    * a new request for uri.
    */
   public static final ImageRequest buildImageRequest(Uri uri, List<? extends BasePostprocessor> postprocessors, Function1<? super Bitmap, Unit> onLoad) {
      // The given postprocessors are passed to builder.add in list order, and the onLoad one is
      // added last. An empty list with no onLoad adds nothing.
      CombinePostProcessors.Builder builder = new CombinePostProcessors.Builder();
      Iterator<? extends BasePostprocessor> iterator = postprocessors.iterator();
      while (iterator.hasNext()) {
         BasePostprocessor postprocessor = iterator.next();
         builder.add(postprocessor);
      }
      if (onLoad != null) {
         builder.add(createPostprocessor(onLoad));
      }

      ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
          .setPostprocessor((Postprocessor)builder.build())
          .build();
      return request;
   }

   // Uses an empty list for postprocessors when bit 0 (value 1) of mask is set and no onLoad when bit 1 (value 2) is set.
   public static ImageRequest buildImageRequest(Uri uri, List postprocessors, Function1 onLoad, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         postprocessors = CollectionsKt.emptyList();
      }

      if ((mask & 2) != 0) {
         onLoad = (Function1)null;
      }

      return buildImageRequest(uri, postprocessors, onLoad);
   }

   /**
    * Returns the request unchanged unless width and height are both non-null and greater than
    * zero. For example, 200 and 0 keeps the original. 200 and 100 gives a new request built from
    * the original with ResizeOptions of 200 by 100.
    */
   public static final ImageRequest resizeRequest(ImageRequest request, Integer width, Integer height) {
      ImageRequest result = request;
      if (width != null && width > 0 && height != null && height > 0) {
         result = ImageRequestBuilder.fromRequest(request)
             .setResizeOptions(ResizeOptions.forDimensions(width.intValue(), height.intValue()))
             .build();
      }

      return result;
   }

   /**
    * Dropping the controller leaves the view with nothing to display.
    */
   public static final void clearImage(SimpleDraweeView view) {
      view.setController(null);
   }

   /**
    * Does nothing for a null view. Otherwise it builds a controller from all the arguments and
    * sets it on the view in place of the current one.
    */
   public static final void loadImage(SimpleDraweeView view, Uri imageUri, Uri lowResUri, Integer width, Integer height, List<? extends BasePostprocessor> postprocessors, Function1<? super ImageInfo, Unit> onIntermediateImageSet, Function1<? super ImageInfo, Unit> onFinalImageSet, Function1<? super Bitmap, Unit> onLoad, Function1<? super Throwable, Unit> onFailure) {
      if (view != null) {
         PipelineDraweeControllerBuilder controllerBuilder = buildController(view, imageUri, lowResUri, width, height, postprocessors, onIntermediateImageSet, onFinalImageSet, onLoad, onFailure);
         DraweeController controller = controllerBuilder.build();
         view.setController(controller);
      }

   }

   /**
    * Parses both URLs and forwards to the Uri version. A null lowResUrl becomes a null Uri, which
    * means no low-resolution request is made.
    */
   public static final void loadImage(SimpleDraweeView view, String imageUrl, String lowResUrl, Integer width, Integer height, List<? extends BasePostprocessor> postprocessors, Function1<? super ImageInfo, Unit> onIntermediateImageSet, Function1<? super ImageInfo, Unit> onFinalImageSet, Function1<? super Bitmap, Unit> onLoad, Function1<? super Throwable, Unit> onFailure) {
      if (view != null) {
         Uri imageUri = toUri(imageUrl);
         Uri lowResUri = (Uri)null;
         if (lowResUrl != null) {
            lowResUri = toUri(lowResUrl);
         }

         loadImage(view, imageUri, lowResUri, width, height, postprocessors, onIntermediateImageSet, onFinalImageSet, onLoad, onFailure);
      }

   }

   // Replaces each argument whose bit is set in mask (from lowResUrl on) with its default value.
   public static void loadImage(SimpleDraweeView view, String imageUrl, String lowResUrl, Integer width, Integer height, List postprocessors, Function1 onIntermediateImageSet, Function1 onFinalImageSet, Function1 onLoad, Function1 onFailure, int mask, Object ignored) {
      String resolvedLowResUrl;
      Integer resolvedWidth;
      Integer resolvedHeight;
      // Bits follow the parameters after imageUrl: 2 is lowResUrl, 4 width, 8 height, 16
      // postprocessors, then 32, 64, 128 and 256 are the four callbacks. Bit 1 is never tested, so
      // imageUrl always passes through. For example, a mask of 6 clears lowResUrl and width and
      // keeps the rest.
      if ((mask & 2) != 0) {
         resolvedLowResUrl = (String)null;
      } else {
         resolvedLowResUrl = lowResUrl;
      }

      if ((mask & 4) != 0) {
         resolvedWidth = (Integer)null;
      } else {
         resolvedWidth = width;
      }

      if ((mask & 8) != 0) {
         resolvedHeight = (Integer)null;
      } else {
         resolvedHeight = height;
      }

      List resolvedPostprocessors;
      // The default here is an empty list rather than null, because buildImageRequest iterates
      // over it.
      if ((mask & 16) != 0) {
         resolvedPostprocessors = CollectionsKt.emptyList();
      } else {
         resolvedPostprocessors = postprocessors;
      }

      Function1 resolvedOnIntermediateImageSet;
      if ((mask & 32) != 0) {
         resolvedOnIntermediateImageSet = (Function1)null;
      } else {
         resolvedOnIntermediateImageSet = onIntermediateImageSet;
      }

      Function1 resolvedOnFinalImageSet;
      if ((mask & 64) != 0) {
         resolvedOnFinalImageSet = (Function1)null;
      } else {
         resolvedOnFinalImageSet = onFinalImageSet;
      }

      Function1 resolvedOnLoad;
      if ((mask & 128) != 0) {
         resolvedOnLoad = (Function1)null;
      } else {
         resolvedOnLoad = onLoad;
      }

      Function1 resolvedOnFailure;
      if ((mask & 256) != 0) {
         resolvedOnFailure = (Function1)null;
      } else {
         resolvedOnFailure = onFailure;
      }

      loadImage(view, imageUrl, resolvedLowResUrl, resolvedWidth, resolvedHeight, resolvedPostprocessors, resolvedOnIntermediateImageSet, resolvedOnFinalImageSet, resolvedOnLoad, resolvedOnFailure);
   }

   /**
    * view must be non-null because its current controller is read. Both loadImage versions check
    * this before calling.
    */
   public static final PipelineDraweeControllerBuilder buildController(SimpleDraweeView view, Uri imageUri, Uri lowResUri, Integer width, Integer height, List<? extends BasePostprocessor> postprocessors, Function1<? super ImageInfo, Unit> onIntermediateImageSet, Function1<? super ImageInfo, Unit> onFinalImageSet, Function1<? super Bitmap, Unit> onLoad, Function1<? super Throwable, Unit> onFailure) {
      ControllerListener<ImageInfo> listener = createControllerListener(onIntermediateImageSet, onFinalImageSet, onFailure);
      // resizeRequest starts from the request already built, so the postprocessors set by
      // buildImageRequest carry over into the resized copy.
      ImageRequest request = resizeRequest(buildImageRequest(imageUri, postprocessors, onLoad), width, height);

      // Passing the view's current controller as the old one lets Fresco reuse it instead of
      // creating another.
      PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
          .setImageRequest(request)
          .setControllerListener(listener)
          .setOldController(view.getController());
      ImageRequest lowResRequest = null;
      if (lowResUri != null) {
         // The low-resolution request reuses the postprocessors but passes null for onLoad, so
         // onLoad sees only the main image's bitmap. It gets the same width and height as the main
         // request.
         ImageRequest lowResSource = buildImageRequest(lowResUri, postprocessors, null);
         if (lowResSource != null) {
            lowResRequest = resizeRequest(lowResSource, width, height);
         }
      }

      // The low-resolution request is set in every case, and stays null when no lowResUri was
      // given.
      controllerBuilder
          .setLowResImageRequest(lowResRequest);
      return controllerBuilder;
   }
}
