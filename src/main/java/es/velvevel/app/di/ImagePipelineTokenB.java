package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Type passed to builder.a for the image pipeline configuration binding.
 */
public final class ImagePipelineTokenB extends l<com.facebook.imagepipeline.core.ImagePipelineConfig> {
}
