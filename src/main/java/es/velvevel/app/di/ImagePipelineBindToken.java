package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Type passed to builder.Bind for the image pipeline configuration binding.
 */
public final class ImagePipelineBindToken extends TypeReference<com.facebook.imagepipeline.core.ImagePipelineConfig> {
}
