/*
 * Key paired with the function building the image pipeline configuration singleton.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class ImagePipelineToken extends TypeReference<com.facebook.imagepipeline.core.ImagePipelineConfig> {
}
