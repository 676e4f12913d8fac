// Stand-in for the ad SDK's component factory (its injection graph): ads are not rebuilt here.
package unnamed;

public interface AdComponentFactory {
    Component create(RequestModule requestModule, AdapterModule adapterModule);

    interface Component {
        AdFuture result();
    }
}
