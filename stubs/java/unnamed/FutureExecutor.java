// Stand-in for the ad SDK's listening executor: runs tasks through Guava futures.
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public interface FutureExecutor extends Executor {
    /** Runs the task on this executor; the returned future follows the future the task yields. */
    default AdFuture submit(AsyncCallable<Object> task) {
        return new AdFuture(Futures.submitAsync(task, this));
    }
}
