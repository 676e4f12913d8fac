/*
 * Maps any value to an AdFuture and may throw while doing so.
 */
package unnamed;

public interface AsyncFunction {
   AdFuture apply(Object obj) throws Exception;
}
