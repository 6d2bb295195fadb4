/*
 * Wraps a single member signature string and compares instances by that string. The companion
 * builds the string from parts in three formats: name and descriptor joined directly, name and
 * descriptor joined with '#', or an existing signature with '@' and an index appended.
 * fromSignature picks between the first two by the subtype of mp2.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MemberSignature {

    public static final Companion Companion = new Companion();

    public final String signature;

    public final String getSignature() {
        return signature;
    }


    public MemberSignature(String str) {
        this.signature = str;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemberSignature)
                && q62.b(signature, ((MemberSignature) obj).signature));
    }

    public int hashCode() {
        String str = signature;
        // A null signature hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "MemberSignature(signature=" + signature + ")";
    }

    public static final class Companion {
        public Companion() {

        }

        public final MemberSignature fromSignature(mp2 signature) {
            q62.f(signature, "signature");
            MemberSignature memberSignature;
            if (signature instanceof mp2.b) {
                memberSignature = fromJoinedNameDesc(signature.c(), signature.b());
            } else {
                // Only the mp2.b and mp2.a subtypes are handled; any other subtype throws
                // NoWhenBranchMatchedException.
                if (!(signature instanceof mp2.a)) {
                    throw new NoWhenBranchMatchedException();
                }
                memberSignature = fromNameAndDesc(signature.c(), signature.b());
            }
            return memberSignature;
        }

        public final MemberSignature fromProtoSignature(xo2 nameResolver, hp2.c signature) {
            q62.f(nameResolver, "nameResolver");
            q62.f(signature, "signature");
            // Both parts are looked up in nameResolver, y() for the name and x() for the
            // descriptor, and are then joined without a separator.
            return fromJoinedNameDesc(nameResolver.getString(signature.y()), nameResolver.getString(signature.x()));
        }

        public final MemberSignature fromJoinedNameDesc(String name, String desc) {
            q62.f(name, "name");
            q62.f(desc, "desc");
            // Example: name "get" and desc "()I" give "get()I".
            return new MemberSignature(name + desc);
        }

        public final MemberSignature fromNameAndDesc(String name, String desc) {
            q62.f(name, "name");
            q62.f(desc, "desc");
            // Example: name "count" and desc "I" give "count#I".
            return new MemberSignature(name + '#' + desc);
        }

        public final MemberSignature withIndex(MemberSignature signature, int index) {
            q62.f(signature, "signature");
            // Example: "get()I" with index 2 gives "get()I@2".
            return new MemberSignature(signature.getSignature() + '@' + index);
        }
    }

}
