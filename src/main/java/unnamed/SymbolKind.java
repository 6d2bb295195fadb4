/*
 * Distinguishes two kinds of symbol: a package or a classifier.
 */
package unnamed;

public enum SymbolKind {

    PACKAGE,

    CLASSIFIER,
}
