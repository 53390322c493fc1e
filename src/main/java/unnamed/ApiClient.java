/*
 * Fetches a resource over HTTP GET and returns its body as text or as a JSON object. The path is
 * resolved against ApiConfig's base URL.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain HTTP GET of an address resolved against ApiConfig's base URL.
 */
public class ApiClient {

    public static JSONObject fetchJson(String path) throws IOException, JSONException {
        return new JSONObject(get(path));
    }

    /**
     * Returns the body as text, or null when the request fails.
     */
    public static String fetchString(String path) {
        try {
            return get(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String get(String path) throws IOException {
        URL url = new URL(new URL(ApiConfig.getBaseUrl()), path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StreamUtils.copyStream(in, out);
            in.close();
            // The body is always decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // Runs even when getInputStream throws, which HttpURLConnection does for error
            // statuses of 400 and above.
            connection.disconnect();
        }
    }
}
