/*
 * Builds a new ExecutorBoundInstance on every get call, using the values both providers give at
 * that moment. A provider value of the wrong type fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements InstanceFactory {
    private final InstanceProvider sourceProvider;
    private final InstanceProvider executorProvider;

    public ExecutorBoundFactory(InstanceProvider source, InstanceProvider executor) {
        this.sourceProvider = source;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        return new ExecutorBoundInstance((BoundSource) sourceProvider.get(), (Executor) executorProvider.get());
    }
}
