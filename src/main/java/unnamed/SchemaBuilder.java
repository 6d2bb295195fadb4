/*
 * Collects function entries for classes into one shared map, keyed by a signature string and
 * holding the qualifiers of the return type and of each parameter. A ClassBuilder supplies the
 * class name. Its addFunction creates a FunctionBuilder, runs the caller's block on it to set
 * parameters and return type, then stores the built pair in the outer map. Because the map is a
 * LinkedHashMap keyed by signature, entries keep insertion order and a repeated signature replaces
 * the earlier entry in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SchemaBuilder {
    public final Map<String, hm2> classes;

    public SchemaBuilder() {
        classes = new LinkedHashMap();
    }

    public final Map<String, hm2> getClasses() {
        // Returns the live map, not a copy, so later addFunction calls show up in it.
        return classes;
    }

    public final class ClassBuilder {
        public final class FunctionBuilder {
            public final String functionName;
            /**
             * Each parameter is a pair of its type string and its qualifiers, which stay null when
             * none were given.
             */
            public final List<b22<String, pm2>> parameters;
            public b22<String, pm2> returnType;

            public FunctionBuilder(String str) {
                q62.f(str, "functionName");
                functionName = str;
                parameters = new ArrayList();
                // Defaults the return type to "V" with no qualifiers, so a block that never sets a
                // return type gets that.
                returnType = h22.a("V", null);
            }

            public final void addParameter(String str, bm2... qualifiers) {
                pm2 typeQualifiers;
                q62.f(str, "type");
                q62.f(qualifiers, "qualifiers");
                Collection collection = parameters;
                // With no qualifiers the parameter gets null rather than an empty pm2.
                // setReturnType has no such check and always builds a pm2, even an empty one.
                if ((qualifiers.length == 0 ? 1 : null) != null) {
                    typeQualifiers = null;
                } else {
                    Iterable indexed = u22.j0(qualifiers);
                    Map linkedHashMap = new LinkedHashMap(y72.b(s32.b(z22.q(indexed, 10)), 16));
                    Iterator it = indexed.iterator();
                    while (it.hasNext()) {
                        l32 entry = (l32) it.next();
                        // Each entry's c() becomes the key and its d() the qualifier, in array
                        // order.
                        linkedHashMap.put(entry.c(), (bm2) entry.d());
                    }
                    typeQualifiers = new pm2(linkedHashMap);
                }
                collection.add(h22.a(str, typeQualifiers));
            }

            public final b22<String, hm2> build() {
                nn2 signatures = nn2.a_3;
                String s = ClassBuilder.this.getClassName();
                String str = functionName;
                Iterable iterable = parameters;
                Collection arrayList = new ArrayList(z22.q(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((b22) it.next()).c());
                }
                // The signature is nn2.a_3.k(class name, j(function name, parameter types, return
                // type)). It therefore depends on the class, the name and every type, but not on
                // the qualifiers.
                String signature = signatures.k(s, signatures.j(str, (List) arrayList, (String) returnType.c()));
                pm2 returnQualifiers = (pm2) returnType.d();
                Iterable iterable2 = parameters;
                Collection arrayList2 = new ArrayList(z22.q(iterable2, 10));

                // Qualifiers are listed in parameter order and may contain nulls for parameters
                // added without any.
                for (Object obj : iterable2) {
                    arrayList2.add((pm2) ((b22) obj).d());
                }

                return h22.a(signature, new hm2(returnQualifiers, (List) arrayList2));
            }

            public final void setReturnType(String str, bm2... qualifiers) {
                q62.f(str, "type");
                q62.f(qualifiers, "qualifiers");
                Iterable indexed = u22.j0(qualifiers);
                Map linkedHashMap = new LinkedHashMap(y72.b(s32.b(z22.q(indexed, 10)), 16));

                for (Object obj : indexed) {
                    l32 entry = (l32) obj;
                    linkedHashMap.put(entry.c(), (bm2) entry.d());
                }
                returnType = h22.a(str, new pm2(linkedHashMap));
            }

            public final void setReturnTypeFromDesc(ot2 type) {
                q62.f(type, "type");
                String h = type.h();
                q62.e(h, "type.desc");
                // Takes the descriptor from type.h() and drops any qualifiers set earlier by
                // setReturnType.
                returnType = h22.a(h, null);
            }
        }

        public final String className;
    
        public ClassBuilder(String str) {
            q62.f(str, "className");
            className = str;
        }
    
        public final void addFunction(String str, t52<? super FunctionBuilder, j22> function1) {
            q62.f(str, "name");
            q62.f(function1, "block");
            Map map = classes;
            FunctionBuilder functionBuilder = new FunctionBuilder(str);
            // The block runs before build, so everything it sets is included; calls made on the
            // builder afterwards are not recorded.
            function1.invoke(functionBuilder);
            b22 pair = functionBuilder.build();
            map.put(pair.c(), pair.d());
        }
    
        public final String getClassName() {
            return className;
        }
    }
}
