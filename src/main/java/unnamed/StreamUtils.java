/*
 * Copies one stream into another in 1 KB chunks until end of stream, leaving both streams open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class StreamUtils {
	public static void copyStream(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[1024];
		int count;
		while ((count = is.read(buffer)) != -1)
			os.write(buffer, 0, count);
	}
}
