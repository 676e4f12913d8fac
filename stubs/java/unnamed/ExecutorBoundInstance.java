// Stand-in for the SDK's object that pairs a source with the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundInstance {
    public final BoundSource source;
    public final Executor executor;

    public ExecutorBoundInstance(BoundSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
