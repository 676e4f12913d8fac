// Stand-in for the Play services task completion source: location is not rebuilt here.
package unnamed;

public interface TaskResultSink {
}
