/*
 * Checks how Media picks its URLs: the full-size URL falls back to a smaller one when larger slots
 * are null, while the thumbnail URL has no such fallback.
 */
package es.velvevel.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MediaKtTest {

    /**
     * Every info has the same two 10s, so only the URL string tells the slots apart in the
     * results.
     */
    private static MediaInfo info(String url) {
        return new MediaInfo(10, 10, url);
    }

    @Test
    public void fullUrlFallsBackToTheNextSmallerSizeAndThumbnailHasNoFallback() {
        // Only the first image slot is filled, so fullUrl must fall back all the way to it, and
        // the empty last slot makes thumbnailUrl null.
        Media onlyMedium = new Media(1L, info("medium"), null, null, null);
        assertEquals("medium", MediaKt.fullUrl(onlyMedium));
        assertNull(MediaKt.thumbnailUrl(onlyMedium));

        // With every slot filled, each URL reads from its own slot, so no fallback is used.
        Media all = new Media(2L, info("medium"), info("large"), info("full"), info("thumb"));
        assertEquals("full", MediaKt.fullUrl(all));
        assertEquals("thumb", MediaKt.thumbnailUrl(all));
    }
}
