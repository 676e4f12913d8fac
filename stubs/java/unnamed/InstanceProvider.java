// Stand-in for the SDK's dependency-injection provider.
package unnamed;

public interface InstanceProvider {
    Object get();
}
