package unnamed;

import java.util.List;

/**
 * Captures the generic List<ContentItem> type used for related contents.
 */
class ContentListByIdType extends TypeCarrier<List<ContentItem>> {
    final NewsApi api;

    ContentListByIdType(NewsApi api) {
        this.api = api;
    }
}
