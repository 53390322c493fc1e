package unnamed;

import java.util.List;

/**
 * Captures the generic List<Quote> type so the converter can build typed notification lists.
 */
class NotificationListType extends TypeCarrier<List<Quote>> {
    final NewsApi api;

    NotificationListType(NewsApi api) {
        this.api = api;
    }
}
