package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Key paired with the function that builds the image pipeline configuration.
 */
public final class ImagePipelineTokenA extends l<com.facebook.imagepipeline.core.ImagePipelineConfig> {
}
