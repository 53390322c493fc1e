/*
 * Gson type token for a List of ContentItem; it also keeps the NewsApi it was built with.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContentListByIdType extends TypeToken<List<ContentItem>> {
    final NewsApi api;

    ContentListByIdType(NewsApi api) {
        this.api = api;
    }
}
