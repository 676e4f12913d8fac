// Stand-in for the SDK's response body reader.
package unnamed;

import java.io.InputStream;

public interface ResponseReader {
    Object read(InputStream in) throws Exception;
}
