/*
 * Static holder of the Dagger object graph. init must be called with the modules before inject or
 * get, because both read the graph field. Calling init again replaces the graph, but objects
 * injected earlier keep the values they already got.
 */
package com.galdavan.accountcenter;

import ads.dagger.ObjectGraph;

/**
 * Holds the account centre's object graph; inject(object) fills an object's @Inject members.
 */
public class Injector {

    public static ObjectGraph objectGraph;

    public static void init(Object... modules) {
        objectGraph = ObjectGraph.create(modules);
    }

    public static <T> T inject(T object) {
        return objectGraph.inject(object);
    }

    public static <T> T get(Class<T> type) {
        return objectGraph.get(type);
    }
}
