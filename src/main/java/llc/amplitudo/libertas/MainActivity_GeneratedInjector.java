package llc.amplitudo.libertas;

/**
 * ActivityC implements this, so each activity component can inject MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
