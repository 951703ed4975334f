/*
 * Declares one injection method taking a LibertasApp; SingletonC extends this interface, so the
 * root component supplies it.
 */
package llc.amplitudo.libertas;

public interface LibertasApp_GeneratedInjector {
  void injectLibertasApp(LibertasApp libertasApp);
}
