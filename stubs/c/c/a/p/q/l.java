// Stand-in for the engine's texture atlas: reads the atlas text format, one texture per page.
package c.c.a.p.q;

import java.io.File;
import java.util.HashMap;

import c.c.a.n.a.h;
import c.c.a.p.k;

public class l {
    private final HashMap<String, m> a = new HashMap<>();

    /**
     * A page is its image name (next to the atlas file) and its size, format, filter and repeat
     * lines; then each region is its name and indented lines, of which xy and size are read. A
     * blank line ends a page.
     */
    public l(h file) {
        k page = null;
        String region = null;
        int[] xy = null, size = null;
        for (String raw : (file.l() + "\n").split("\n", -1)) {
            String line = raw.trim();
            int colon = line.indexOf(':');
            if (region != null && colon < 0) {
                a.putIfAbsent(region, new m(page, xy[0] / (float) page.b, xy[1] / (float) page.c,
                        (xy[0] + size[0]) / (float) page.b, (xy[1] + size[1]) / (float) page.c));
                region = null;
            }
            if (line.isEmpty()) {
                page = null;
            } else if (colon < 0 && page == null) {
                h image = new h(file.assets, line, file.b);
                image.a = new File(file.a.getParentFile(), line);
                page = new k(image);
            } else if (colon < 0) {
                region = line;
            } else if (region != null) {
                // Only a region's xy and size are read; page filter and repeat lines and region
                // rotate, orig and offset lines are ignored, unlike the engine's atlas.
                String key = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                if (key.equals("xy")) {
                    xy = b(value);
                } else if (key.equals("size")) {
                    size = b(value);
                }
            }
        }
    }

    private static int[] b(String pair) {
        String[] parts = pair.split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** The region of that name, or null. */
    public m f(String name) {
        return a.get(name);
    }
}
