/*
 * Gson type token for an ImageUrlList, used by NewsApi.getGallery.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class GalleryType extends TypeToken<ImageUrlList> {
    final NewsApi api;

    GalleryType(NewsApi api) {
        this.api = api;
    }
}
