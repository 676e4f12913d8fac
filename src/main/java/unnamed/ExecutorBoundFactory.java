package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements InstanceFactory {
    private final InstanceProvider giProvider;
    private final InstanceProvider executorProvider;

    public ExecutorBoundFactory(InstanceProvider gi, InstanceProvider executor) {
        this.giProvider = gi;
        this.executorProvider = executor;
    }

    /**
     * Builds a new instance on every call; a provider yielding the wrong type throws
     * ClassCastException here.
     */
    @Override
    public final Object get() {
        return new ExecutorBoundInstance((BoundSource) giProvider.get(), (Executor) executorProvider.get());
    }
}
