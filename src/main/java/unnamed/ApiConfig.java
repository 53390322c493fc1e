package unnamed;

/**
 * Keeps the base URL of the news web service. The system property news.api.baseUrl, when set,
 * wins over the address the app gives.
 */
public class ApiConfig {

    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return System.getProperty("news.api.baseUrl", baseUrl);
    }
}
