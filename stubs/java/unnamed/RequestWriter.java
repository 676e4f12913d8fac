// Stand-in for the SDK's request body writer.
package unnamed;

import java.io.InputStream;

public interface RequestWriter {
    InputStream write(Object object);
}
