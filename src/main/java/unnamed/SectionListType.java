package unnamed;

import java.util.List;

/**
 * Captures the generic List<SectionItem> type so the converter can build typed lists.
 */
class SectionListType extends TypeCarrier<List<SectionItem>> {
    final NewsApi api;

    SectionListType(NewsApi api) {
        this.api = api;
    }
}
