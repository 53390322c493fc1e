/*
 * Holds a list of image URL strings, which it exposes through getImgurl.
 */
package unnamed;

import java.util.ArrayList;

public class ImageUrlList {
	
	private ArrayList<String> imgurl;

	public ArrayList<String> getImgurl() {
		return imgurl;
	}

}
