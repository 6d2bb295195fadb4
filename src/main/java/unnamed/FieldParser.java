/*
 * Reads one JSON object from an r5 reader into an r3. Keys are matched by their position in
 * keyNames, so "nm" is case 0, "ind" is 1, "ks" is 2 and "hd" is 3. Keyframes are read through
 * i4.k with the composition. A key missing from the object keeps its default: null name and
 * keyframes, index 0, hd false.
 */
package unnamed;

import java.io.IOException;

public class FieldParser {

    public static r5.a keyNames = r5.a.a("nm", "ind", "ks", "hd");
    public static r3 parseItem(r5 jsonReader, e0 composition) throws IOException {
        String nm = null;
        w2 keyframeAnimation = null;
        int index = 0;
        boolean hd = false;

        // Any key outside the four names goes to the default branch, so the order of entries in
        // keyNames must match the case numbers.
        while (jsonReader.o()) {
            switch (jsonReader.y(keyNames)) {
                case 0:
                    nm = jsonReader.u();
                    break;
                case 1:
                    index = jsonReader.r();
                    break;
                case 2:
                    keyframeAnimation = i4.k(jsonReader, composition);
                    break;
                case 3:
                    hd = jsonReader.p();
                    break;
                default:
                    jsonReader.A();
            }
        }

        return new r3(nm, index, keyframeAnimation, hd);
    }
}
