package unnamed;

/**
 * Holds a single URL string, which it exposes through getUrl.
 */
public class UrlHolder {

	private String url;

	public String getUrl() {
		return url;
	}

}
