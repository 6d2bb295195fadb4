/*
 * Reads a header block line by line from a buffered source until it reaches an empty line. Every
 * line counts against a single size budget shared by the whole block.
 */
package unnamed;

import java.io.IOException;

public final class HeaderReader {
    public long limit;
    public final BufferedSource source;

    public HeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // The budget is 262144 (256 × 1024) characters for all the header lines together.
        this.limit = 262144;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = readLine();
            // An empty line ends the block.
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLine(line);
        }
    }

    public final String readLine() throws IOException {
        String readLine = this.source.readLine(this.limit);
        // The budget shrinks after each line; for example, after a 100-character line the next
        // read may take at most 262044.
        this.limit -= readLine.length();
        return readLine;
    }
}
