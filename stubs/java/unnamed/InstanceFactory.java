// Stand-in for the SDK's dependency-injection factory, a provider that builds.
package unnamed;

public interface InstanceFactory extends InstanceProvider {
}
