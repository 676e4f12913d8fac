// Stand-in for the ad SDK's task factory, held but not called here: ads are not rebuilt here.
package unnamed;

public interface TaskFactory {
}
