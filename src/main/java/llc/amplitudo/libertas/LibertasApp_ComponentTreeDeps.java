/*
 * Declares an empty final class that holds no fields or methods.
 */
package llc.amplitudo.libertas;

public final class LibertasApp_ComponentTreeDeps {
}
