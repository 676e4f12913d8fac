/*
 * Provides a shared JSON response reader and a request writer that streams an object's toString()
 * as UTF-8 bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

public final class JsonBodies {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final ResponseReader BODY_FACTORY = new JsonResponseReader();

    public static final RequestWriter JSON_TO_STREAM = object ->
            new ByteArrayInputStream(object.toString().getBytes(UTF8_CHARSET));

}
