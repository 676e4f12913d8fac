// Stand-in for the ad SDK's plain value function.
package unnamed;

public interface ValueFunction {
    Object apply(Object obj);
}
