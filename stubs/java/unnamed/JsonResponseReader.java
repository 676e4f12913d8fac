// Stand-in for the SDK's JSON response reader: parses a UTF-8 body with org.json.
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class JsonResponseReader implements ResponseReader {
    /** Returns the JSONObject or JSONArray the stream holds. */
    @Override
    public Object read(InputStream in) throws IOException, JSONException {
        try (in) {
            return new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
        }
    }
}
