// Stand-in for the ad SDK's future type: a Guava ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    @SuppressWarnings("unchecked")
    public AdFuture(ListenableFuture<?> delegate) {
        super((ListenableFuture<Object>) delegate);
    }
}
