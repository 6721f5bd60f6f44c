// Stand-in for the fresco-processors library's CombinePostProcessors (not served here): runs
// Fresco postprocessors one after another on the same bitmap.
package jp.wasabeef.fresco.processors;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.MultiCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import java.util.ArrayList;
import java.util.List;

public class CombinePostProcessors extends BasePostprocessor {
    private final List<BasePostprocessor> processors;

    private CombinePostProcessors(List<BasePostprocessor> processors) {
        this.processors = processors;
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        if (processors.isEmpty()) {
            super.process(dest, source);
            return;
        }
        processors.get(0).process(dest, source);
        for (int i = 1; i < processors.size(); i++) {
            processors.get(i).process(dest);
        }
    }

    @Override
    public String getName() {
        StringBuilder name = new StringBuilder("CombinePostProcessors");
        for (BasePostprocessor processor : processors) {
            name.append('/').append(processor.getName());
        }
        return name.toString();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        List<CacheKey> keys = new ArrayList<>();
        for (BasePostprocessor processor : processors) {
            CacheKey key = processor.getPostprocessorCacheKey();
            if (key == null) {
                return null;
            }
            keys.add(key);
        }
        return new MultiCacheKey(keys);
    }

    public static class Builder {
        private final List<BasePostprocessor> processors = new ArrayList<>();

        public Builder add(BasePostprocessor processor) {
            processors.add(processor);
            return this;
        }

        public CombinePostProcessors build() {
            return new CombinePostProcessors(new ArrayList<>(processors));
        }
    }
}
