/*
 * Captures List<ContentItem> as a runtime Type for Gson and holds the NewsApi it was built with.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContentListType extends TypeToken<List<ContentItem>> {
    final NewsApi api;

    ContentListType(NewsApi api) {
        this.api = api;
    }
}
