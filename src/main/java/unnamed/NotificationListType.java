/*
 * Gson type token for List<Quote>, used to parse the notification list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotificationListType extends TypeToken<List<Quote>> {
    final NewsApi api;

    NotificationListType(NewsApi api) {
        this.api = api;
    }
}
