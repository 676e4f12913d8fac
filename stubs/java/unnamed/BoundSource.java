// Stand-in for the SDK's source that an ExecutorBoundInstance is bound to: not rebuilt here.
package unnamed;

public interface BoundSource {
}
