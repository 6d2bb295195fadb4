/*
 * Keeps one shared Initializer in a static field: getInstance creates it lazily and swaps in a new
 * one once the current one reports finished, while hasInstance and isFinished only inspect the
 * field and never create one.
 */
package com.galdavan.accountcenter.core.provider;

import com.galdavan.accountcenter.Initializer;

public class InitializerProvider {
    public static Initializer initializer;

    public static Initializer getInstance() {

        if (initializer == null) {
            initializer = new Initializer();
        } else if (initializer.isFinished()) {
            // destroy the finished instance and replace it with a new one
            try {
                // A Throwable from finalize is printed, not rethrown, so the replacement below
                // still happens and the caller gets a fresh instance.
                initializer.finalize();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            initializer = null;
            initializer = new Initializer();
        }

        return initializer;
    }

    public static boolean hasInstance() {

        boolean response;
        if (initializer != null)
        {
            response = true;
        }
        else
        {
            response = false;
        }
        return response;
    }

    public static boolean isFinished() {
        if (initializer != null) {
            return initializer.isFinished();
        }
        return false;
    }
}
