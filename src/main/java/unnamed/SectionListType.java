/*
 * Gson type token for List<SectionItem>, used by NewsApi.getSections.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SectionListType extends TypeToken<List<SectionItem>> {
    final NewsApi api;

    SectionListType(NewsApi api) {
        this.api = api;
    }
}
