/*
 * Interface of operations on s93 and u93 values, most of which can throw IOException, plus cancel;
 * its nested class a holds one shared instance.
 */
package unnamed;

import java.io.IOException;

public interface xa3 {
  wd3 d(s93 outgoing, long length) throws IOException;

  void cancel();

  void finishRequest() throws IOException;

  u93.a f(boolean enabled) throws IOException;

  yd3 a(u93 incoming) throws IOException;

  long c(u93 incoming) throws IOException;

  qa3 b();

  void g() throws IOException;

  void e(s93 outgoing) throws IOException;

  final class a {
    public static final a a = new a();
  }
}
