/*
 * Declares work that can be run, possibly throwing IOException or IllegalAccessException, and that
 * can be cancelled.
 */
package unnamed;

import java.io.IOException;

public interface Task3 {
  void run() throws IOException, IllegalAccessException;

  void cancel();
}
