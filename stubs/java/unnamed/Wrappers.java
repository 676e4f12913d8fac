// Stand-in for the Play services object-wrapper helper: unwraps a WrappedObject.
package unnamed;

public final class Wrappers {
    private Wrappers() {
    }

    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.object;
    }
}
