package unnamed;

/**
 * Captures the ImageUrlList type that the converter uses when parsing the gallery response.
 */
class GalleryType extends TypeCarrier<ImageUrlList> {
    final NewsApi api;

    GalleryType(NewsApi api) {
        this.api = api;
    }
}
