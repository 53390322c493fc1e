package unnamed;

import java.util.List;

/**
 * Captures the generic List<ContentItem> type so the converter can build typed lists.
 */
class ContentListType extends TypeCarrier<List<ContentItem>> {
    final NewsApi api;

    ContentListType(NewsApi api) {
        this.api = api;
    }
}
