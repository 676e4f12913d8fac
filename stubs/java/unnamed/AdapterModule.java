// Stand-in for the ad SDK's adapter module: the adapter and the deferred signal load.
package unnamed;

import java.util.function.Supplier;

public record AdapterModule(Object adapter, Supplier<AdFuture> signals) {
}
