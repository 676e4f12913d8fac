/*
 * Shared stateless mapper that casts its input to AdResponseItem and returns mi.i's result in an
 * immutable one-element list.
 */
package unnamed;

import java.util.Collections;

public final class SingletonListMapper implements ValueFunction {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    private SingletonListMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(com.google.android.gms.internal.ads.mi.i((AdResponseItem) obj));
    }
}
