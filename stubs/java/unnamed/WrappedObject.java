// Stand-in for the Play services object wrapper handed across a binder: holds one object.
package unnamed;

public final class WrappedObject {
    final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }
}
